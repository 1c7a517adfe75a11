/*
 * Supplies the activity's dependencies in a chain: an Application and a FeedRepository build a
 * CattleViewModelFactory, which makes or finds the activity-scoped CattleViewModel. That view
 * model is then passed with the activity to a new CattleFormActivityLogic.
 */
package com.fenriria.heifersolver.view.create.di;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;

import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.create.activity.CattleFormActivity;
import com.fenriria.heifersolver.view.create.activity.CattleFormActivityLogic;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class CattleFormActivityModule {

    @Provides CattleViewModel provideCattleViewModel(CattleFormActivity activity,
            CattleViewModelFactory factory) {
        // The factory is used only if the activity's store does not yet hold a CattleViewModel;
        // otherwise the stored one is returned.
        return ViewModelProviders.of(activity, factory).get(CattleViewModel.class);
    }

    @Provides CattleViewModelFactory provideCattleViewModelFactory(Application application,
            FeedRepository repository) {
        // A new factory is created per call, holding the application and repository for building
        // the view model.
        return new CattleViewModelFactory(application, repository);
    }

    @Provides CattleFormActivityLogic provideCattleFormActivityLogic(
            CattleFormActivity cattleFormActivity, CattleViewModel cattleViewModel) {
        return new CattleFormActivityLogic(cattleFormActivity, cattleViewModel);
    }

}

/*
 * Supplies the ration form screen's objects to the dependency graph. The Application and
 * FeedRepository build a CattleViewModelFactory, and that factory plus the activity yields the
 * CattleViewModel. The activity together with the view model yields the RationFormActivityLogic,
 * while the list adapter needs only the activity.
 */
package com.fenriria.heifersolver.view.input.view.ration.di;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;

import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.input.view.ration.adapter.RationRecyclerViewAdapter;
import com.fenriria.heifersolver.view.input.view.ration.view.RationFormActivity;
import com.fenriria.heifersolver.view.input.view.ration.view.RationFormActivityLogic;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class RationFormActivityModule {
    @Provides
    RationFormActivityLogic provideRationFormActivityLogic(RationFormActivity rationFormActivity, CattleViewModel cattleViewModel){
        return new RationFormActivityLogic(rationFormActivity, cattleViewModel);
    }

    @Provides
    CattleViewModel provideCattleViewModel(RationFormActivity rationFormActivity, CattleViewModelFactory cattleViewModelFactory) {
        // ViewModelProviders keys the view model to the activity's store, so repeat lookups for
        // the same activity, including after a configuration change, return the existing
        // CattleViewModel instead of building a new one.
        return ViewModelProviders.of(rationFormActivity , cattleViewModelFactory).get(CattleViewModel.class);
    }

    @Provides
    CattleViewModelFactory provideCattleViewModelFactory(Application application, FeedRepository feedRepository) {
        return new CattleViewModelFactory(application, feedRepository);
    }

    @Provides
    RationRecyclerViewAdapter provideRecyclerViewAdapter(RationFormActivity rationFormActivity){
        return new RationRecyclerViewAdapter(rationFormActivity);
    }
}

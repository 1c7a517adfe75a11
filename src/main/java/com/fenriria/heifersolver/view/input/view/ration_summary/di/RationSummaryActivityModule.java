/*
 * Tells Dagger how to build the ration summary screen's objects from the activity, the Application
 * and a FeedRepository. The view model comes from ViewModelProviders with a factory built from the
 * Application and repository. The logic object gets the activity together with that view model,
 * and the two grid adapters get only the activity. No method here carries a scope annotation, so
 * every request runs the method again.
 */
package com.fenriria.heifersolver.view.input.view.ration_summary.di;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;

import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.input.view.ration_summary.adapter.FeedMixGridLayoutAdapter;
import com.fenriria.heifersolver.view.input.view.ration_summary.adapter.RequirementGridLayoutAdapter;
import com.fenriria.heifersolver.view.input.view.ration_summary.view.RationSummaryActivity;
import com.fenriria.heifersolver.view.input.view.ration_summary.view.RationSummaryActivityLogic;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModelFactory;

import dagger.Provides;

@dagger.Module
public class RationSummaryActivityModule {
    @Provides
    RationSummaryActivityLogic provideRationSummaryActivityLogic(RationSummaryActivity rationSummaryActivity, CattleViewModel cattleViewModel) {
        return new RationSummaryActivityLogic(rationSummaryActivity, cattleViewModel);
    }

    @Provides
    CattleViewModel provideCattleViewModel(RationSummaryActivity rationSummaryActivity, CattleViewModelFactory cattleViewModelFactory) {
        return ViewModelProviders.of(rationSummaryActivity, cattleViewModelFactory).get(CattleViewModel.class);
    }

    @Provides
    CattleViewModelFactory provideCattleViewModelFactory(Application application, FeedRepository feedRepository) {
        return new CattleViewModelFactory(application, feedRepository);
    }

    @Provides
    FeedMixGridLayoutAdapter provideFeedMixGridLayoutAdapter(RationSummaryActivity rationSummaryActivity) {
        return new FeedMixGridLayoutAdapter(rationSummaryActivity);
    }

    @Provides
    RequirementGridLayoutAdapter provideRequirementGridLayoutAdapter(RationSummaryActivity rationSummaryActivity) {
        return new RequirementGridLayoutAdapter(rationSummaryActivity);
    }
}

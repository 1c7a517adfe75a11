/*
 * Dagger module that builds the solution-list screen's collaborators. The activity is supplied
 * from outside. The view-model factory is built from the Application and a FeedRepository. The
 * view model comes from that factory through ViewModelProviders, and the screen logic is wired to
 * both the activity and that view model.
 */
package com.fenriria.heifersolver.view.solutionlist.di;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;

import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.solutionlist.adapter.SolutionRecyclerViewAdapter;
import com.fenriria.heifersolver.view.solutionlist.view.SolutionListActivity;
import com.fenriria.heifersolver.view.solutionlist.view.SolutionListActivityLogic;
import com.fenriria.heifersolver.view.solutionlist.viewmodel.SolutionViewModel;
import com.fenriria.heifersolver.view.solutionlist.viewmodel.SolutionViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class SolutionListActivityModule {

    @Provides
    SolutionListActivityLogic provideSolutionListActivityLogic(SolutionListActivity solutionListActivity, SolutionViewModel solutionViewModel){
        return new SolutionListActivityLogic(solutionListActivity,solutionViewModel);
    }

    @Provides
    SolutionViewModel provideSolutionViewModel(SolutionListActivity solutionListActivity, SolutionViewModelFactory viewModelFactory){
        // Going through ViewModelProviders ties the view model to this activity's ViewModelStore,
        // so the factory is consulted only when no SolutionViewModel is stored there yet.
        return ViewModelProviders.of(solutionListActivity, viewModelFactory).get(SolutionViewModel.class);

    }

    @Provides
    SolutionViewModelFactory provideSolutionViewModelFactory(Application application, FeedRepository feedRepository){
        return new SolutionViewModelFactory(application,feedRepository);
    }

    @Provides
    SolutionRecyclerViewAdapter provideSolutionRecyclerViewAdapter(SolutionListActivity solutionListActivity){
        return new SolutionRecyclerViewAdapter(solutionListActivity);
    }
}

/*
 * Builds SolutionViewModel for ViewModelProvider from the Application and FeedRepository given to
 * its constructor.
 */
package com.fenriria.heifersolver.view.solutionlist.viewmodel;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.fenriria.heifersolver.repository.FeedRepository;

public class SolutionViewModelFactory implements ViewModelProvider.Factory {
    private FeedRepository feedRepository;
    private Application application;
    public SolutionViewModelFactory( Application application, FeedRepository feedRepository) {
        this.application=application;
        this.feedRepository = feedRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The check passes when SolutionViewModel can be assigned to modelClass, which covers
        // SolutionViewModel itself or a supertype such as ViewModel; any other class is rejected.
        if (!modelClass.isAssignableFrom(SolutionViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // The unchecked cast holds because the check above guarantees modelClass can refer to a
        // SolutionViewModel.
        return (T) new SolutionViewModel(application,feedRepository);
    }
}

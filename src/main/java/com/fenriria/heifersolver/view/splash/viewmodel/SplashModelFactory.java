/*
 * Builds SplashViewModel instances for a ViewModelProvider, giving each one the Application and
 * FeedRepository passed to this factory's constructor, and rejects any other requested class.
 */
package com.fenriria.heifersolver.view.splash.viewmodel;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.fenriria.heifersolver.repository.FeedRepository;

public class SplashModelFactory implements ViewModelProvider.Factory {

    private Application application;
    private FeedRepository feedRepository;

    public SplashModelFactory(Application application, FeedRepository feedRepository) {
        this.application = application;
        this.feedRepository = feedRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also matches supertypes, so a request for SplashViewModel or any class
        // it extends gets a SplashViewModel, while an unrelated class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(SplashViewModel.class)){
            return (T) new SplashViewModel(application, feedRepository);
        }else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}

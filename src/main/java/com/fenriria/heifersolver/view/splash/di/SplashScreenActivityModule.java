/*
 * Tells the injector how to build the splash screen's dependencies. The SplashModelFactory is
 * built from Application and FeedRepository. SplashViewModel is built from the activity and that
 * factory. SplashScreenActivityLogic is built from the activity and that view model, so resolving
 * the logic pulls in the other two.
 */
package com.fenriria.heifersolver.view.splash.di;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;

import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.splash.view.SplashScreenActivity;
import com.fenriria.heifersolver.view.splash.view.SplashScreenActivityLogic;
import com.fenriria.heifersolver.view.splash.viewmodel.SplashModelFactory;
import com.fenriria.heifersolver.view.splash.viewmodel.SplashViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashScreenActivityModule {

    @Provides
    SplashScreenActivityLogic provideSplashScreenActivityLogic(SplashScreenActivity activity, SplashViewModel splashViewModel){
        return new SplashScreenActivityLogic(activity,splashViewModel);
    }

    @Provides
    SplashViewModel provideSplashViewModel(SplashScreenActivity activity, SplashModelFactory splashModelFactory){
        // Going through ViewModelProviders scopes the view model to the activity, so an existing
        // instance survives configuration changes instead of being rebuilt.
        return ViewModelProviders.of(activity,splashModelFactory).get(SplashViewModel.class);
    }

    @Provides
    SplashModelFactory provideSplashModelFactory(Application application, FeedRepository feedRepository){
        return new SplashModelFactory(application,feedRepository);
    }
}

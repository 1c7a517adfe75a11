/*
 * Declares the PerActivity subcomponent that injects FeedCollectionActivity with
 * FeedCollectionActivityModule, and puts its Builder into the activity injector map keyed by
 * FeedCollectionActivity.
 */
package com.fenriria.heifersolver.core_di;

import android.app.Activity;

import com.fenriria.heifersolver.view.feedlist.di.FeedCollectionActivityModule;
import com.fenriria.heifersolver.view.feedlist.view.FeedCollectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {BuildersModule_BindFeedCollectionActivity.FeedCollectionActivitySubcomponent.class})
public abstract class BuildersModule_BindFeedCollectionActivity {

    private BuildersModule_BindFeedCollectionActivity(){}

    // Bindings in FeedCollectionActivityModule must be unscoped or PerActivity, the only scope
    // this subcomponent carries.
    @PerActivity
    @Subcomponent(modules = FeedCollectionActivityModule.class)
    public interface FeedCollectionActivitySubcomponent extends AndroidInjector<FeedCollectionActivity> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<FeedCollectionActivity> {}
    }
    
    // The ActivityKey value must match the injected class exactly, since the dispatcher looks up
    // factories by the activity's runtime class.
    @Binds @IntoMap
    @ActivityKey(FeedCollectionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(FeedCollectionActivitySubcomponent.Builder builder);
}

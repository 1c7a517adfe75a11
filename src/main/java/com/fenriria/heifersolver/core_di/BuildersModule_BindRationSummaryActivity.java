/*
 * Declares the PerActivity subcomponent that injects RationSummaryActivity with
 * RationSummaryActivityModule, and binds its Builder into the activity injector map under the
 * RationSummaryActivity class.
 */
package com.fenriria.heifersolver.core_di;

import android.app.Activity;

import com.fenriria.heifersolver.view.input.view.ration_summary.di.RationSummaryActivityModule;
import com.fenriria.heifersolver.view.input.view.ration_summary.view.RationSummaryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {BuildersModule_BindRationSummaryActivity.RationSummaryActivitySubcomponent.class})
public abstract class BuildersModule_BindRationSummaryActivity {

    private BuildersModule_BindRationSummaryActivity(){}

    // PerActivity matches the scope on bindRationSummaryActivity; module bindings must be unscoped
    // or carry this scope.
    @PerActivity
    @Subcomponent(modules = RationSummaryActivityModule.class)
    public interface RationSummaryActivitySubcomponent extends AndroidInjector<RationSummaryActivity> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<RationSummaryActivity> {}
    }
    
    // The dispatcher picks this builder by RationSummaryActivity's runtime class, then builds a
    // subcomponent seeded with that activity.
    @Binds @IntoMap
    @ActivityKey(RationSummaryActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(RationSummaryActivitySubcomponent.Builder builder);
}

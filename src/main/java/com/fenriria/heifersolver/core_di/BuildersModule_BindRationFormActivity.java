/*
 * Declares the PerActivity subcomponent that injects RationFormActivity with
 * RationFormActivityModule, and binds its Builder into the activity injector map keyed by
 * RationFormActivity.
 */
package com.fenriria.heifersolver.core_di;

import android.app.Activity;

import com.fenriria.heifersolver.view.input.view.ration.di.RationFormActivityModule;
import com.fenriria.heifersolver.view.input.view.ration.view.RationFormActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {BuildersModule_BindRationFormActivity.RationFormActivitySubcomponent.class})
public abstract class BuildersModule_BindRationFormActivity {

    private BuildersModule_BindRationFormActivity(){}

    // Bindings in RationFormActivityModule may be unscoped or PerActivity only, the sole scope of
    // this subcomponent.
    @PerActivity
    @Subcomponent(modules = RationFormActivityModule.class)
    public interface RationFormActivitySubcomponent extends AndroidInjector<RationFormActivity> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<RationFormActivity> {}
    }
    
    // Without this map entry the dispatcher would find no factory for RationFormActivity and could
    // not inject it.
    @Binds @IntoMap
    @ActivityKey(RationFormActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(RationFormActivitySubcomponent.Builder builder);
}

/*
 * Declares the PerActivity subcomponent that injects SettingsActivity with SettingsActivityModule,
 * and maps its Builder into the activity injector factories keyed by SettingsActivity.
 */
package com.fenriria.heifersolver.core_di;

import android.app.Activity;

import com.fenriria.heifersolver.view.settings.di.SettingsActivityModule;
import com.fenriria.heifersolver.view.settings.view.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {BuildersModule_BindSettingsActivity.SettingsActivitySubcomponent.class})
public abstract class BuildersModule_BindSettingsActivity {

    private BuildersModule_BindSettingsActivity(){}

    // A fresh subcomponent is built each time a SettingsActivity instance asks for injection.
    @PerActivity
    @Subcomponent(modules = SettingsActivityModule.class)
    public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {}
    }
    
    // Adds the builder to the activity map that MainApplication's dispatcher reads.
    @Binds @IntoMap
    @ActivityKey(SettingsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SettingsActivitySubcomponent.Builder builder);
}

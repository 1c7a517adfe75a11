/*
 * Declares the PerActivity subcomponent that injects InputFormActivity with
 * InputFormActivityModule, and maps its Builder into the activity injector factories under the
 * InputFormActivity key.
 */
package com.fenriria.heifersolver.core_di;

import android.app.Activity;

import com.fenriria.heifersolver.view.input.di.InputFormActivityModule;
import com.fenriria.heifersolver.view.input.view.animal_input.view.InputFormActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {BuildersModule_BindInputFormActivity.InputFormActivitySubcomponent.class})
public abstract class BuildersModule_BindInputFormActivity {

    private BuildersModule_BindInputFormActivity(){}

    // A new subcomponent is built for each injected InputFormActivity, so its PerActivity objects
    // are never shared between instances.
    @PerActivity
    @Subcomponent(modules = InputFormActivityModule.class)
    public interface InputFormActivitySubcomponent extends AndroidInjector<InputFormActivity> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<InputFormActivity> {}
    }
    
    // Lets the dispatcher find this builder by InputFormActivity's runtime class.
    @Binds @IntoMap
    @ActivityKey(InputFormActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(InputFormActivitySubcomponent.Builder builder);
}

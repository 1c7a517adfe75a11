/*
 * Registers SplashScreenActivity with Dagger's Android injection. A subcomponent with the
 * PerActivity scope, built from SplashScreenActivityModule, injects the activity. Its builder is
 * bound into the injector-factory map under the activity's class, so looking up that class finds
 * this builder.
 */
package com.fenriria.heifersolver.core_di;

import android.app.Activity;

import com.fenriria.heifersolver.view.splash.di.SplashScreenActivityModule;
import com.fenriria.heifersolver.view.splash.view.SplashScreenActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BuildersModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.class)
public abstract class BuildersModule_BindSplashScreenActivity {

    /**
     * The private constructor means the class is never instantiated; Dagger only reads its
     * annotations and abstract binding.
     */
    private BuildersModule_BindSplashScreenActivity() {
    }

    @PerActivity
    @Subcomponent(modules = SplashScreenActivityModule.class)
    public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashScreenActivity> {}
    }

    /**
     * Each injection goes through the builder, so every injected SplashScreenActivity gets its own
     * subcomponent and PerActivity instances.
     */
    @Binds
    @IntoMap
    @ActivityKey(SplashScreenActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashScreenActivitySubcomponent.Builder builder);
}

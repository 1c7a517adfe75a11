/*
 * Declares a PerActivity subcomponent that injects CattleFormActivity with
 * CattleFormActivityModule, and binds its Builder into the activity injector map under the
 * CattleFormActivity key. When the activity asks for injection, the dispatcher looks up that key,
 * builds a subcomponent seeded with the activity and injects it.
 */
package com.fenriria.heifersolver.core_di;

import android.app.Activity;

import com.fenriria.heifersolver.view.create.activity.CattleFormActivity;
import com.fenriria.heifersolver.view.create.di.CattleFormActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Named after bindCattleFormActivity; registers the subcomponent for
 * CattleFormActivity.
 */
@dagger.Module(subcomponents = {BuildersModule_BindCattleFormActivity.CattleFormActivitySubcomponent.class})
public abstract class BuildersModule_BindCattleFormActivity {

    private BuildersModule_BindCattleFormActivity(){}

    // Each injected activity gets its own subcomponent, so PerActivity objects in the module live
    // as long as that one instance.
    @PerActivity
    @Subcomponent(modules = CattleFormActivityModule.class)
    public interface CattleFormActivitySubcomponent extends AndroidInjector<CattleFormActivity> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<CattleFormActivity> {}
    }
    
    @Binds @IntoMap
    @ActivityKey(CattleFormActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CattleFormActivitySubcomponent.Builder builder);
}

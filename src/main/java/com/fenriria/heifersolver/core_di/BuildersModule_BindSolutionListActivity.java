/*
 * Declares the PerActivity subcomponent that injects SolutionListActivity with
 * SolutionListActivityModule, and binds its Builder into the activity injector map under the
 * SolutionListActivity key.
 */
package com.fenriria.heifersolver.core_di;

import android.app.Activity;

import com.fenriria.heifersolver.view.solutionlist.di.SolutionListActivityModule;
import com.fenriria.heifersolver.view.solutionlist.view.SolutionListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {BuildersModule_BindSolutionListActivity.SolutionListActivitySubcomponent.class})
public abstract class BuildersModule_BindSolutionListActivity {

    private BuildersModule_BindSolutionListActivity(){}

    // PerActivity objects from SolutionListActivityModule live as long as one subcomponent, which
    // is built per injected activity.
    @PerActivity
    @Subcomponent(modules = SolutionListActivityModule.class)
    public interface SolutionListActivitySubcomponent extends AndroidInjector<SolutionListActivity> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<SolutionListActivity> {}
    }
    
    // The builder is exposed as an AndroidInjector.Factory, the value type the activity
    // dispatcher's map holds.
    @Binds @IntoMap
    @ActivityKey(SolutionListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SolutionListActivitySubcomponent.Builder builder);
}

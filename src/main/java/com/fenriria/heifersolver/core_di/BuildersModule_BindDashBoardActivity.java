/*
 * Declares the PerActivity subcomponent for DashBoardActivity, built from DashBoardActivityModule,
 * and maps its Builder into the activity injector factories under the DashBoardActivity class.
 */
package com.fenriria.heifersolver.core_di;

import android.app.Activity;

import com.fenriria.heifersolver.view.dashboard.di.DashBoardActivityModule;
import com.fenriria.heifersolver.view.dashboard.view.DashBoardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {BuildersModule_BindDashBoardActivity.DashBoardActivitySubcomponent.class})
public abstract class BuildersModule_BindDashBoardActivity {

    private BuildersModule_BindDashBoardActivity(){}

    @PerActivity
    @Subcomponent(modules = DashBoardActivityModule.class)
    public interface DashBoardActivitySubcomponent extends AndroidInjector<DashBoardActivity> {

        /**
         * Extending AndroidInjector.Builder lets Dagger take the activity as the seed instance
         * from which it builds the subcomponent.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<DashBoardActivity> {}
    }
    
    // No body is needed: Dagger binds the key straight to the builder, which serves as an
    // AndroidInjector.Factory.
    @Binds @IntoMap
    @ActivityKey(DashBoardActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(DashBoardActivitySubcomponent.Builder builder);
}

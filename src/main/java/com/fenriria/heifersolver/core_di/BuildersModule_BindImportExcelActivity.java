/*
 * Declares the subcomponent that injects ImportExcelActivity with ImportExcelActivityModule and
 * binds its Builder as an injector factory under the ImportExcelActivity class key. When that
 * activity asks for injection, the dispatcher in MainApplication builds this subcomponent seeded
 * with the activity and injects it.
 */
package com.fenriria.heifersolver.core_di;

import android.app.Activity;

import com.fenriria.heifersolver.view.importexcel.di.ImportExcelActivityModule;
import com.fenriria.heifersolver.view.importexcel.view.ImportExcelActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {BuildersModule_BindImportExcelActivity.ImportExcelActivitySubcomponent.class})
public abstract class BuildersModule_BindImportExcelActivity {

    private BuildersModule_BindImportExcelActivity(){}

    // This scope matches the one on bindImportExcelActivity, so bindings in
    // ImportExcelActivityModule must carry PerFragment or no scope.
    @PerFragment
    @Subcomponent(modules = ImportExcelActivityModule.class)
    public interface ImportExcelActivitySubcomponent extends AndroidInjector<ImportExcelActivity> {

        /**
         * Takes the ImportExcelActivity instance as the seed from which the subcomponent is built.
         */
        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<ImportExcelActivity> {}
    }
    
    // Keyed as an activity, so this lands in the activity map that MainApplication dispatches,
    // although its scope is PerFragment.
    @Binds @IntoMap
    @ActivityKey(ImportExcelActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ImportExcelActivitySubcomponent.Builder builder);
}

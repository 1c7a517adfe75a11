/*
 * Declares the PerFragment subcomponent that injects RationPicker with RationPickerModule, and
 * binds its Builder into the support-fragment injector map keyed by RationPicker.
 */
package com.fenriria.heifersolver.core_di;

import android.support.v4.app.Fragment;

import com.fenriria.heifersolver.view.input.view.ration_picker.di.RationPickerModule;
import com.fenriria.heifersolver.view.input.view.ration_picker.view.RationPicker;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {BuildersModule_BindRationPicker.RationPickerSubcomponent.class})
public abstract class BuildersModule_BindRationPicker {

    private BuildersModule_BindRationPicker(){}

    // Each injected RationPicker gets its own subcomponent, so its PerFragment objects last as
    // long as that instance.
    @PerFragment
    @Subcomponent(modules = RationPickerModule.class)
    public interface RationPickerSubcomponent extends AndroidInjector<RationPicker> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<RationPicker> {}
    }
    
    // FragmentKey targets the support Fragment map, matching the Fragment type imported here.
    @Binds @IntoMap
    @FragmentKey(RationPicker.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(RationPickerSubcomponent.Builder builder);
}

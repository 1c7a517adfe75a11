/*
 * Registers a PerFragment subcomponent that injects AnimalInputFragment using
 * AnimalInputFragmentModule. Its Builder is bound into the support-Fragment injector map under the
 * AnimalInputFragment class key.
 */
package com.fenriria.heifersolver.core_di;

import android.support.v4.app.Fragment;

import com.fenriria.heifersolver.view.create.di.AnimalInputFragmentModule;
import com.fenriria.heifersolver.view.create.fragment.AnimalInputFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {BuildersModule_BindAnimalInputFragment.AnimalInputFragmentSubcomponent.class})
public abstract class BuildersModule_BindAnimalInputFragment {

    // Holds only declarations, so it is never instantiated.
    private BuildersModule_BindAnimalInputFragment(){}

    @PerFragment
    @Subcomponent(modules = AnimalInputFragmentModule.class)
    public interface AnimalInputFragmentSubcomponent extends AndroidInjector<AnimalInputFragment> {

        @Subcomponent.Builder
        public abstract class Builder extends AndroidInjector.Builder<AnimalInputFragment> {}
    }
    
    // FragmentKey with the support Fragment type places this entry in the support-fragment map,
    // separate from the activity map.
    @Binds @IntoMap
    @FragmentKey(AnimalInputFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(AnimalInputFragmentSubcomponent.Builder builder);
}

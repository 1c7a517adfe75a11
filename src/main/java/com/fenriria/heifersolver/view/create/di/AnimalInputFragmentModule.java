/*
 * Supplies the objects that AnimalInputFragment gets by injection. Its CattleViewModel is looked
 * up in the hosting activity's store, and that view model is then passed with the fragment to a
 * new AnimalInputFragmentLogic.
 */
package com.fenriria.heifersolver.view.create.di;

import android.arch.lifecycle.ViewModelProviders;

import com.fenriria.heifersolver.view.create.fragment.AnimalInputFragment;
import com.fenriria.heifersolver.view.create.fragment.AnimalInputFragmentLogic;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AnimalInputFragmentModule {

    @Provides CattleViewModel provideCattleViewModel(AnimalInputFragment fragment) {
       // Scoping to the activity, not the fragment, lets the fragment and the activity share one
       // CattleViewModel held in the activity's store.
       return ViewModelProviders.of(fragment.getActivity()).get(CattleViewModel.class);
    }

    @Provides
    AnimalInputFragmentLogic provideAnimalInputFragmentLogic(AnimalInputFragment fragment, CattleViewModel cattleViewModel) {
        return new AnimalInputFragmentLogic(fragment, cattleViewModel);
    }

}

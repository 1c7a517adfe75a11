/*
 * Produces the CattleViewModel for an AnimalInputFragment on each get(). It reads the fragment
 * from its provider, asks the module to look the view model up in that fragment's activity, and
 * throws if the module returns null.
 */
package com.fenriria.heifersolver.view.create.di;

import com.fenriria.heifersolver.view.create.fragment.AnimalInputFragment;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnimalInputFragmentModule_ProvideCattleViewModelFactory
    implements Factory<CattleViewModel> {
  private final AnimalInputFragmentModule module;

  /**
   * Read on every get(), and its fragment must already be attached, since getActivity() is used
   * for the lookup.
   */
  private final Provider<AnimalInputFragment> animalInputFragmentProvider;

  public AnimalInputFragmentModule_ProvideCattleViewModelFactory(
      AnimalInputFragmentModule module,
      Provider<AnimalInputFragment> animalInputFragmentProvider) {
    this.module = module;
    this.animalInputFragmentProvider = animalInputFragmentProvider;
  }

  @Override
  public CattleViewModel get() {
    // Holds no cached value, though the view model store can return the same instance for the same
    // activity.
    return provideInstance(module, animalInputFragmentProvider);
  }

  public static CattleViewModel provideInstance(
      AnimalInputFragmentModule module,
      Provider<AnimalInputFragment> animalInputFragmentProvider) {
    // Passes the module and the current fragment to the null-checking call below.
    return proxyProvideCattleViewModel(module, animalInputFragmentProvider.get());
  }

  public static AnimalInputFragmentModule_ProvideCattleViewModelFactory create(
      AnimalInputFragmentModule module,
      Provider<AnimalInputFragment> animalInputFragmentProvider) {
    // Only stores the module and provider; no lookup happens here.
    return new AnimalInputFragmentModule_ProvideCattleViewModelFactory(
        module, animalInputFragmentProvider);
  }

  public static CattleViewModel proxyProvideCattleViewModel(
      AnimalInputFragmentModule instance, AnimalInputFragment fragment) {
    // A null from provideCattleViewModel makes checkNotNull throw a NullPointerException with the
    // given message, so no null is passed on.
    return Preconditions.checkNotNull(
        instance.provideCattleViewModel(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

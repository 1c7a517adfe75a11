package com.fenriria.heifersolver.view.create.di;

import com.fenriria.heifersolver.view.create.fragment.AnimalInputFragment;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CattleViewModel through the module's activity-scoped lookup. Every get() repeats the
 * ViewModelProviders lookup.
 */
public final class AnimalInputFragmentModule_ProvideMembershipViewModelFactory
    implements Factory<CattleViewModel> {
  private final AnimalInputFragmentModule module;

  private final Provider<AnimalInputFragment> animalInputFragmentProvider;

  public AnimalInputFragmentModule_ProvideMembershipViewModelFactory(
      AnimalInputFragmentModule module,
      Provider<AnimalInputFragment> animalInputFragmentProvider) {
    this.module = module;
    this.animalInputFragmentProvider = animalInputFragmentProvider;
  }

  @Override
  public CattleViewModel get() {
    return provideInstance(module, animalInputFragmentProvider);
  }

  /**
   * The fragment is taken from its provider on each call, so it must be attached to an activity by
   * then.
   */
  public static CattleViewModel provideInstance(
      AnimalInputFragmentModule module,
      Provider<AnimalInputFragment> animalInputFragmentProvider) {
    return proxyProvideMembershipViewModel(module, animalInputFragmentProvider.get());
  }

  public static AnimalInputFragmentModule_ProvideMembershipViewModelFactory create(
      AnimalInputFragmentModule module,
      Provider<AnimalInputFragment> animalInputFragmentProvider) {
    return new AnimalInputFragmentModule_ProvideMembershipViewModelFactory(
        module, animalInputFragmentProvider);
  }

  /**
   * Rejects a null view model with a NullPointerException carrying this message.
   */
  public static CattleViewModel proxyProvideMembershipViewModel(
      AnimalInputFragmentModule instance, AnimalInputFragment fragment) {
    return Preconditions.checkNotNull(
        instance.provideMembershipViewModel(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates an AnimalInputFragmentLogic on each get() by calling provideAnimalInputFragmentLogic on
 * the module. It uses the current values of the fragment and view model providers, and rejects a
 * null result. create and the constructor only store the module and providers; no work is done
 * until get() runs.
 */
package com.fenriria.heifersolver.view.create.di;

import com.fenriria.heifersolver.view.create.fragment.AnimalInputFragment;
import com.fenriria.heifersolver.view.create.fragment.AnimalInputFragmentLogic;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnimalInputFragmentModule_ProvideAnimalInputFragmentLogicFactory
    implements Factory<AnimalInputFragmentLogic> {
  /**
   * The module whose provideAnimalInputFragmentLogic method does the real construction.
   */
  private final AnimalInputFragmentModule module;

  /**
   * Read on each call, so the logic is tied to whichever fragment the provider supplies at that
   * moment.
   */
  private final Provider<AnimalInputFragment> animalInputFragmentProvider;

  /**
   * Read on each call; the value goes through provideCattleViewModel, which looks it up in the
   * activity's store.
   */
  private final Provider<CattleViewModel> cattleViewModelProvider;

  public AnimalInputFragmentModule_ProvideAnimalInputFragmentLogicFactory(
      AnimalInputFragmentModule module,
      Provider<AnimalInputFragment> animalInputFragmentProvider,
      Provider<CattleViewModel> cattleViewModelProvider) {
    this.module = module;
    this.animalInputFragmentProvider = animalInputFragmentProvider;
    this.cattleViewModelProvider = cattleViewModelProvider;
  }

  @Override
  public AnimalInputFragmentLogic get() {
    // Caches nothing, so every get() call yields a new AnimalInputFragmentLogic.
    return provideInstance(module, animalInputFragmentProvider, cattleViewModelProvider);
  }

  public static AnimalInputFragmentLogic provideInstance(
      AnimalInputFragmentModule module,
      Provider<AnimalInputFragment> animalInputFragmentProvider,
      Provider<CattleViewModel> cattleViewModelProvider) {
    // The fragment provider is read before the view model provider, and both values are passed to
    // the module together.
    return proxyProvideAnimalInputFragmentLogic(
        module, animalInputFragmentProvider.get(), cattleViewModelProvider.get());
  }

  /**
   * Just wraps the arguments in a new factory; nothing is fetched until get() is called.
   */
  public static AnimalInputFragmentModule_ProvideAnimalInputFragmentLogicFactory create(
      AnimalInputFragmentModule module,
      Provider<AnimalInputFragment> animalInputFragmentProvider,
      Provider<CattleViewModel> cattleViewModelProvider) {
    return new AnimalInputFragmentModule_ProvideAnimalInputFragmentLogicFactory(
        module, animalInputFragmentProvider, cattleViewModelProvider);
  }

  /**
   * A null from provideAnimalInputFragmentLogic fails here with a NullPointerException
   * carrying this message, instead of reaching the fragment.
   */
  public static AnimalInputFragmentLogic proxyProvideAnimalInputFragmentLogic(
      AnimalInputFragmentModule instance,
      AnimalInputFragment fragment,
      CattleViewModel cattleViewModel) {
    return Preconditions.checkNotNull(
        instance.provideAnimalInputFragmentLogic(fragment, cattleViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

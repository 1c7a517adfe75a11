/*
 * Dagger factory that produces a CattleViewModel through
 * InputFormActivityModule.provideCattleViewModel. get delegates to provideInstance, which resolves
 * the activity and the CattleViewModelFactory from their providers. These are passed to
 * proxyProvideCattleViewModel, which calls the module method and rejects a null result. The static
 * create and helper methods let other Dagger code build or call this path without holding an
 * instance.
 */
package com.fenriria.heifersolver.view.input.di;

import com.fenriria.heifersolver.view.input.view.animal_input.view.InputFormActivity;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InputFormActivityModule_ProvideCattleViewModelFactory implements Factory<CattleViewModel> {
  private final InputFormActivityModule module;

  private final Provider<InputFormActivity> inputFormActivityProvider;

  private final Provider<CattleViewModelFactory> cattleViewModelFactoryProvider;

  public InputFormActivityModule_ProvideCattleViewModelFactory(InputFormActivityModule module,
      Provider<InputFormActivity> inputFormActivityProvider,
      Provider<CattleViewModelFactory> cattleViewModelFactoryProvider) {
    this.module = module;
    this.inputFormActivityProvider = inputFormActivityProvider;
    this.cattleViewModelFactoryProvider = cattleViewModelFactoryProvider;
  }

  @Override
  public CattleViewModel get() {
    // Nothing is cached here: every get resolves both providers and reruns the module method,
    // though ViewModelProviders hands back the same view model for the same activity.
    return provideInstance(module, inputFormActivityProvider, cattleViewModelFactoryProvider);
  }

  public static CattleViewModel provideInstance(InputFormActivityModule module,
      Provider<InputFormActivity> inputFormActivityProvider,
      Provider<CattleViewModelFactory> cattleViewModelFactoryProvider) {
    return proxyProvideCattleViewModel(module, inputFormActivityProvider.get(), cattleViewModelFactoryProvider.get());
  }

  public static InputFormActivityModule_ProvideCattleViewModelFactory create(
      InputFormActivityModule module, Provider<InputFormActivity> inputFormActivityProvider,
      Provider<CattleViewModelFactory> cattleViewModelFactoryProvider) {
    return new InputFormActivityModule_ProvideCattleViewModelFactory(module, inputFormActivityProvider, cattleViewModelFactoryProvider);
  }

  public static CattleViewModel proxyProvideCattleViewModel(InputFormActivityModule instance,
      InputFormActivity inputFormActivity, CattleViewModelFactory viewModelFactory) {
    // Because the module method is not marked @Nullable, a null result makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCattleViewModel(inputFormActivity, viewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

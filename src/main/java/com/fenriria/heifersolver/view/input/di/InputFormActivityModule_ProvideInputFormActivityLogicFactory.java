/*
 * Dagger factory for InputFormActivityLogic. get hands off to provideInstance, which resolves the
 * InputFormActivity and the CattleViewModel from their providers.
 * proxyProvideInputFormActivityLogic then calls the module method with both and rejects a null
 * result. The static create builds this factory from the module and the two providers.
 */
package com.fenriria.heifersolver.view.input.di;

import com.fenriria.heifersolver.view.input.view.animal_input.view.InputFormActivity;
import com.fenriria.heifersolver.view.input.view.animal_input.view.InputFormActivityLogic;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InputFormActivityModule_ProvideInputFormActivityLogicFactory implements Factory<InputFormActivityLogic> {
  private final InputFormActivityModule module;

  private final Provider<InputFormActivity> inputFormActivityProvider;

  private final Provider<CattleViewModel> cattleViewModelProvider;

  public InputFormActivityModule_ProvideInputFormActivityLogicFactory(
      InputFormActivityModule module, Provider<InputFormActivity> inputFormActivityProvider,
      Provider<CattleViewModel> cattleViewModelProvider) {
    this.module = module;
    this.inputFormActivityProvider = inputFormActivityProvider;
    this.cattleViewModelProvider = cattleViewModelProvider;
  }

  @Override
  public InputFormActivityLogic get() {
    // Nothing is cached, so each get constructs a new InputFormActivityLogic around whatever view
    // model the provider returns at that moment.
    return provideInstance(module, inputFormActivityProvider, cattleViewModelProvider);
  }

  public static InputFormActivityLogic provideInstance(InputFormActivityModule module,
      Provider<InputFormActivity> inputFormActivityProvider,
      Provider<CattleViewModel> cattleViewModelProvider) {
    // The activity is resolved before the view model, matching the module method's parameter order
    // through Java's left-to-right evaluation.
    return proxyProvideInputFormActivityLogic(module, inputFormActivityProvider.get(), cattleViewModelProvider.get());
  }

  public static InputFormActivityModule_ProvideInputFormActivityLogicFactory create(
      InputFormActivityModule module, Provider<InputFormActivity> inputFormActivityProvider,
      Provider<CattleViewModel> cattleViewModelProvider) {
    return new InputFormActivityModule_ProvideInputFormActivityLogicFactory(module, inputFormActivityProvider, cattleViewModelProvider);
  }

  public static InputFormActivityLogic proxyProvideInputFormActivityLogic(
      InputFormActivityModule instance, InputFormActivity view, CattleViewModel viewModel) {
    // A null logic object throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInputFormActivityLogic(view, viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

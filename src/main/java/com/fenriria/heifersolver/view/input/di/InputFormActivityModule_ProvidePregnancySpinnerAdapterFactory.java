/*
 * Dagger factory for PregnancySpinnerAdapter. get hands the module and activity provider to
 * provideInstance, which resolves the InputFormActivity and calls
 * proxyProvidePregnancySpinnerAdapter. There the module constructs the adapter and a null result
 * is rejected.
 */
package com.fenriria.heifersolver.view.input.di;

import com.fenriria.heifersolver.view.input.view.animal_input.adapter.PregnancySpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.animal_input.view.InputFormActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InputFormActivityModule_ProvidePregnancySpinnerAdapterFactory implements Factory<PregnancySpinnerAdapter> {
  private final InputFormActivityModule module;

  private final Provider<InputFormActivity> inputFormActivityProvider;

  public InputFormActivityModule_ProvidePregnancySpinnerAdapterFactory(
      InputFormActivityModule module, Provider<InputFormActivity> inputFormActivityProvider) {
    this.module = module;
    this.inputFormActivityProvider = inputFormActivityProvider;
  }

  @Override
  public PregnancySpinnerAdapter get() {
    // Each call creates a new adapter, since neither this factory nor the module method keeps one.
    return provideInstance(module, inputFormActivityProvider);
  }

  public static PregnancySpinnerAdapter provideInstance(InputFormActivityModule module,
      Provider<InputFormActivity> inputFormActivityProvider) {
    return proxyProvidePregnancySpinnerAdapter(module, inputFormActivityProvider.get());
  }

  public static InputFormActivityModule_ProvidePregnancySpinnerAdapterFactory create(
      InputFormActivityModule module, Provider<InputFormActivity> inputFormActivityProvider) {
    return new InputFormActivityModule_ProvidePregnancySpinnerAdapterFactory(module, inputFormActivityProvider);
  }

  public static PregnancySpinnerAdapter proxyProvidePregnancySpinnerAdapter(
      InputFormActivityModule instance, InputFormActivity inputFormActivity) {
    // A null adapter from the module triggers NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePregnancySpinnerAdapter(inputFormActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

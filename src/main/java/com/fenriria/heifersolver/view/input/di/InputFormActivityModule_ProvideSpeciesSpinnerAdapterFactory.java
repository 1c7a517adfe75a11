/*
 * Dagger factory for SpeciesSpinnerAdapter. get forwards to provideInstance, which resolves the
 * InputFormActivity from its provider and calls proxyProvideSpeciesSpinnerAdapter. That method has
 * the module build the adapter and rejects a null result.
 */
package com.fenriria.heifersolver.view.input.di;

import com.fenriria.heifersolver.view.input.view.animal_input.adapter.SpeciesSpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.animal_input.view.InputFormActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InputFormActivityModule_ProvideSpeciesSpinnerAdapterFactory implements Factory<SpeciesSpinnerAdapter> {
  private final InputFormActivityModule module;

  private final Provider<InputFormActivity> inputFormActivityProvider;

  public InputFormActivityModule_ProvideSpeciesSpinnerAdapterFactory(
      InputFormActivityModule module, Provider<InputFormActivity> inputFormActivityProvider) {
    this.module = module;
    this.inputFormActivityProvider = inputFormActivityProvider;
  }

  @Override
  public SpeciesSpinnerAdapter get() {
    // Every get produces a separate adapter, because the module constructs one on each call and
    // nothing here stores it.
    return provideInstance(module, inputFormActivityProvider);
  }

  public static SpeciesSpinnerAdapter provideInstance(InputFormActivityModule module,
      Provider<InputFormActivity> inputFormActivityProvider) {
    return proxyProvideSpeciesSpinnerAdapter(module, inputFormActivityProvider.get());
  }

  public static InputFormActivityModule_ProvideSpeciesSpinnerAdapterFactory create(
      InputFormActivityModule module, Provider<InputFormActivity> inputFormActivityProvider) {
    return new InputFormActivityModule_ProvideSpeciesSpinnerAdapterFactory(module, inputFormActivityProvider);
  }

  public static SpeciesSpinnerAdapter proxyProvideSpeciesSpinnerAdapter(
      InputFormActivityModule instance, InputFormActivity inputFormActivity) {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSpeciesSpinnerAdapter(inputFormActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

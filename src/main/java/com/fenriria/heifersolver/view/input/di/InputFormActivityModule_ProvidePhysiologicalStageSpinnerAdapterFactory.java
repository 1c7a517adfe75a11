/*
 * Dagger factory for PhysiologicalStageSpinnerAdapter. get passes the module and the activity
 * provider to provideInstance, which resolves the InputFormActivity. It then calls
 * proxyProvidePhysiologicalStageSpinnerAdapter, where the module method builds the adapter and a
 * null result is refused.
 */
package com.fenriria.heifersolver.view.input.di;

import com.fenriria.heifersolver.view.input.view.animal_input.adapter.PhysiologicalStageSpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.animal_input.view.InputFormActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InputFormActivityModule_ProvidePhysiologicalStageSpinnerAdapterFactory implements Factory<PhysiologicalStageSpinnerAdapter> {
  private final InputFormActivityModule module;

  private final Provider<InputFormActivity> inputFormActivityProvider;

  public InputFormActivityModule_ProvidePhysiologicalStageSpinnerAdapterFactory(
      InputFormActivityModule module, Provider<InputFormActivity> inputFormActivityProvider) {
    this.module = module;
    this.inputFormActivityProvider = inputFormActivityProvider;
  }

  @Override
  public PhysiologicalStageSpinnerAdapter get() {
    // There is no caching, so two get calls resolve the activity twice and return two separate
    // adapters.
    return provideInstance(module, inputFormActivityProvider);
  }

  public static PhysiologicalStageSpinnerAdapter provideInstance(InputFormActivityModule module,
      Provider<InputFormActivity> inputFormActivityProvider) {
    return proxyProvidePhysiologicalStageSpinnerAdapter(module, inputFormActivityProvider.get());
  }

  public static InputFormActivityModule_ProvidePhysiologicalStageSpinnerAdapterFactory create(
      InputFormActivityModule module, Provider<InputFormActivity> inputFormActivityProvider) {
    return new InputFormActivityModule_ProvidePhysiologicalStageSpinnerAdapterFactory(module, inputFormActivityProvider);
  }

  public static PhysiologicalStageSpinnerAdapter proxyProvidePhysiologicalStageSpinnerAdapter(
      InputFormActivityModule instance, InputFormActivity inputFormActivity) {
    // If the module method returns null, checkNotNull throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providePhysiologicalStageSpinnerAdapter(inputFormActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for GroupOrStageSpinnerAdapter. get passes the module and the activity provider
 * to provideInstance, which resolves the InputFormActivity. It then calls
 * proxyProvideGroupOrStageSpinnerAdapter, where the module method builds the adapter and a null
 * result is rejected.
 */
package com.fenriria.heifersolver.view.input.di;

import com.fenriria.heifersolver.view.input.view.animal_input.adapter.GroupOrStageSpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.animal_input.view.InputFormActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InputFormActivityModule_ProvideGroupOrStageSpinnerAdapterFactory implements Factory<GroupOrStageSpinnerAdapter> {
  private final InputFormActivityModule module;

  private final Provider<InputFormActivity> inputFormActivityProvider;

  public InputFormActivityModule_ProvideGroupOrStageSpinnerAdapterFactory(
      InputFormActivityModule module, Provider<InputFormActivity> inputFormActivityProvider) {
    this.module = module;
    this.inputFormActivityProvider = inputFormActivityProvider;
  }

  @Override
  public GroupOrStageSpinnerAdapter get() {
    // Every get resolves the activity again and yields a fresh adapter, since the module
    // constructs a new one on each call.
    return provideInstance(module, inputFormActivityProvider);
  }

  public static GroupOrStageSpinnerAdapter provideInstance(InputFormActivityModule module,
      Provider<InputFormActivity> inputFormActivityProvider) {
    return proxyProvideGroupOrStageSpinnerAdapter(module, inputFormActivityProvider.get());
  }

  public static InputFormActivityModule_ProvideGroupOrStageSpinnerAdapterFactory create(
      InputFormActivityModule module, Provider<InputFormActivity> inputFormActivityProvider) {
    return new InputFormActivityModule_ProvideGroupOrStageSpinnerAdapterFactory(module, inputFormActivityProvider);
  }

  public static GroupOrStageSpinnerAdapter proxyProvideGroupOrStageSpinnerAdapter(
      InputFormActivityModule instance, InputFormActivity inputFormActivity) {
    // A null result throws NullPointerException with this message rather than reaching the
    // activity.
    return Preconditions.checkNotNull(instance.provideGroupOrStageSpinnerAdapter(inputFormActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates RationFormActivityLogic objects for the ration form by resolving the activity and the
 * CattleViewModel from providers and passing them to the module's provideRationFormActivityLogic.
 * get, provideInstance and the proxy form a chain. get supplies the stored providers,
 * provideInstance resolves them, and the proxy calls the module and enforces a non-null result.
 * create and the constructor only keep the module and providers for later calls.
 */
package com.fenriria.heifersolver.view.input.view.ration.di;

import com.fenriria.heifersolver.view.input.view.ration.view.RationFormActivity;
import com.fenriria.heifersolver.view.input.view.ration.view.RationFormActivityLogic;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RationFormActivityModule_ProvideRationFormActivityLogicFactory implements Factory<RationFormActivityLogic> {
  private final RationFormActivityModule module;

  private final Provider<RationFormActivity> rationFormActivityProvider;

  private final Provider<CattleViewModel> cattleViewModelProvider;

  public RationFormActivityModule_ProvideRationFormActivityLogicFactory(
      RationFormActivityModule module,
      Provider<RationFormActivity> rationFormActivityProvider,
      Provider<CattleViewModel> cattleViewModelProvider) {
    this.module = module;
    this.rationFormActivityProvider = rationFormActivityProvider;
    this.cattleViewModelProvider = cattleViewModelProvider;
  }

  @Override
  public RationFormActivityLogic get() {
    return provideInstance(module, rationFormActivityProvider, cattleViewModelProvider);
  }

  public static RationFormActivityLogic provideInstance(RationFormActivityModule module,
      Provider<RationFormActivity> rationFormActivityProvider,
      Provider<CattleViewModel> cattleViewModelProvider) {
    // Each call asks both providers anew, and the module method constructs a new object, so every
    // get yields a separate RationFormActivityLogic built around whatever the providers return at
    // that moment.
    return proxyProvideRationFormActivityLogic(module, rationFormActivityProvider.get(), cattleViewModelProvider.get());
  }

  public static RationFormActivityModule_ProvideRationFormActivityLogicFactory create(
      RationFormActivityModule module,
      Provider<RationFormActivity> rationFormActivityProvider,
      Provider<CattleViewModel> cattleViewModelProvider) {
    return new RationFormActivityModule_ProvideRationFormActivityLogicFactory(module, rationFormActivityProvider, cattleViewModelProvider);
  }

  public static RationFormActivityLogic proxyProvideRationFormActivityLogic(
      RationFormActivityModule instance, RationFormActivity rationFormActivity,
      CattleViewModel cattleViewModel) {
    // A null from provideRationFormActivityLogic would throw a NullPointerException here with this
    // message; the module method as written constructs a new object on each call.
    return Preconditions.checkNotNull(instance.provideRationFormActivityLogic(rationFormActivity, cattleViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

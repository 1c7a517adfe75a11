/*
 * Builds CattleViewModel instances on request; although the class name ends in Factory, it yields
 * the view model, not a CattleViewModelFactory. get resolves the activity and the view-model
 * factory from their providers, hands them to the module's provideCattleViewModel, and rejects a
 * null result. create and the constructor only store the module and the providers, and nothing is
 * resolved until get is called.
 */
package com.fenriria.heifersolver.view.input.view.ration.di;

import com.fenriria.heifersolver.view.input.view.ration.view.RationFormActivity;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RationFormActivityModule_ProvideCattleViewModelFactory implements Factory<CattleViewModel> {
  private final RationFormActivityModule module;

  private final Provider<RationFormActivity> rationFormActivityProvider;

  private final Provider<CattleViewModelFactory> cattleViewModelFactoryProvider;

  public RationFormActivityModule_ProvideCattleViewModelFactory(RationFormActivityModule module,
      Provider<RationFormActivity> rationFormActivityProvider,
      Provider<CattleViewModelFactory> cattleViewModelFactoryProvider) {
    this.module = module;
    this.rationFormActivityProvider = rationFormActivityProvider;
    this.cattleViewModelFactoryProvider = cattleViewModelFactoryProvider;
  }

  @Override
  public CattleViewModel get() {
    return provideInstance(module, rationFormActivityProvider, cattleViewModelFactoryProvider);
  }

  public static CattleViewModel provideInstance(RationFormActivityModule module,
      Provider<RationFormActivity> rationFormActivityProvider,
      Provider<CattleViewModelFactory> cattleViewModelFactoryProvider) {
    // Both providers are queried on every call, so the activity and factory are taken from the
    // graph each time rather than held by this object.
    return proxyProvideCattleViewModel(module, rationFormActivityProvider.get(), cattleViewModelFactoryProvider.get());
  }

  public static RationFormActivityModule_ProvideCattleViewModelFactory create(
      RationFormActivityModule module,
      Provider<RationFormActivity> rationFormActivityProvider,
      Provider<CattleViewModelFactory> cattleViewModelFactoryProvider) {
    return new RationFormActivityModule_ProvideCattleViewModelFactory(module, rationFormActivityProvider, cattleViewModelFactoryProvider);
  }

  public static CattleViewModel proxyProvideCattleViewModel(RationFormActivityModule instance,
      RationFormActivity rationFormActivity, CattleViewModelFactory cattleViewModelFactory) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, since the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideCattleViewModel(rationFormActivity, cattleViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

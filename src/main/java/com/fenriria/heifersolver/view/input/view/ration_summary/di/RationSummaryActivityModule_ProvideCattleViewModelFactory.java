/*
 * Implements Dagger's Factory for CattleViewModel by delegating to
 * RationSummaryActivityModule.provideCattleViewModel. get() passes the stored providers to
 * provideInstance, which pulls the activity and the view-model factory out of them and hands both
 * to proxyProvideCattleViewModel. That method calls the module and rejects a null result. The
 * static create and proxy methods let a component build this factory, or call the module directly,
 * without extra wiring.
 */
package com.fenriria.heifersolver.view.input.view.ration_summary.di;

import com.fenriria.heifersolver.view.input.view.ration_summary.view.RationSummaryActivity;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RationSummaryActivityModule_ProvideCattleViewModelFactory implements Factory<CattleViewModel> {
  /**
   * Module instance whose provideCattleViewModel method does the actual work.
   */
  private final RationSummaryActivityModule module;

  private final Provider<RationSummaryActivity> rationSummaryActivityProvider;

  private final Provider<CattleViewModelFactory> cattleViewModelFactoryProvider;

  public RationSummaryActivityModule_ProvideCattleViewModelFactory(RationSummaryActivityModule module, Provider<RationSummaryActivity> rationSummaryActivityProvider, Provider<CattleViewModelFactory> cattleViewModelFactoryProvider) {
    this.module = module;
    this.rationSummaryActivityProvider = rationSummaryActivityProvider;
    this.cattleViewModelFactoryProvider = cattleViewModelFactoryProvider;
  }

  /**
   * Nothing is cached here: each call reads both providers again, though ViewModelProviders still
   * returns the activity's existing view model if one is stored.
   */
  @Override
  public CattleViewModel get() {
    return provideInstance(module, rationSummaryActivityProvider, cattleViewModelFactoryProvider);
  }

  /**
   * The activity provider is read before the factory provider, matching the module method's
   * parameter order.
   */
  public static CattleViewModel provideInstance(RationSummaryActivityModule module, Provider<RationSummaryActivity> rationSummaryActivityProvider, Provider<CattleViewModelFactory> cattleViewModelFactoryProvider) {
    return proxyProvideCattleViewModel(module, rationSummaryActivityProvider.get(), cattleViewModelFactoryProvider.get());
  }

  public static RationSummaryActivityModule_ProvideCattleViewModelFactory create(RationSummaryActivityModule module, Provider<RationSummaryActivity> rationSummaryActivityProvider, Provider<CattleViewModelFactory> cattleViewModelFactoryProvider) {
    return new RationSummaryActivityModule_ProvideCattleViewModelFactory(module, rationSummaryActivityProvider, cattleViewModelFactoryProvider);
  }

  public static CattleViewModel proxyProvideCattleViewModel(RationSummaryActivityModule instance, RationSummaryActivity rationSummaryActivity, CattleViewModelFactory cattleViewModelFactory) {
    return Preconditions.checkNotNull(instance.provideCattleViewModel(rationSummaryActivity, cattleViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

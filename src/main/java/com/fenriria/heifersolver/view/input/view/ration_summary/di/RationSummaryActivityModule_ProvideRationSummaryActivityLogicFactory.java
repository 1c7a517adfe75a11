/*
 * Builds RationSummaryActivityLogic objects for Dagger through
 * RationSummaryActivityModule.provideRationSummaryActivityLogic. get() hands the module and both
 * providers to provideInstance. That method reads the activity and then the view model and passes
 * them to proxyProvideRationSummaryActivityLogic, which calls the module and rejects a null
 * result. Because the logic depends on a CattleViewModel, every get() also triggers whatever
 * cattleViewModelProvider does to produce one.
 */
package com.fenriria.heifersolver.view.input.view.ration_summary.di;

import com.fenriria.heifersolver.view.input.view.ration_summary.view.RationSummaryActivity;
import com.fenriria.heifersolver.view.input.view.ration_summary.view.RationSummaryActivityLogic;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RationSummaryActivityModule_ProvideRationSummaryActivityLogicFactory implements Factory<RationSummaryActivityLogic> {
  private final RationSummaryActivityModule module;

  private final Provider<RationSummaryActivity> rationSummaryActivityProvider;

  /**
   * Supplies the view model passed into each new logic object.
   */
  private final Provider<CattleViewModel> cattleViewModelProvider;

  public RationSummaryActivityModule_ProvideRationSummaryActivityLogicFactory(RationSummaryActivityModule module, Provider<RationSummaryActivity> rationSummaryActivityProvider, Provider<CattleViewModel> cattleViewModelProvider) {
    this.module = module;
    this.rationSummaryActivityProvider = rationSummaryActivityProvider;
    this.cattleViewModelProvider = cattleViewModelProvider;
  }

  /**
   * Each call constructs a new RationSummaryActivityLogic, since the module method uses new and
   * nothing here caches the result.
   */
  @Override
  public RationSummaryActivityLogic get() {
    return provideInstance(module, rationSummaryActivityProvider, cattleViewModelProvider);
  }

  /**
   * The activity is read before the view model; both values go straight to the module method in
   * that order.
   */
  public static RationSummaryActivityLogic provideInstance(RationSummaryActivityModule module, Provider<RationSummaryActivity> rationSummaryActivityProvider, Provider<CattleViewModel> cattleViewModelProvider) {
    return proxyProvideRationSummaryActivityLogic(module, rationSummaryActivityProvider.get(), cattleViewModelProvider.get());
  }

  public static RationSummaryActivityModule_ProvideRationSummaryActivityLogicFactory create(RationSummaryActivityModule module, Provider<RationSummaryActivity> rationSummaryActivityProvider, Provider<CattleViewModel> cattleViewModelProvider) {
    return new RationSummaryActivityModule_ProvideRationSummaryActivityLogicFactory(module, rationSummaryActivityProvider, cattleViewModelProvider);
  }

  public static RationSummaryActivityLogic proxyProvideRationSummaryActivityLogic(RationSummaryActivityModule instance, RationSummaryActivity rationSummaryActivity, CattleViewModel cattleViewModel) {
    return Preconditions.checkNotNull(instance.provideRationSummaryActivityLogic(rationSummaryActivity, cattleViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces RequirementGridLayoutAdapter instances for Dagger by calling
 * RationSummaryActivityModule.provideRequirementGridLayoutAdapter. get() delegates to
 * provideInstance, which reads the activity from its provider and passes it to
 * proxyProvideRequirementGridLayoutAdapter. That method invokes the module and throws on a null
 * result. create is the static way to build this factory from the module and the activity
 * provider.
 */
package com.fenriria.heifersolver.view.input.view.ration_summary.di;

import com.fenriria.heifersolver.view.input.view.ration_summary.adapter.RequirementGridLayoutAdapter;
import com.fenriria.heifersolver.view.input.view.ration_summary.view.RationSummaryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RationSummaryActivityModule_ProvideRequirementGridLayoutAdapterFactory implements Factory<RequirementGridLayoutAdapter> {
  private final RationSummaryActivityModule module;

  private final Provider<RationSummaryActivity> rationSummaryActivityProvider;

  public RationSummaryActivityModule_ProvideRequirementGridLayoutAdapterFactory(RationSummaryActivityModule module, Provider<RationSummaryActivity> rationSummaryActivityProvider) {
    this.module = module;
    this.rationSummaryActivityProvider = rationSummaryActivityProvider;
  }

  /**
   * Nothing is cached, so every call yields a new adapter bound to the activity the provider
   * returns at that moment.
   */
  @Override
  public RequirementGridLayoutAdapter get() {
    return provideInstance(module, rationSummaryActivityProvider);
  }

  public static RequirementGridLayoutAdapter provideInstance(RationSummaryActivityModule module, Provider<RationSummaryActivity> rationSummaryActivityProvider) {
    return proxyProvideRequirementGridLayoutAdapter(module, rationSummaryActivityProvider.get());
  }

  public static RationSummaryActivityModule_ProvideRequirementGridLayoutAdapterFactory create(RationSummaryActivityModule module, Provider<RationSummaryActivity> rationSummaryActivityProvider) {
    return new RationSummaryActivityModule_ProvideRequirementGridLayoutAdapterFactory(module, rationSummaryActivityProvider);
  }

  /**
   * checkNotNull converts a null from the module into a NullPointerException carrying this
   * message.
   */
  public static RequirementGridLayoutAdapter proxyProvideRequirementGridLayoutAdapter(RationSummaryActivityModule instance, RationSummaryActivity rationSummaryActivity) {
    return Preconditions.checkNotNull(instance.provideRequirementGridLayoutAdapter(rationSummaryActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

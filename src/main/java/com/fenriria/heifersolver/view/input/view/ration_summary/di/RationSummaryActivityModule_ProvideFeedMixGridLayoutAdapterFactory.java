/*
 * Gives Dagger a FeedMixGridLayoutAdapter by calling
 * RationSummaryActivityModule.provideFeedMixGridLayoutAdapter with the activity. get() goes
 * through provideInstance, which reads the activity provider once and passes the activity to
 * proxyProvideFeedMixGridLayoutAdapter. That method calls the module and rejects null. create
 * builds an instance from the module and the activity provider.
 */
package com.fenriria.heifersolver.view.input.view.ration_summary.di;

import com.fenriria.heifersolver.view.input.view.ration_summary.adapter.FeedMixGridLayoutAdapter;
import com.fenriria.heifersolver.view.input.view.ration_summary.view.RationSummaryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RationSummaryActivityModule_ProvideFeedMixGridLayoutAdapterFactory implements Factory<FeedMixGridLayoutAdapter> {
  private final RationSummaryActivityModule module;

  private final Provider<RationSummaryActivity> rationSummaryActivityProvider;

  public RationSummaryActivityModule_ProvideFeedMixGridLayoutAdapterFactory(RationSummaryActivityModule module, Provider<RationSummaryActivity> rationSummaryActivityProvider) {
    this.module = module;
    this.rationSummaryActivityProvider = rationSummaryActivityProvider;
  }

  /**
   * Returns a new adapter on every call; there is no caching between calls.
   */
  @Override
  public FeedMixGridLayoutAdapter get() {
    return provideInstance(module, rationSummaryActivityProvider);
  }

  public static FeedMixGridLayoutAdapter provideInstance(RationSummaryActivityModule module, Provider<RationSummaryActivity> rationSummaryActivityProvider) {
    return proxyProvideFeedMixGridLayoutAdapter(module, rationSummaryActivityProvider.get());
  }

  public static RationSummaryActivityModule_ProvideFeedMixGridLayoutAdapterFactory create(RationSummaryActivityModule module, Provider<RationSummaryActivity> rationSummaryActivityProvider) {
    return new RationSummaryActivityModule_ProvideFeedMixGridLayoutAdapterFactory(module, rationSummaryActivityProvider);
  }

  /**
   * checkNotNull turns a null adapter from the module into a NullPointerException with this
   * message.
   */
  public static FeedMixGridLayoutAdapter proxyProvideFeedMixGridLayoutAdapter(RationSummaryActivityModule instance, RationSummaryActivity rationSummaryActivity) {
    return Preconditions.checkNotNull(instance.provideFeedMixGridLayoutAdapter(rationSummaryActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

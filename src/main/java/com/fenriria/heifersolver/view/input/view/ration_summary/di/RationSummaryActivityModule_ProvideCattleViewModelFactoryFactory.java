/*
 * Supplies CattleViewModelFactory objects to Dagger by calling
 * RationSummaryActivityModule.provideCattleViewModelFactory. get() forwards to provideInstance,
 * which reads the Application and FeedRepository providers and passes the results to
 * proxyProvideCattleViewModelFactory. That method invokes the module and fails fast on a null
 * result. create is the static entry point that wires the three dependencies into a new instance.
 */
package com.fenriria.heifersolver.view.input.view.ration_summary.di;

import android.app.Application;

import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RationSummaryActivityModule_ProvideCattleViewModelFactoryFactory implements Factory<CattleViewModelFactory> {
  private final RationSummaryActivityModule module;

  /**
   * Source of the Application handed to the view-model factory.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public RationSummaryActivityModule_ProvideCattleViewModelFactoryFactory(RationSummaryActivityModule module, Provider<Application> applicationProvider, Provider<FeedRepository> feedRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  /**
   * Each call yields a new CattleViewModelFactory, since the module method constructs one with new
   * every time.
   */
  @Override
  public CattleViewModelFactory get() {
    return provideInstance(module, applicationProvider, feedRepositoryProvider);
  }

  public static CattleViewModelFactory provideInstance(RationSummaryActivityModule module, Provider<Application> applicationProvider, Provider<FeedRepository> feedRepositoryProvider) {
    return proxyProvideCattleViewModelFactory(module, applicationProvider.get(), feedRepositoryProvider.get());
  }

  public static RationSummaryActivityModule_ProvideCattleViewModelFactoryFactory create(RationSummaryActivityModule module, Provider<Application> applicationProvider, Provider<FeedRepository> feedRepositoryProvider) {
    return new RationSummaryActivityModule_ProvideCattleViewModelFactoryFactory(module, applicationProvider, feedRepositoryProvider);
  }

  /**
   * A null from the module raises a NullPointerException carrying the message below rather than
   * handing null to the caller.
   */
  public static CattleViewModelFactory proxyProvideCattleViewModelFactory(RationSummaryActivityModule instance, Application application, FeedRepository feedRepository) {
    return Preconditions.checkNotNull(instance.provideCattleViewModelFactory(application, feedRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the CattleViewModelFactory that RationFormActivityModule_ProvideCattleViewModelFactory
 * consumes, which is why the name carries Factory twice. get pulls the Application and
 * FeedRepository from their providers, passes them to provideCattleViewModelFactory on the module,
 * and checks the result for null. The static provideInstance and proxy methods let callers reach
 * the same steps without holding an instance.
 */
package com.fenriria.heifersolver.view.input.view.ration.di;

import android.app.Application;

import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RationFormActivityModule_ProvideCattleViewModelFactoryFactory implements Factory<CattleViewModelFactory> {
  private final RationFormActivityModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  /**
   * Stores the references only; no dependency is resolved at construction.
   */
  public RationFormActivityModule_ProvideCattleViewModelFactoryFactory(
      RationFormActivityModule module, Provider<Application> applicationProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public CattleViewModelFactory get() {
    return provideInstance(module, applicationProvider, feedRepositoryProvider);
  }

  public static CattleViewModelFactory provideInstance(RationFormActivityModule module,
      Provider<Application> applicationProvider, Provider<FeedRepository> feedRepositoryProvider) {
    // The two providers are resolved in argument order, Application first, every time this runs.
    return proxyProvideCattleViewModelFactory(module, applicationProvider.get(), feedRepositoryProvider.get());
  }

  public static RationFormActivityModule_ProvideCattleViewModelFactoryFactory create(
      RationFormActivityModule module, Provider<Application> applicationProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new RationFormActivityModule_ProvideCattleViewModelFactoryFactory(module, applicationProvider, feedRepositoryProvider);
  }

  public static CattleViewModelFactory proxyProvideCattleViewModelFactory(
      RationFormActivityModule instance, Application application, FeedRepository feedRepository) {
    // A null from the module method ends here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCattleViewModelFactory(application, feedRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that exposes the module's provideCattleViewModelFactory as a Provider of
 * CattleViewModelFactory. get() goes through provideInstance, which resolves the Application and
 * FeedRepository providers. proxyProvideCattleViewModelFactory then calls the module and rejects a
 * null result. This factory sits at the bottom of the feed collection chain, below the view model
 * factory.
 */
package com.fenriria.heifersolver.view.feedlist.di;

import android.app.Application;

import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedCollectionActivityModule_ProvideCattleViewModelFactoryFactory implements Factory<CattleViewModelFactory> {
  private final FeedCollectionActivityModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public FeedCollectionActivityModule_ProvideCattleViewModelFactoryFactory(
      FeedCollectionActivityModule module, Provider<Application> applicationProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  /**
   * Unscoped: every call resolves both providers and builds a new CattleViewModelFactory.
   */
  @Override
  public CattleViewModelFactory get() {
    return provideInstance(module, applicationProvider, feedRepositoryProvider);
  }

  /**
   * Arguments are evaluated left to right, so the Application is fetched before the repository; a
   * failure in either provider propagates before the module is called.
   */
  public static CattleViewModelFactory provideInstance(FeedCollectionActivityModule module,
      Provider<Application> applicationProvider, Provider<FeedRepository> feedRepositoryProvider) {
    return proxyProvideCattleViewModelFactory(module, applicationProvider.get(), feedRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static FeedCollectionActivityModule_ProvideCattleViewModelFactoryFactory create(
      FeedCollectionActivityModule module, Provider<Application> applicationProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new FeedCollectionActivityModule_ProvideCattleViewModelFactoryFactory(module, applicationProvider, feedRepositoryProvider);
  }

  public static CattleViewModelFactory proxyProvideCattleViewModelFactory(
      FeedCollectionActivityModule instance, Application application,
      FeedRepository feedRepository) {
    return Preconditions.checkNotNull(instance.provideCattleViewModelFactory(application, feedRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a CattleViewModelFactory on each get() from the Application and FeedRepository providers.
 * It does this through the module's provideCattleViewModelFactory and rejects a null result. This
 * is the first step in the chain that ends with the activity's CattleViewModel.
 */
package com.fenriria.heifersolver.view.create.di;

import android.app.Application;

import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CattleFormActivityModule_ProvideCattleViewModelFactoryFactory
    implements Factory<CattleViewModelFactory> {
  private final CattleFormActivityModule module;

  /**
   * Supplies the application object that the new factory keeps for building the view model.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the repository that the factory passes into the CattleViewModel it creates.
   */
  private final Provider<FeedRepository> feedRepositoryProvider;

  public CattleFormActivityModule_ProvideCattleViewModelFactoryFactory(
      CattleFormActivityModule module,
      Provider<Application> applicationProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public CattleViewModelFactory get() {
    // Each call reads both providers again, so no factory instance is shared between get() calls.
    return provideInstance(module, applicationProvider, feedRepositoryProvider);
  }

  public static CattleViewModelFactory provideInstance(
      CattleFormActivityModule module,
      Provider<Application> applicationProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    // The application is read before the repository, then both go to the module method.
    return proxyProvideCattleViewModelFactory(
        module, applicationProvider.get(), feedRepositoryProvider.get());
  }

  public static CattleFormActivityModule_ProvideCattleViewModelFactoryFactory create(
      CattleFormActivityModule module,
      Provider<Application> applicationProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    // Just wraps the module and providers in a new instance for later get() calls.
    return new CattleFormActivityModule_ProvideCattleViewModelFactoryFactory(
        module, applicationProvider, feedRepositoryProvider);
  }

  public static CattleViewModelFactory proxyProvideCattleViewModelFactory(
      CattleFormActivityModule instance, Application application, FeedRepository repository) {
    // A null factory from the module raises a NullPointerException with this message rather than
    // reaching provideCattleViewModel.
    return Preconditions.checkNotNull(
        instance.provideCattleViewModelFactory(application, repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

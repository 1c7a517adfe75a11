/*
 * Dagger factory that exposes FeedEditorDialogModule's provideCattleViewModelFactory as a Provider
 * of CattleViewModelFactory. get() goes through provideInstance, which resolves the Application
 * and FeedRepository providers. proxyProvideCattleViewModelFactory then calls the module and
 * rejects a null result. It feeds the dialog's view model factory, just as its feed collection
 * counterpart feeds the activity's.
 */
package com.fenriria.heifersolver.view.feedlist.di;

import android.app.Application;

import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedEditorDialogModule_ProvideCattleViewModelFactoryFactory implements Factory<CattleViewModelFactory> {
  private final FeedEditorDialogModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public FeedEditorDialogModule_ProvideCattleViewModelFactoryFactory(FeedEditorDialogModule module,
      Provider<Application> applicationProvider,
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
   * The Application is fetched before the repository, and an exception from either provider
   * propagates before the module is called.
   */
  public static CattleViewModelFactory provideInstance(FeedEditorDialogModule module,
      Provider<Application> applicationProvider, Provider<FeedRepository> feedRepositoryProvider) {
    return proxyProvideCattleViewModelFactory(module, applicationProvider.get(), feedRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static FeedEditorDialogModule_ProvideCattleViewModelFactoryFactory create(
      FeedEditorDialogModule module, Provider<Application> applicationProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new FeedEditorDialogModule_ProvideCattleViewModelFactoryFactory(module, applicationProvider, feedRepositoryProvider);
  }

  public static CattleViewModelFactory proxyProvideCattleViewModelFactory(
      FeedEditorDialogModule instance, Application application, FeedRepository feedRepository) {
    return Preconditions.checkNotNull(instance.provideCattleViewModelFactory(application, feedRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that builds a CattleViewModelFactory. get passes the module and the Application
 * and FeedRepository providers to provideInstance, which resolves both and calls
 * proxyProvideCattleViewModelFactory. That method calls the module method and rejects a null
 * result, so whoever asks for a CattleViewModelFactory always receives a non-null one.
 */
package com.fenriria.heifersolver.view.input.di;

import android.app.Application;

import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InputFormActivityModule_ProvideCattleViewModelFactoryFactory implements Factory<CattleViewModelFactory> {
  private final InputFormActivityModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public InputFormActivityModule_ProvideCattleViewModelFactoryFactory(
      InputFormActivityModule module, Provider<Application> applicationProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public CattleViewModelFactory get() {
    // Each get builds a new CattleViewModelFactory, because the module constructs one on every
    // call and nothing here caches it.
    return provideInstance(module, applicationProvider, feedRepositoryProvider);
  }

  public static CattleViewModelFactory provideInstance(InputFormActivityModule module,
      Provider<Application> applicationProvider, Provider<FeedRepository> feedRepositoryProvider) {
    // The Application is resolved before the FeedRepository, following Java's left-to-right
    // argument evaluation.
    return proxyProvideCattleViewModelFactory(module, applicationProvider.get(), feedRepositoryProvider.get());
  }

  public static InputFormActivityModule_ProvideCattleViewModelFactoryFactory create(
      InputFormActivityModule module, Provider<Application> applicationProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new InputFormActivityModule_ProvideCattleViewModelFactoryFactory(module, applicationProvider, feedRepositoryProvider);
  }

  public static CattleViewModelFactory proxyProvideCattleViewModelFactory(
      InputFormActivityModule instance, Application application, FeedRepository feedRepository) {
    // A null from the module throws NullPointerException with this message instead of being handed
    // on to the view model lookup.
    return Preconditions.checkNotNull(instance.provideCattleViewModelFactory(application, feedRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for SolutionViewModelFactory. On each get() it takes the Application and
 * FeedRepository from their providers and passes them to the module, which wraps them in a new
 * factory object. That object is the input the view-model factory class consumes, so this class
 * starts the chain that ends in the screen's SolutionViewModel.
 */
package com.fenriria.heifersolver.view.solutionlist.di;

import android.app.Application;

import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.solutionlist.viewmodel.SolutionViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolutionListActivityModule_ProvideSolutionViewModelFactoryFactory implements Factory<SolutionViewModelFactory> {
  private final SolutionListActivityModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public SolutionListActivityModule_ProvideSolutionViewModelFactoryFactory(
      SolutionListActivityModule module,
      Provider<Application> applicationProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public SolutionViewModelFactory get() {
    return provideInstance(module, applicationProvider, feedRepositoryProvider);
  }

  public static SolutionViewModelFactory provideInstance(
      SolutionListActivityModule module,
      Provider<Application> applicationProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    // Both dependencies are resolved before the module call. Whether the FeedRepository is shared
    // between calls depends on how its provider is scoped, not on this class.
    return proxyProvideSolutionViewModelFactory(
        module, applicationProvider.get(), feedRepositoryProvider.get());
  }

  public static SolutionListActivityModule_ProvideSolutionViewModelFactoryFactory create(
      SolutionListActivityModule module,
      Provider<Application> applicationProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new SolutionListActivityModule_ProvideSolutionViewModelFactoryFactory(
        module, applicationProvider, feedRepositoryProvider);
  }

  public static SolutionViewModelFactory proxyProvideSolutionViewModelFactory(
      SolutionListActivityModule instance,
      Application application,
      FeedRepository feedRepository) {
    // Rejects a null return from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideSolutionViewModelFactory(application, feedRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

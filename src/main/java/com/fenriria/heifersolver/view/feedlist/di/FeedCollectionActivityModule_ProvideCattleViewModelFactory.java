/*
 * Dagger factory that exposes the module's provideCattleViewModel as a Provider of CattleViewModel
 * for the feed collection screen. get() hands off to the static provideInstance, which asks the
 * activity and CattleViewModelFactory providers for their values at call time.
 * proxyProvideCattleViewModel then calls the module and fails with a NullPointerException if it
 * returns null.
 */
package com.fenriria.heifersolver.view.feedlist.di;

import com.fenriria.heifersolver.view.feedlist.view.FeedCollectionActivity;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedCollectionActivityModule_ProvideCattleViewModelFactory implements Factory<CattleViewModel> {
  private final FeedCollectionActivityModule module;

  private final Provider<FeedCollectionActivity> feedCollectionActivityProvider;

  private final Provider<CattleViewModelFactory> cattleViewModelFactoryProvider;

  /**
   * Only stores its arguments, and no provider is queried until get() runs.
   */
  public FeedCollectionActivityModule_ProvideCattleViewModelFactory(
      FeedCollectionActivityModule module,
      Provider<FeedCollectionActivity> feedCollectionActivityProvider,
      Provider<CattleViewModelFactory> cattleViewModelFactoryProvider) {
    this.module = module;
    this.feedCollectionActivityProvider = feedCollectionActivityProvider;
    this.cattleViewModelFactoryProvider = cattleViewModelFactoryProvider;
  }

  /**
   * Nothing is cached here: each call queries both providers and the module again. Any sharing of
   * the view model comes only from ViewModelProviders.
   */
  @Override
  public CattleViewModel get() {
    return provideInstance(module, feedCollectionActivityProvider, cattleViewModelFactoryProvider);
  }

  /**
   * The static form lets a component run the same steps without holding a factory object. Java
   * evaluates arguments left to right, so the activity is resolved before the
   * CattleViewModelFactory, which in turn pulls the Application and repository.
   */
  public static CattleViewModel provideInstance(FeedCollectionActivityModule module,
      Provider<FeedCollectionActivity> feedCollectionActivityProvider,
      Provider<CattleViewModelFactory> cattleViewModelFactoryProvider) {
    return proxyProvideCattleViewModel(module, feedCollectionActivityProvider.get(), cattleViewModelFactoryProvider.get());
  }

  /**
   * Creation goes through create() or the constructor; the two do the same thing.
   */
  public static FeedCollectionActivityModule_ProvideCattleViewModelFactory create(
      FeedCollectionActivityModule module,
      Provider<FeedCollectionActivity> feedCollectionActivityProvider,
      Provider<CattleViewModelFactory> cattleViewModelFactoryProvider) {
    return new FeedCollectionActivityModule_ProvideCattleViewModelFactory(module, feedCollectionActivityProvider, cattleViewModelFactoryProvider);
  }

  public static CattleViewModel proxyProvideCattleViewModel(FeedCollectionActivityModule instance,
      FeedCollectionActivity feedCollectionActivity, CattleViewModelFactory cattleViewModelFactory) {
    return Preconditions.checkNotNull(instance.provideCattleViewModel(feedCollectionActivity, cattleViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that exposes the module's provideFeedCollectionActivityLogic as a Provider of
 * FeedCollectionActivityLogic. get() goes through provideInstance, which resolves the activity and
 * then the CattleViewModel provider. Resolving the view model in turn runs the
 * CattleViewModelFactory and ViewModelProviders chain. proxyProvideFeedCollectionActivityLogic
 * then calls the module and rejects a null result.
 */
package com.fenriria.heifersolver.view.feedlist.di;

import com.fenriria.heifersolver.view.feedlist.view.FeedCollectionActivity;
import com.fenriria.heifersolver.view.feedlist.view.FeedCollectionActivityLogic;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedCollectionActivityModule_ProvideFeedCollectionActivityLogicFactory implements Factory<FeedCollectionActivityLogic> {
  private final FeedCollectionActivityModule module;

  private final Provider<FeedCollectionActivity> feedCollectionActivityProvider;

  private final Provider<CattleViewModel> cattleViewModelProvider;

  public FeedCollectionActivityModule_ProvideFeedCollectionActivityLogicFactory(
      FeedCollectionActivityModule module,
      Provider<FeedCollectionActivity> feedCollectionActivityProvider,
      Provider<CattleViewModel> cattleViewModelProvider) {
    this.module = module;
    this.feedCollectionActivityProvider = feedCollectionActivityProvider;
    this.cattleViewModelProvider = cattleViewModelProvider;
  }

  /**
   * Each call builds a new logic object. It receives whatever view model the provider returns,
   * which ViewModelProviders keeps per activity.
   */
  @Override
  public FeedCollectionActivityLogic get() {
    return provideInstance(module, feedCollectionActivityProvider, cattleViewModelProvider);
  }

  /**
   * Arguments are evaluated left to right: the activity comes first, then the CattleViewModel,
   * whose provider needs that same activity. So the activity provider must already be able to
   * return it.
   */
  public static FeedCollectionActivityLogic provideInstance(FeedCollectionActivityModule module,
      Provider<FeedCollectionActivity> feedCollectionActivityProvider,
      Provider<CattleViewModel> cattleViewModelProvider) {
    return proxyProvideFeedCollectionActivityLogic(module, feedCollectionActivityProvider.get(), cattleViewModelProvider.get());
  }

  /**
   * Only stores its arguments. No provider is queried, and no view model is created, until get()
   * runs.
   */
  public static FeedCollectionActivityModule_ProvideFeedCollectionActivityLogicFactory create(
      FeedCollectionActivityModule module,
      Provider<FeedCollectionActivity> feedCollectionActivityProvider,
      Provider<CattleViewModel> cattleViewModelProvider) {
    return new FeedCollectionActivityModule_ProvideFeedCollectionActivityLogicFactory(module, feedCollectionActivityProvider, cattleViewModelProvider);
  }

  public static FeedCollectionActivityLogic proxyProvideFeedCollectionActivityLogic(
      FeedCollectionActivityModule instance, FeedCollectionActivity feedCollectionActivity,
      CattleViewModel cattleViewModel) {
    return Preconditions.checkNotNull(instance.provideFeedCollectionActivityLogic(feedCollectionActivity, cattleViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

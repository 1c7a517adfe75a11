/*
 * Dagger factory that exposes the module's provideExpandableFeedCollectionRecyclerViewAdapter as a
 * Provider of the expandable feed list adapter. get() goes through provideInstance, which resolves
 * the activity provider, and proxyProvideExpandableFeedCollectionRecyclerViewAdapter then calls
 * the module and rejects a null result. Unlike the other factories in this package, this one has a
 * single dependency, the FeedCollectionActivity.
 */
package com.fenriria.heifersolver.view.feedlist.di;

import com.fenriria.heifersolver.view.feedlist.adapter.ExpandableFeedCollectionRecyclerViewAdapter;
import com.fenriria.heifersolver.view.feedlist.view.FeedCollectionActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedCollectionActivityModule_ProvideExpandableFeedCollectionRecyclerViewAdapterFactory implements Factory<ExpandableFeedCollectionRecyclerViewAdapter> {
  private final FeedCollectionActivityModule module;

  private final Provider<FeedCollectionActivity> feedCollectionActivityProvider;

  public FeedCollectionActivityModule_ProvideExpandableFeedCollectionRecyclerViewAdapterFactory(
      FeedCollectionActivityModule module,
      Provider<FeedCollectionActivity> feedCollectionActivityProvider) {
    this.module = module;
    this.feedCollectionActivityProvider = feedCollectionActivityProvider;
  }

  /**
   * No caching happens here, so each call yields a new adapter. A component that needs one shared
   * adapter must hold on to the first result itself.
   */
  @Override
  public ExpandableFeedCollectionRecyclerViewAdapter get() {
    return provideInstance(module, feedCollectionActivityProvider);
  }

  /**
   * The static entry point lets a component inline the work without creating this object; the
   * activity is fetched at call time, not when the factory is built.
   */
  public static ExpandableFeedCollectionRecyclerViewAdapter provideInstance(
      FeedCollectionActivityModule module,
      Provider<FeedCollectionActivity> feedCollectionActivityProvider) {
    return proxyProvideExpandableFeedCollectionRecyclerViewAdapter(module, feedCollectionActivityProvider.get());
  }

  /**
   * Only stores the module and activity provider for later use by get().
   */
  public static FeedCollectionActivityModule_ProvideExpandableFeedCollectionRecyclerViewAdapterFactory create(
      FeedCollectionActivityModule module,
      Provider<FeedCollectionActivity> feedCollectionActivityProvider) {
    return new FeedCollectionActivityModule_ProvideExpandableFeedCollectionRecyclerViewAdapterFactory(module, feedCollectionActivityProvider);
  }

  public static ExpandableFeedCollectionRecyclerViewAdapter proxyProvideExpandableFeedCollectionRecyclerViewAdapter(
      FeedCollectionActivityModule instance, FeedCollectionActivity feedCollectionActivity) {
    return Preconditions.checkNotNull(instance.provideExpandableFeedCollectionRecyclerViewAdapter(feedCollectionActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Fills in FeedCollectionActivity's injected fields. It keeps one Provider per field, and
 * injectMembers asks each provider for an instance at injection time and assigns it. The static
 * inject methods set a single field directly, which works because the activity's fields are
 * package-private rather than private. AndroidInjection.inject in the activity's onCreate is what
 * ends up calling injectMembers.
 */
package com.fenriria.heifersolver.view.feedlist.view;

import android.support.v4.app.Fragment;

import com.fenriria.heifersolver.view.feedlist.adapter.ExpandableFeedCollectionRecyclerViewAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedCollectionActivity_MembersInjector implements MembersInjector<FeedCollectionActivity> {
  /**
   * Providers are held instead of instances, so each injectMembers call gets whatever the provider
   * returns at that moment, possibly a new object per activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<FeedCollectionActivityLogic> activityLogicProvider;

  private final Provider<ExpandableFeedCollectionRecyclerViewAdapter> adapterProvider;

  public FeedCollectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FeedCollectionActivityLogic> activityLogicProvider,
      Provider<ExpandableFeedCollectionRecyclerViewAdapter> adapterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.activityLogicProvider = activityLogicProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory with the same three providers as the constructor, in the same order.
   */
  public static MembersInjector<FeedCollectionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FeedCollectionActivityLogic> activityLogicProvider,
      Provider<ExpandableFeedCollectionRecyclerViewAdapter> adapterProvider) {  
      return new FeedCollectionActivity_MembersInjector(fragmentInjectorProvider, activityLogicProvider, adapterProvider);
  }

  /**
   * Sets the fields in declaration order. Nothing here reads them, so the order has no effect on
   * the result.
   */
  @Override
  public void injectMembers(FeedCollectionActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectActivityLogic(instance, activityLogicProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, which needs this class to be in the activity's package.
   */
  public static void injectFragmentInjector(FeedCollectionActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectActivityLogic(FeedCollectionActivity instance, FeedCollectionActivityLogic activityLogic) {
    instance.activityLogic = activityLogic;
  }

  public static void injectAdapter(FeedCollectionActivity instance, ExpandableFeedCollectionRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }
}

/*
 * Fills the three injected fields of a RationSummaryActivity: the logic object and the two grid
 * adapters. Each provider is asked for one instance per injectMembers call. The static inject
 * methods assign directly to the activity's fields, so those fields must be visible within this
 * package and cannot be private.
 */
package com.fenriria.heifersolver.view.input.view.ration_summary.view;

import com.fenriria.heifersolver.view.input.view.ration_summary.adapter.FeedMixGridLayoutAdapter;
import com.fenriria.heifersolver.view.input.view.ration_summary.adapter.RequirementGridLayoutAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RationSummaryActivity_MembersInjector implements MembersInjector<RationSummaryActivity> {
  /**
   * Providers are held instead of instances, so every injection gets whatever each provider
   * supplies at that moment.
   */
  private final Provider<RationSummaryActivityLogic> activityLogicProvider;

  private final Provider<RequirementGridLayoutAdapter> requirementGridLayoutAdapterProvider;

  private final Provider<FeedMixGridLayoutAdapter> feedMixGridLayoutAdapterProvider;

  public RationSummaryActivity_MembersInjector(
      Provider<RationSummaryActivityLogic> activityLogicProvider,
      Provider<RequirementGridLayoutAdapter> requirementGridLayoutAdapterProvider,
      Provider<FeedMixGridLayoutAdapter> feedMixGridLayoutAdapterProvider) {
    this.activityLogicProvider = activityLogicProvider;
    this.requirementGridLayoutAdapterProvider = requirementGridLayoutAdapterProvider;
    this.feedMixGridLayoutAdapterProvider = feedMixGridLayoutAdapterProvider;
  }

  /**
   * Returns the same object as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<RationSummaryActivity> create(
      Provider<RationSummaryActivityLogic> activityLogicProvider,
      Provider<RequirementGridLayoutAdapter> requirementGridLayoutAdapterProvider,
      Provider<FeedMixGridLayoutAdapter> feedMixGridLayoutAdapterProvider) {
    return new RationSummaryActivity_MembersInjector(
        activityLogicProvider, requirementGridLayoutAdapterProvider, feedMixGridLayoutAdapterProvider);
  }

  @Override
  public void injectMembers(RationSummaryActivity instance) {
    // Fields are set in this order: logic, requirement adapter, feed adapter. Each provider's get
    // runs just before its own assignment.
    injectActivityLogic(instance, activityLogicProvider.get());
    injectRequirementGridLayoutAdapter(instance, requirementGridLayoutAdapterProvider.get());
    injectFeedMixGridLayoutAdapter(instance, feedMixGridLayoutAdapterProvider.get());
  }

  /**
   * Each static setter can be used on its own to set one field without touching the other two.
   */
  public static void injectActivityLogic(
      RationSummaryActivity instance, RationSummaryActivityLogic activityLogic) {
    instance.activityLogic = activityLogic;
  }

  public static void injectRequirementGridLayoutAdapter(
      RationSummaryActivity instance,
      RequirementGridLayoutAdapter requirementGridLayoutAdapter) {
    instance.requirementGridLayoutAdapter = requirementGridLayoutAdapter;
  }

  public static void injectFeedMixGridLayoutAdapter(
      RationSummaryActivity instance, FeedMixGridLayoutAdapter feedMixGridLayoutAdapter) {
    instance.feedMixGridLayoutAdapter = feedMixGridLayoutAdapter;
  }
}

/*
 * Dagger members injector for SolutionListActivity. injectMembers asks each provider for a value
 * and writes it straight into the activity's @Inject fields. The static inject methods assign the
 * fields directly, which works only because those fields are not private.
 */
package com.fenriria.heifersolver.view.solutionlist.view;

import com.fenriria.heifersolver.view.solutionlist.adapter.SolutionRecyclerViewAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolutionListActivity_MembersInjector implements MembersInjector<SolutionListActivity> {
  private final Provider<SolutionListActivityLogic> activityLogicProvider;

  private final Provider<SolutionRecyclerViewAdapter> adapterProvider;

  public SolutionListActivity_MembersInjector(
      Provider<SolutionListActivityLogic> activityLogicProvider,
      Provider<SolutionRecyclerViewAdapter> adapterProvider) {
    this.activityLogicProvider = activityLogicProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SolutionListActivity> create(
      Provider<SolutionListActivityLogic> activityLogicProvider,
      Provider<SolutionRecyclerViewAdapter> adapterProvider) {
    return new SolutionListActivity_MembersInjector(activityLogicProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SolutionListActivity instance) {
    // The logic is injected before the adapter. Neither depends on the other at injection time, so
    // this order carries no rule.
    injectActivityLogic(instance, activityLogicProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectActivityLogic(
      SolutionListActivity instance, SolutionListActivityLogic activityLogic) {
    instance.activityLogic = activityLogic;
  }

  public static void injectAdapter(
      SolutionListActivity instance, SolutionRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }
}

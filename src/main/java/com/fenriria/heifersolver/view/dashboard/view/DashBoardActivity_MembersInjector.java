/*
 * Fills the three injected fields of DashBoardActivity from providers given at construction.
 * injectMembers asks each provider for one instance and writes it straight into the activity's
 * package-visible field. Those fields therefore cannot be private, and this class must stay in the
 * same package. The static per-field methods do the same assignment for one field at a time.
 */
package com.fenriria.heifersolver.view.dashboard.view;

import android.support.v4.app.Fragment;

import com.fenriria.heifersolver.view.dashboard.adapter.GeneralGridRecyclerViewAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DashBoardActivity_MembersInjector implements MembersInjector<DashBoardActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DashBoardActivityLogic> activityLogicProvider;

  private final Provider<GeneralGridRecyclerViewAdapter> dashAdapterProvider;

  public DashBoardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DashBoardActivityLogic> activityLogicProvider,
      Provider<GeneralGridRecyclerViewAdapter> dashAdapterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.activityLogicProvider = activityLogicProvider;
    this.dashAdapterProvider = dashAdapterProvider;
  }

  /**
   * Works like the constructor but returns the instance typed as the MembersInjector interface.
   */
  public static MembersInjector<DashBoardActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DashBoardActivityLogic> activityLogicProvider,
      Provider<GeneralGridRecyclerViewAdapter> dashAdapterProvider) {
    return new DashBoardActivity_MembersInjector(
        fragmentInjectorProvider, activityLogicProvider, dashAdapterProvider);
  }

  @Override
  public void injectMembers(DashBoardActivity instance) {
    // Each injectMembers call fetches values from the providers again. Whether these are new
    // objects or shared ones depends on how the providers are bound.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectActivityLogic(instance, activityLogicProvider.get());
    injectDashAdapter(instance, dashAdapterProvider.get());
  }

  public static void injectFragmentInjector(
      DashBoardActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectActivityLogic(
      DashBoardActivity instance, DashBoardActivityLogic activityLogic) {
    instance.activityLogic = activityLogic;
  }

  public static void injectDashAdapter(
      DashBoardActivity instance, GeneralGridRecyclerViewAdapter dashAdapter) {
    instance.dashAdapter = dashAdapter;
  }
}

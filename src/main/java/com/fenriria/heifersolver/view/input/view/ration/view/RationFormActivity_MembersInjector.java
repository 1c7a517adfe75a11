/*
 * Fills the three @Inject fields of RationFormActivity from providers: the fragment injector, the
 * RationFormActivityLogic and the RationRecyclerViewAdapter. injectMembers resolves each provider
 * and hands the value to a static setter that writes the field directly. Because of that direct
 * write, those fields cannot be private. The static setters can also be called on their own to set
 * a single field.
 */
package com.fenriria.heifersolver.view.input.view.ration.view;

import android.support.v4.app.Fragment;

import com.fenriria.heifersolver.view.input.view.ration.adapter.RationRecyclerViewAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RationFormActivity_MembersInjector implements MembersInjector<RationFormActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<RationFormActivityLogic> activityLogicProvider;

  private final Provider<RationRecyclerViewAdapter> rationRecyclerViewAdapterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public RationFormActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<RationFormActivityLogic> activityLogicProvider,
      Provider<RationRecyclerViewAdapter> rationRecyclerViewAdapterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.activityLogicProvider = activityLogicProvider;
    this.rationRecyclerViewAdapterProvider = rationRecyclerViewAdapterProvider;
  }

  public static MembersInjector<RationFormActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<RationFormActivityLogic> activityLogicProvider,
      Provider<RationRecyclerViewAdapter> rationRecyclerViewAdapterProvider) {
    return new RationFormActivity_MembersInjector(fragmentInjectorProvider, activityLogicProvider, rationRecyclerViewAdapterProvider);
  }

  @Override
  public void injectMembers(RationFormActivity instance) {
    // Fields are set in this order: fragment injector, then logic, then adapter. Each provider's
    // get runs once per injectMembers call.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectActivityLogic(instance, activityLogicProvider.get());
    injectRationRecyclerViewAdapter(instance, rationRecyclerViewAdapterProvider.get());
  }

  public static void injectFragmentInjector(RationFormActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // Plain field assignment; no null check is made on the value.
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectActivityLogic(RationFormActivity instance,
      RationFormActivityLogic activityLogic) {
    instance.activityLogic = activityLogic;
  }

  public static void injectRationRecyclerViewAdapter(RationFormActivity instance,
      RationRecyclerViewAdapter rationRecyclerViewAdapter) {
    instance.rationRecyclerViewAdapter = rationRecyclerViewAdapter;
  }
}

/*
 * Sets the two @Inject fields of CattleFormActivity from their providers. A fresh provider value
 * is fetched on each injectMembers call, and the static helpers assign a single field directly.
 */
package com.fenriria.heifersolver.view.create.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CattleFormActivity_MembersInjector
    implements MembersInjector<CattleFormActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<CattleFormActivityLogic> activityLogicProvider;

  public CattleFormActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<CattleFormActivityLogic> activityLogicProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.activityLogicProvider = activityLogicProvider;
  }

  public static MembersInjector<CattleFormActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<CattleFormActivityLogic> activityLogicProvider) {
    return new CattleFormActivity_MembersInjector(fragmentInjectorProvider, activityLogicProvider);
  }

  @Override
  public void injectMembers(CattleFormActivity instance) {
    // fragmentInjector is set before activityLogic, each from its own provider's get().
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectActivityLogic(instance, activityLogicProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private; this works because the class is
   * in the same package.
   */
  public static void injectFragmentInjector(CattleFormActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectActivityLogic(CattleFormActivity instance,
      CattleFormActivityLogic activityLogic) {
    instance.activityLogic = activityLogic;
  }
}

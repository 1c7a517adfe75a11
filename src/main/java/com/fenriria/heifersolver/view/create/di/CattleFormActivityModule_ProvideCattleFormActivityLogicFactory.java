/*
 * Creates a CattleFormActivityLogic on each get(). It reads the activity and view model providers
 * and calls provideCattleFormActivityLogic on the module, and a null result stops at the check in
 * proxyProvideCattleFormActivityLogic. This is the source of the activityLogic field that the
 * activity's injector sets.
 */
package com.fenriria.heifersolver.view.create.di;

import com.fenriria.heifersolver.view.create.activity.CattleFormActivity;
import com.fenriria.heifersolver.view.create.activity.CattleFormActivityLogic;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CattleFormActivityModule_ProvideCattleFormActivityLogicFactory
    implements Factory<CattleFormActivityLogic> {
  private final CattleFormActivityModule module;

  /**
   * Supplies the activity that the new logic object will call back into.
   */
  private final Provider<CattleFormActivity> cattleFormActivityProvider;

  /**
   * Resolving this runs the view model chain (application, repository, factory, store lookup) on
   * each get().
   */
  private final Provider<CattleViewModel> cattleViewModelProvider;

  public CattleFormActivityModule_ProvideCattleFormActivityLogicFactory(
      CattleFormActivityModule module,
      Provider<CattleFormActivity> cattleFormActivityProvider,
      Provider<CattleViewModel> cattleViewModelProvider) {
    this.module = module;
    this.cattleFormActivityProvider = cattleFormActivityProvider;
    this.cattleViewModelProvider = cattleViewModelProvider;
  }

  @Override
  public CattleFormActivityLogic get() {
    // No caching here, so each injection builds a new CattleFormActivityLogic.
    return provideInstance(module, cattleFormActivityProvider, cattleViewModelProvider);
  }

  public static CattleFormActivityLogic provideInstance(
      CattleFormActivityModule module,
      Provider<CattleFormActivity> cattleFormActivityProvider,
      Provider<CattleViewModel> cattleViewModelProvider) {
    // The activity is read first and the view model second, then both are handed to the module
    // method.
    return proxyProvideCattleFormActivityLogic(
        module, cattleFormActivityProvider.get(), cattleViewModelProvider.get());
  }

  /**
   * Only stores the module and the two providers; nothing is resolved until get() runs.
   */
  public static CattleFormActivityModule_ProvideCattleFormActivityLogicFactory create(
      CattleFormActivityModule module,
      Provider<CattleFormActivity> cattleFormActivityProvider,
      Provider<CattleViewModel> cattleViewModelProvider) {
    return new CattleFormActivityModule_ProvideCattleFormActivityLogicFactory(
        module, cattleFormActivityProvider, cattleViewModelProvider);
  }

  /**
   * A null from provideCattleFormActivityLogic fails here with a NullPointerException
   * carrying this message, so activityLogic is never injected as null.
   */
  public static CattleFormActivityLogic proxyProvideCattleFormActivityLogic(
      CattleFormActivityModule instance,
      CattleFormActivity cattleFormActivity,
      CattleViewModel cattleViewModel) {
    return Preconditions.checkNotNull(
        instance.provideCattleFormActivityLogic(cattleFormActivity, cattleViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that produces a DashBoardActivityLogic through the module's provider method. get
 * reads the activity from the provider and delegates through provideInstance to
 * proxyProvideDashBoardActivityLogic. That method calls the module and rejects a null result with
 * a NullPointerException carrying the message shown. Nothing is cached, so every get builds a new
 * logic object.
 */
package com.fenriria.heifersolver.view.dashboard.di;

import com.fenriria.heifersolver.view.dashboard.view.DashBoardActivity;
import com.fenriria.heifersolver.view.dashboard.view.DashBoardActivityLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashBoardActivityModule_ProvideDashBoardActivityLogicFactory implements Factory<DashBoardActivityLogic> {
  private final DashBoardActivityModule module;

  private final Provider<DashBoardActivity> activityProvider;

  public DashBoardActivityModule_ProvideDashBoardActivityLogicFactory(
      DashBoardActivityModule module, Provider<DashBoardActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DashBoardActivityLogic get() {
    return provideInstance(module, activityProvider);
  }

  public static DashBoardActivityLogic provideInstance(DashBoardActivityModule module,
      Provider<DashBoardActivity> activityProvider) {
    // The activity is fetched from the provider on every call instead of being stored in the
    // factory.
    return proxyProvideDashBoardActivityLogic(module, activityProvider.get());
  }

  public static DashBoardActivityModule_ProvideDashBoardActivityLogicFactory create(
      DashBoardActivityModule module, Provider<DashBoardActivity> activityProvider) {
    return new DashBoardActivityModule_ProvideDashBoardActivityLogicFactory(module, activityProvider);
  }

  public static DashBoardActivityLogic proxyProvideDashBoardActivityLogic(
      DashBoardActivityModule instance, DashBoardActivity activity) {
    return Preconditions.checkNotNull(instance.provideDashBoardActivityLogic(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

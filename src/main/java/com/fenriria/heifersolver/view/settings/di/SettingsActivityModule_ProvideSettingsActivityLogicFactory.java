/*
 * Dagger factory for the module's SettingsActivityLogic binding. get() takes the activity from its
 * provider at call time, passes it to the module's provide method, and rejects a null result. The
 * static create and provideInstance entry points let callers build the factory or a single
 * instance without holding a factory object.
 */
package com.fenriria.heifersolver.view.settings.di;

import com.fenriria.heifersolver.view.settings.view.SettingsActivity;
import com.fenriria.heifersolver.view.settings.view.SettingsActivityLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsActivityModule_ProvideSettingsActivityLogicFactory implements Factory<SettingsActivityLogic> {
  private final SettingsActivityModule module;

  private final Provider<SettingsActivity> activityProvider;

  public SettingsActivityModule_ProvideSettingsActivityLogicFactory(SettingsActivityModule module,
      Provider<SettingsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SettingsActivityLogic get() {
    return provideInstance(module, activityProvider);
  }

  public static SettingsActivityLogic provideInstance(SettingsActivityModule module,
      Provider<SettingsActivity> activityProvider) {
    // The activity is resolved on every call, not cached, and the module method makes a new logic
    // object each time.
    return proxyProvideSettingsActivityLogic(module, activityProvider.get());
  }

  public static SettingsActivityModule_ProvideSettingsActivityLogicFactory create(
      SettingsActivityModule module, Provider<SettingsActivity> activityProvider) {
    return new SettingsActivityModule_ProvideSettingsActivityLogicFactory(module, activityProvider);
  }

  public static SettingsActivityLogic proxyProvideSettingsActivityLogic(
      SettingsActivityModule instance, SettingsActivity activity) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideSettingsActivityLogic(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Fills SettingsActivity's @Inject field: injectMembers takes a SettingsActivityLogic from the
 * provider and assigns it straight to activityLogic. This works because the field is
 * package-private and this class shares its package.
 */
package com.fenriria.heifersolver.view.settings.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsActivityLogic> activityLogicProvider;

  public SettingsActivity_MembersInjector(Provider<SettingsActivityLogic> activityLogicProvider) {
    this.activityLogicProvider = activityLogicProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsActivityLogic> activityLogicProvider) {
    return new SettingsActivity_MembersInjector(activityLogicProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectActivityLogic(instance, activityLogicProvider.get());
  }

  public static void injectActivityLogic(
      SettingsActivity instance, SettingsActivityLogic activityLogic) {
    instance.activityLogic = activityLogic;
  }
}

/*
 * Sets the activityLogic field of an ImportExcelActivity. injectMembers takes one
 * ImportExcelActivityLogic from the provider on each call and passes it to the static
 * injectActivityLogic, which writes the field directly. So the field must stay visible to this
 * package, and it is replaced on every injection.
 */
package com.fenriria.heifersolver.view.importexcel.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportExcelActivity_MembersInjector implements MembersInjector<ImportExcelActivity> {
  private final Provider<ImportExcelActivityLogic> activityLogicProvider;

  public ImportExcelActivity_MembersInjector(Provider<ImportExcelActivityLogic> activityLogicProvider) {
    this.activityLogicProvider = activityLogicProvider;
  }

  public static MembersInjector<ImportExcelActivity> create(Provider<ImportExcelActivityLogic> activityLogicProvider) {
    return new ImportExcelActivity_MembersInjector(activityLogicProvider);
  }

  @Override
  public void injectMembers(ImportExcelActivity instance) {
    injectActivityLogic(instance, activityLogicProvider.get());
  }

  public static void injectActivityLogic(ImportExcelActivity instance,
      ImportExcelActivityLogic activityLogic) {
    instance.activityLogic = activityLogic;
  }
}

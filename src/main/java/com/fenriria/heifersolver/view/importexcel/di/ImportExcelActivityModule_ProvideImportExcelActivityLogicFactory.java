/*
 * Adapts ImportExcelActivityModule.provideImportExcelActivityLogic to the Provider interface. get
 * goes through provideInstance, which fetches the activity and then the ExcelViewModel from their
 * providers. It hands both to proxyProvideImportExcelActivityLogic, where the module builds the
 * logic object and a null result is rejected.
 */
package com.fenriria.heifersolver.view.importexcel.di;

import com.fenriria.heifersolver.view.importexcel.view.ImportExcelActivity;
import com.fenriria.heifersolver.view.importexcel.view.ImportExcelActivityLogic;
import com.fenriria.heifersolver.view.importexcel.viewmodel.ExcelViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImportExcelActivityModule_ProvideImportExcelActivityLogicFactory implements Factory<ImportExcelActivityLogic> {
  private final ImportExcelActivityModule module;

  private final Provider<ImportExcelActivity> activityProvider;

  /**
   * Both providers are read on every get call, not at construction, so each instance is assembled
   * from their current values.
   */
  private final Provider<ExcelViewModel> excelViewModelProvider;

  public ImportExcelActivityModule_ProvideImportExcelActivityLogicFactory(
      ImportExcelActivityModule module, Provider<ImportExcelActivity> activityProvider,
      Provider<ExcelViewModel> excelViewModelProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.excelViewModelProvider = excelViewModelProvider;
  }

  @Override
  public ImportExcelActivityLogic get() {
    return provideInstance(module, activityProvider, excelViewModelProvider);
  }

  public static ImportExcelActivityLogic provideInstance(ImportExcelActivityModule module,
      Provider<ImportExcelActivity> activityProvider,
      Provider<ExcelViewModel> excelViewModelProvider) {
    // The activity is fetched before the view model, and each call builds a new
    // ImportExcelActivityLogic; nothing here keeps one shared instance.
    return proxyProvideImportExcelActivityLogic(module, activityProvider.get(), excelViewModelProvider.get());
  }

  public static ImportExcelActivityModule_ProvideImportExcelActivityLogicFactory create(
      ImportExcelActivityModule module, Provider<ImportExcelActivity> activityProvider,
      Provider<ExcelViewModel> excelViewModelProvider) {
    return new ImportExcelActivityModule_ProvideImportExcelActivityLogicFactory(module, activityProvider, excelViewModelProvider);
  }

  public static ImportExcelActivityLogic proxyProvideImportExcelActivityLogic(
      ImportExcelActivityModule instance, ImportExcelActivity activity, ExcelViewModel excelViewModel) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideImportExcelActivityLogic(activity, excelViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

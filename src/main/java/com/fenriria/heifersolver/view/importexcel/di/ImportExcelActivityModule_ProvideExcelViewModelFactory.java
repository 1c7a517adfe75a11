/*
 * Adapts ImportExcelActivityModule.provideExcelViewModel to the Provider interface. It holds the
 * module and the providers for the activity and the ExcelViewModelFactory, and each get call pulls
 * both from their providers and passes them to the module. The static methods let callers do the
 * same without an instance, and proxyProvideExcelViewModel makes the actual call and the null
 * check.
 */
package com.fenriria.heifersolver.view.importexcel.di;

import com.fenriria.heifersolver.view.importexcel.view.ImportExcelActivity;
import com.fenriria.heifersolver.view.importexcel.viewmodel.ExcelViewModel;
import com.fenriria.heifersolver.view.importexcel.viewmodel.ExcelViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImportExcelActivityModule_ProvideExcelViewModelFactory implements Factory<ExcelViewModel> {
  private final ImportExcelActivityModule module;

  private final Provider<ImportExcelActivity> activityProvider;

  private final Provider<ExcelViewModelFactory> excelViewModelFactoryProvider;

  public ImportExcelActivityModule_ProvideExcelViewModelFactory(ImportExcelActivityModule module,
      Provider<ImportExcelActivity> activityProvider,
      Provider<ExcelViewModelFactory> excelViewModelFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.excelViewModelFactoryProvider = excelViewModelFactoryProvider;
  }

  /**
   * Nothing is cached here; repeated get calls ask both providers again and rerun the module
   * method.
   */
  @Override
  public ExcelViewModel get() {
    return provideInstance(module, activityProvider, excelViewModelFactoryProvider);
  }

  public static ExcelViewModel provideInstance(ImportExcelActivityModule module,
      Provider<ImportExcelActivity> activityProvider,
      Provider<ExcelViewModelFactory> excelViewModelFactoryProvider) {
    return proxyProvideExcelViewModel(module, activityProvider.get(), excelViewModelFactoryProvider.get());
  }

  public static ImportExcelActivityModule_ProvideExcelViewModelFactory create(
      ImportExcelActivityModule module, Provider<ImportExcelActivity> activityProvider,
      Provider<ExcelViewModelFactory> excelViewModelFactoryProvider) {
    return new ImportExcelActivityModule_ProvideExcelViewModelFactory(module, activityProvider, excelViewModelFactoryProvider);
  }

  public static ExcelViewModel proxyProvideExcelViewModel(ImportExcelActivityModule instance,
      ImportExcelActivity activity, ExcelViewModelFactory excelViewModelFactory) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideExcelViewModel(activity, excelViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

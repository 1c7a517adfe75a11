/*
 * Dagger factory for RationPickerLogic, which receives the ration picker together with its
 * ExcelViewModel. get() resolves the picker and the view model from their providers and passes
 * both to RationPickerModule.provideRationPickerLogic, refusing a null result.
 */
package com.fenriria.heifersolver.view.input.view.ration_picker.di;

import com.fenriria.heifersolver.view.importexcel.viewmodel.ExcelViewModel;
import com.fenriria.heifersolver.view.input.view.ration_picker.view.RationPicker;
import com.fenriria.heifersolver.view.input.view.ration_picker.view.RationPickerLogic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RationPickerModule_ProvideRationPickerLogicFactory
    implements Factory<RationPickerLogic> {
  private final RationPickerModule module;

  private final Provider<RationPicker> rationPickerProvider;

  /**
   * In this module, the ExcelViewModel comes from provideExcelViewModel, which needs the same
   * picker plus an ExcelViewModelFactory.
   */
  private final Provider<ExcelViewModel> excelViewModelProvider;

  public RationPickerModule_ProvideRationPickerLogicFactory(
      RationPickerModule module,
      Provider<RationPicker> rationPickerProvider,
      Provider<ExcelViewModel> excelViewModelProvider) {
    this.module = module;
    this.rationPickerProvider = rationPickerProvider;
    this.excelViewModelProvider = excelViewModelProvider;
  }

  @Override
  public RationPickerLogic get() {
    // Each call builds a new RationPickerLogic. The view model it receives is the picker's
    // existing one once ViewModelProviders has created it.
    return provideInstance(module, rationPickerProvider, excelViewModelProvider);
  }

  public static RationPickerLogic provideInstance(
      RationPickerModule module,
      Provider<RationPicker> rationPickerProvider,
      Provider<ExcelViewModel> excelViewModelProvider) {
    return proxyProvideRationPickerLogic(
        module, rationPickerProvider.get(), excelViewModelProvider.get());
  }

  public static RationPickerModule_ProvideRationPickerLogicFactory create(
      RationPickerModule module,
      Provider<RationPicker> rationPickerProvider,
      Provider<ExcelViewModel> excelViewModelProvider) {
    return new RationPickerModule_ProvideRationPickerLogicFactory(
        module, rationPickerProvider, excelViewModelProvider);
  }

  public static RationPickerLogic proxyProvideRationPickerLogic(
      RationPickerModule instance, RationPicker rationPicker, ExcelViewModel excelViewModel) {
    // A null from provideRationPickerLogic is caught at this point and reported with the
    // non-@Nullable message.
    return Preconditions.checkNotNull(
        instance.provideRationPickerLogic(rationPicker, excelViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

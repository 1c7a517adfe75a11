/*
 * Dagger factory that yields the ExcelViewModel for the ration picker. get() takes a RationPicker
 * and an ExcelViewModelFactory from its providers and hands them to
 * RationPickerModule.provideExcelViewModel, rejecting a null result. The static create and
 * provideInstance let callers build this factory, or run one lookup, from providers they already
 * hold.
 */
package com.fenriria.heifersolver.view.input.view.ration_picker.di;

import com.fenriria.heifersolver.view.importexcel.viewmodel.ExcelViewModel;
import com.fenriria.heifersolver.view.importexcel.viewmodel.ExcelViewModelFactory;
import com.fenriria.heifersolver.view.input.view.ration_picker.view.RationPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RationPickerModule_ProvideExcelViewModelFactory
    implements Factory<ExcelViewModel> {
  private final RationPickerModule module;

  private final Provider<RationPicker> rationPickerProvider;

  private final Provider<ExcelViewModelFactory> excelViewModelFactoryProvider;

  public RationPickerModule_ProvideExcelViewModelFactory(
      RationPickerModule module,
      Provider<RationPicker> rationPickerProvider,
      Provider<ExcelViewModelFactory> excelViewModelFactoryProvider) {
    this.module = module;
    this.rationPickerProvider = rationPickerProvider;
    this.excelViewModelFactoryProvider = excelViewModelFactoryProvider;
  }

  @Override
  public ExcelViewModel get() {
    // Nothing is cached here: each get() asks both providers again and reruns the module method,
    // which relies on ViewModelProviders to return the picker's existing model.
    return provideInstance(module, rationPickerProvider, excelViewModelFactoryProvider);
  }

  public static ExcelViewModel provideInstance(
      RationPickerModule module,
      Provider<RationPicker> rationPickerProvider,
      Provider<ExcelViewModelFactory> excelViewModelFactoryProvider) {
    // The picker is fetched before the factory, following Java's left-to-right argument order.
    return proxyProvideExcelViewModel(
        module, rationPickerProvider.get(), excelViewModelFactoryProvider.get());
  }

  public static RationPickerModule_ProvideExcelViewModelFactory create(
      RationPickerModule module,
      Provider<RationPicker> rationPickerProvider,
      Provider<ExcelViewModelFactory> excelViewModelFactoryProvider) {
    return new RationPickerModule_ProvideExcelViewModelFactory(
        module, rationPickerProvider, excelViewModelFactoryProvider);
  }

  public static ExcelViewModel proxyProvideExcelViewModel(
      RationPickerModule instance,
      RationPicker rationPicker,
      ExcelViewModelFactory excelViewModelFactory) {
    // A null from provideExcelViewModel stops here with a NullPointerException that cites the
    // non-@Nullable rule.
    return Preconditions.checkNotNull(
        instance.provideExcelViewModel(rationPicker, excelViewModelFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

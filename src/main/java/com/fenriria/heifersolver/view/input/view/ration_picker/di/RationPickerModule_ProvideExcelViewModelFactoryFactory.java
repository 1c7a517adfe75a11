/*
 * Dagger factory for the ExcelViewModelFactory used by the ration picker. It holds the module and
 * three providers. get() pulls an Application, a CattleRepository and a FeedRepository, in that
 * order, and passes them to RationPickerModule.provideExcelViewModelFactory. create builds this
 * factory from those parts, and provideInstance performs a single lookup from given providers.
 */
package com.fenriria.heifersolver.view.input.view.ration_picker.di;

import android.app.Application;

import com.fenriria.heifersolver.repository.CattleRepository;
import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.importexcel.viewmodel.ExcelViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RationPickerModule_ProvideExcelViewModelFactoryFactory
    implements Factory<ExcelViewModelFactory> {
  private final RationPickerModule module;

  /**
   * The providers are stored rather than their values, so each dependency is resolved only when
   * get() runs, not when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CattleRepository> cattleRepositoryProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public RationPickerModule_ProvideExcelViewModelFactoryFactory(
      RationPickerModule module,
      Provider<Application> applicationProvider,
      Provider<CattleRepository> cattleRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cattleRepositoryProvider = cattleRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public ExcelViewModelFactory get() {
    // Every call builds a new ExcelViewModelFactory, because neither this class nor the module
    // method keeps a previous one.
    return provideInstance(
        module, applicationProvider, cattleRepositoryProvider, feedRepositoryProvider);
  }

  public static ExcelViewModelFactory provideInstance(
      RationPickerModule module,
      Provider<Application> applicationProvider,
      Provider<CattleRepository> cattleRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    // Whether the repositories are shared between calls depends on their providers; this method
    // just takes whatever each one returns.
    return proxyProvideExcelViewModelFactory(
        module, applicationProvider.get(), cattleRepositoryProvider.get(), feedRepositoryProvider.get());
  }

  public static RationPickerModule_ProvideExcelViewModelFactoryFactory create(
      RationPickerModule module,
      Provider<Application> applicationProvider,
      Provider<CattleRepository> cattleRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    // This does the same as the constructor. Neither checks the providers for null, so a missing
    // provider fails only when get() runs.
    return new RationPickerModule_ProvideExcelViewModelFactoryFactory(
        module, applicationProvider, cattleRepositoryProvider, feedRepositoryProvider);
  }

  /**
   * If the module returns null, that becomes a NullPointerException carrying the message below, so
   * null never reaches the injection site. The name follows the module method
   * provideExcelViewModelFactory.
   */
  public static ExcelViewModelFactory proxyProvideExcelViewModelFactory(
      RationPickerModule instance,
      Application application,
      CattleRepository cattleRepository,
      FeedRepository feedRepository) {
    return Preconditions.checkNotNull(
        instance.provideExcelViewModelFactory(application, cattleRepository, feedRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

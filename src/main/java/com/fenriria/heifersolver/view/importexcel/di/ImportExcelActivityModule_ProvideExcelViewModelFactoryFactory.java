/*
 * Adapts ImportExcelActivityModule.provideExcelViewModelFactory to the Provider interface so that
 * an ExcelViewModelFactory can be requested on demand. get passes through provideInstance, which
 * pulls the Application and both repositories from their providers, in that order. It hands them
 * to proxyProvideExcelViewModelFactory, which calls the module and rejects a null result. create
 * is a static shortcut for the constructor.
 */
package com.fenriria.heifersolver.view.importexcel.di;

import android.app.Application;

import com.fenriria.heifersolver.repository.CattleRepository;
import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.importexcel.viewmodel.ExcelViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImportExcelActivityModule_ProvideExcelViewModelFactoryFactory implements Factory<ExcelViewModelFactory> {
  private final ImportExcelActivityModule module;

  /**
   * Providers are held rather than values, so each dependency is resolved only when get runs, and
   * again on every call.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CattleRepository> cattleRepositoryProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public ImportExcelActivityModule_ProvideExcelViewModelFactoryFactory(
      ImportExcelActivityModule module, Provider<Application> applicationProvider,
      Provider<CattleRepository> cattleRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cattleRepositoryProvider = cattleRepositoryProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public ExcelViewModelFactory get() {
    return provideInstance(module, applicationProvider, cattleRepositoryProvider, feedRepositoryProvider);
  }

  public static ExcelViewModelFactory provideInstance(ImportExcelActivityModule module,
      Provider<Application> applicationProvider,
      Provider<CattleRepository> cattleRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    // Each get call builds a fresh ExcelViewModelFactory from whatever the three providers return
    // at that moment.
    return proxyProvideExcelViewModelFactory(module, applicationProvider.get(), cattleRepositoryProvider.get(), feedRepositoryProvider.get());
  }

  public static ImportExcelActivityModule_ProvideExcelViewModelFactoryFactory create(
      ImportExcelActivityModule module, Provider<Application> applicationProvider,
      Provider<CattleRepository> cattleRepositoryProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new ImportExcelActivityModule_ProvideExcelViewModelFactoryFactory(module, applicationProvider, cattleRepositoryProvider, feedRepositoryProvider);
  }

  public static ExcelViewModelFactory proxyProvideExcelViewModelFactory(
      ImportExcelActivityModule instance, Application application,
      CattleRepository cattleRepository, FeedRepository feedRepository) {
    // A null return from the module method throws NullPointerException here instead of reaching
    // whatever consumes this factory.
    return Preconditions.checkNotNull(instance.provideExcelViewModelFactory(application, cattleRepository, feedRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for the Application binding. It keeps the module and a provider of
 * MainApplication; on get it pulls the MainApplication from that provider and passes it through
 * proxyProvideApplication to AppModule.provideApplication, which checks the result for null.
 */
package com.fenriria.heifersolver.core_di;

import android.app.Application;

import com.fenriria.heifersolver.application.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  /**
   * Read on every get rather than at construction, so the MainApplication is looked up only when
   * an Application is requested.
   */
  private final Provider<MainApplication> applicationProvider;

  public AppModule_ProvideApplicationFactory(
      AppModule module, Provider<MainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    return provideInstance(module, applicationProvider);
  }

  public static Application provideInstance(
      AppModule module, Provider<MainApplication> applicationProvider) {
    return proxyProvideApplication(module, applicationProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(
      AppModule module, Provider<MainApplication> applicationProvider) {
    return new AppModule_ProvideApplicationFactory(module, applicationProvider);
  }

  public static Application proxyProvideApplication(
      AppModule instance, MainApplication application) {
    // Throws NullPointerException with the message below on null; since provideApplication returns
    // its argument, that happens only if the provider supplied null.
    return Preconditions.checkNotNull(
        instance.provideApplication(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

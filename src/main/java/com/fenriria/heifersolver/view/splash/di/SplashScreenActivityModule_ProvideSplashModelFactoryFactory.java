/*
 * Builds a SplashModelFactory for Dagger injection: the constructor or create only stores the
 * module and two providers, and each get() hands them to provideInstance, which resolves the
 * application and feed repository and passes them through proxyProvideSplashModelFactory to the
 * module method, where a null result is rejected.
 */
package com.fenriria.heifersolver.view.splash.di;

import android.app.Application;

import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.splash.viewmodel.SplashModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SplashModelFactory through the module's provideSplashModelFactory, using the
 * application and feed repository providers.
 */
public final class SplashScreenActivityModule_ProvideSplashModelFactoryFactory implements Factory<SplashModelFactory> {
  private final SplashScreenActivityModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  /**
   * Nothing is resolved here; the providers are first read when get() runs.
   */
  public SplashScreenActivityModule_ProvideSplashModelFactoryFactory(SplashScreenActivityModule module, Provider<Application> applicationProvider, Provider<FeedRepository> feedRepositoryProvider) {  
    this.module = module;  
    this.applicationProvider = applicationProvider;  
    this.feedRepositoryProvider = feedRepositoryProvider;  
  }

  @Override
  public SplashModelFactory get() {  
    // Nothing is cached, so every get() builds a new SplashModelFactory.
    return provideInstance(module, applicationProvider, feedRepositoryProvider);  
  }

  /**
   * Resolves the application provider before the feed repository provider, on every call, then
   * hands both values on.
   */
  public static SplashModelFactory provideInstance(SplashScreenActivityModule module, Provider<Application> applicationProvider, Provider<FeedRepository> feedRepositoryProvider) {  
    return proxyProvideSplashModelFactory(module, applicationProvider.get(), feedRepositoryProvider.get());  
  }

  /**
   * Same as the constructor: it stores the providers without resolving them.
   */
  public static SplashScreenActivityModule_ProvideSplashModelFactoryFactory create(SplashScreenActivityModule module, Provider<Application> applicationProvider, Provider<FeedRepository> feedRepositoryProvider) {  
    return new SplashScreenActivityModule_ProvideSplashModelFactoryFactory(module, applicationProvider, feedRepositoryProvider);  
  }

  /**
   * Takes values that are already resolved, so a caller holding them can build the factory without
   * going through providers.
   */
  public static SplashModelFactory proxyProvideSplashModelFactory(SplashScreenActivityModule instance, Application application, FeedRepository feedRepository) {  
    // A null from the module method fails here with a NullPointerException, because the binding is
    // not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideSplashModelFactory(application, feedRepository), "Cannot return null from a non-@Nullable @Provides method");  
  }
}

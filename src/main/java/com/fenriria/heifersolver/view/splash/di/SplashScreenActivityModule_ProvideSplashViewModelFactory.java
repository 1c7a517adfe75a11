/*
 * get() passes the stored providers to provideInstance. That method resolves the activity, then
 * the SplashModelFactory, on every call and hands both to proxyProvideSplashViewModel. This class
 * caches no instance. Repeated get() calls therefore reach the module's ViewModelProviders lookup
 * again, and that lookup returns the activity's existing view model when one exists. The static
 * methods let a caller take the same path without building this factory, and create() only wraps
 * the constructor.
 */
package com.fenriria.heifersolver.view.splash.di;

import com.fenriria.heifersolver.view.splash.view.SplashScreenActivity;
import com.fenriria.heifersolver.view.splash.viewmodel.SplashModelFactory;
import com.fenriria.heifersolver.view.splash.viewmodel.SplashViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SplashViewModel binding by calling the module's provideSplashViewModel with the
 * activity and splash factory taken from their providers.
 */
public final class SplashScreenActivityModule_ProvideSplashViewModelFactory implements Factory<SplashViewModel> {
  private final SplashScreenActivityModule module;

  /**
   * Held unresolved, like the other provider; neither is queried until get() runs.
   */
  private final Provider<SplashScreenActivity> splashScreenActivityProvider;

  private final Provider<SplashModelFactory> splashModelFactoryProvider;

  public SplashScreenActivityModule_ProvideSplashViewModelFactory(SplashScreenActivityModule module, Provider<SplashScreenActivity> splashScreenActivityProvider, Provider<SplashModelFactory> splashModelFactoryProvider) {  
    this.module = module;  
    this.splashScreenActivityProvider = splashScreenActivityProvider;  
    this.splashModelFactoryProvider = splashModelFactoryProvider;  
  }

  @Override
  public SplashViewModel get() {  
    return provideInstance(module, splashScreenActivityProvider, splashModelFactoryProvider);  
  }

  public static SplashViewModel provideInstance(SplashScreenActivityModule module, Provider<SplashScreenActivity> splashScreenActivityProvider, Provider<SplashModelFactory> splashModelFactoryProvider) {  
    return proxyProvideSplashViewModel(module, splashScreenActivityProvider.get(), splashModelFactoryProvider.get());  
  }

  public static SplashScreenActivityModule_ProvideSplashViewModelFactory create(SplashScreenActivityModule module, Provider<SplashScreenActivity> splashScreenActivityProvider, Provider<SplashModelFactory> splashModelFactoryProvider) {  
    return new SplashScreenActivityModule_ProvideSplashViewModelFactory(module, splashScreenActivityProvider, splashModelFactoryProvider);  
  }

  public static SplashViewModel proxyProvideSplashViewModel(SplashScreenActivityModule instance, SplashScreenActivity activity, SplashModelFactory splashModelFactory) {  
    // A null from provideSplashViewModel is turned here into a NullPointerException with this
    // message, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideSplashViewModel(activity, splashModelFactory), "Cannot return null from a non-@Nullable @Provides method");  
  }
}

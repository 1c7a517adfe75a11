/*
 * Supplies SplashScreenActivityLogic to the injection graph. get() hands the stored module and
 * providers to the static provideInstance, which resolves the activity and the SplashViewModel on
 * each call and passes them to proxyProvideSplashScreenActivityLogic. That method calls the
 * module's provideSplashScreenActivityLogic and refuses a null result. Nothing is cached here, so
 * every get() builds a new logic object. create() only wraps the constructor.
 */
package com.fenriria.heifersolver.view.splash.di;

import com.fenriria.heifersolver.view.splash.view.SplashScreenActivity;
import com.fenriria.heifersolver.view.splash.view.SplashScreenActivityLogic;
import com.fenriria.heifersolver.view.splash.viewmodel.SplashViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashScreenActivityModule_ProvideSplashScreenActivityLogicFactory implements Factory<SplashScreenActivityLogic> {
  private final SplashScreenActivityModule module;

  private final Provider<SplashScreenActivity> splashScreenActivityProvider;

  private final Provider<SplashViewModel> splashViewModelProvider;

  /**
   * The providers are stored unresolved; their values are fetched only when get() runs.
   */
  public SplashScreenActivityModule_ProvideSplashScreenActivityLogicFactory(SplashScreenActivityModule module, Provider<SplashScreenActivity> splashScreenActivityProvider, Provider<SplashViewModel> splashViewModelProvider) {  
    this.module = module;  
    this.splashScreenActivityProvider = splashScreenActivityProvider;  
    this.splashViewModelProvider = splashViewModelProvider;  
  }

  @Override
  public SplashScreenActivityLogic get() {  
    return provideInstance(module, splashScreenActivityProvider, splashViewModelProvider);  
  }

  public static SplashScreenActivityLogic provideInstance(SplashScreenActivityModule module, Provider<SplashScreenActivity> splashScreenActivityProvider, Provider<SplashViewModel> splashViewModelProvider) {  
    // The activity provider is queried first, then the view model provider, and both values go to
    // the module in that order.
    return proxyProvideSplashScreenActivityLogic(module, splashScreenActivityProvider.get(), splashViewModelProvider.get());  
  }

  public static SplashScreenActivityModule_ProvideSplashScreenActivityLogicFactory create(SplashScreenActivityModule module, Provider<SplashScreenActivity> splashScreenActivityProvider, Provider<SplashViewModel> splashViewModelProvider) {  
    return new SplashScreenActivityModule_ProvideSplashScreenActivityLogicFactory(module, splashScreenActivityProvider, splashViewModelProvider);  
  }

  public static SplashScreenActivityLogic proxyProvideSplashScreenActivityLogic(SplashScreenActivityModule instance, SplashScreenActivity activity, SplashViewModel splashViewModel) {  
    // Because the binding is not marked @Nullable, a null from the module is turned into a
    // NullPointerException with this message at this point.
    return Preconditions.checkNotNull(instance.provideSplashScreenActivityLogic(activity, splashViewModel), "Cannot return null from a non-@Nullable @Provides method");  
  }
}

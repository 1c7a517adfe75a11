/*
 * Fills SplashScreenActivity's @Inject field activityLogic. injectMembers takes a value from the
 * provider on each call and assigns it through the static injectActivityLogic. This works without
 * reflection because the field is package-private and this class shares its package.
 */
package com.fenriria.heifersolver.view.splash.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<SplashScreenActivityLogic> activityLogicProvider;

  public SplashScreenActivity_MembersInjector(Provider<SplashScreenActivityLogic> activityLogicProvider) {  
    this.activityLogicProvider = activityLogicProvider;  
  }

  public static MembersInjector<SplashScreenActivity> create(Provider<SplashScreenActivityLogic> activityLogicProvider) {  
    return new SplashScreenActivity_MembersInjector(activityLogicProvider);  
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {  
    injectActivityLogic(instance, activityLogicProvider.get());  
  }

  public static void injectActivityLogic(SplashScreenActivity instance, SplashScreenActivityLogic activityLogic) {  
    instance.activityLogic = activityLogic;  
  }
}

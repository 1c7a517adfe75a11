/*
 * Fills the injectable field of a MainApplication. injectMembers takes a
 * DispatchingAndroidInjector<Activity> from the stored provider and hands it to the static
 * injector, which assigns it. The provider is asked once on each injectMembers call, so the
 * provider that is passed in decides whether the same injector is shared.
 */
package com.fenriria.heifersolver.application;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  public MainApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<MainApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    return new MainApplication_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // The injector is resolved here, at injection time, not when this object is built.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(
      MainApplication instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    // Writes the field directly, so the field must be visible from this package; a null value is
    // not checked.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}

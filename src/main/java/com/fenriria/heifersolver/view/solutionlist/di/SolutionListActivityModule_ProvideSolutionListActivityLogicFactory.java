/*
 * Dagger factory that builds a SolutionListActivityLogic on each get() call. It keeps the module
 * plus providers for the activity and the view model, resolves both when asked, and passes them to
 * the module's provide method. A null result is rejected. The static create and provideInstance
 * methods let callers build this factory or skip it and produce an instance directly.
 */
package com.fenriria.heifersolver.view.solutionlist.di;

import com.fenriria.heifersolver.view.solutionlist.view.SolutionListActivity;
import com.fenriria.heifersolver.view.solutionlist.view.SolutionListActivityLogic;
import com.fenriria.heifersolver.view.solutionlist.viewmodel.SolutionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolutionListActivityModule_ProvideSolutionListActivityLogicFactory implements Factory<SolutionListActivityLogic> {
  private final SolutionListActivityModule module;

  private final Provider<SolutionListActivity> solutionListActivityProvider;

  private final Provider<SolutionViewModel> solutionViewModelProvider;

  public SolutionListActivityModule_ProvideSolutionListActivityLogicFactory(
      SolutionListActivityModule module,
      Provider<SolutionListActivity> solutionListActivityProvider,
      Provider<SolutionViewModel> solutionViewModelProvider) {
    this.module = module;
    this.solutionListActivityProvider = solutionListActivityProvider;
    this.solutionViewModelProvider = solutionViewModelProvider;
  }

  @Override
  public SolutionListActivityLogic get() {
    // Delegates to the static path, so both instance and static callers produce the object the
    // same way.
    return provideInstance(module, solutionListActivityProvider, solutionViewModelProvider);
  }

  public static SolutionListActivityLogic provideInstance(
      SolutionListActivityModule module,
      Provider<SolutionListActivity> solutionListActivityProvider,
      Provider<SolutionViewModel> solutionViewModelProvider) {
    // Both providers are asked again on every call, so each call yields a new logic object. It
    // still receives whatever view model the store holds for that activity.
    return proxyProvideSolutionListActivityLogic(
        module, solutionListActivityProvider.get(), solutionViewModelProvider.get());
  }

  public static SolutionListActivityModule_ProvideSolutionListActivityLogicFactory create(
      SolutionListActivityModule module,
      Provider<SolutionListActivity> solutionListActivityProvider,
      Provider<SolutionViewModel> solutionViewModelProvider) {
    return new SolutionListActivityModule_ProvideSolutionListActivityLogicFactory(
        module, solutionListActivityProvider, solutionViewModelProvider);
  }

  public static SolutionListActivityLogic proxyProvideSolutionListActivityLogic(
      SolutionListActivityModule instance,
      SolutionListActivity solutionListActivity,
      SolutionViewModel solutionViewModel) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, because that method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideSolutionListActivityLogic(solutionListActivity, solutionViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that yields the screen's SolutionViewModel. get() resolves the activity and a
 * SolutionViewModelFactory, then calls the module, which looks the view model up through
 * ViewModelProviders keyed to that activity. That lookup returns an already stored instance when
 * one exists, so repeated calls for the same activity share one view model.
 */
package com.fenriria.heifersolver.view.solutionlist.di;

import com.fenriria.heifersolver.view.solutionlist.view.SolutionListActivity;
import com.fenriria.heifersolver.view.solutionlist.viewmodel.SolutionViewModel;
import com.fenriria.heifersolver.view.solutionlist.viewmodel.SolutionViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolutionListActivityModule_ProvideSolutionViewModelFactory implements Factory<SolutionViewModel> {
  private final SolutionListActivityModule module;

  private final Provider<SolutionListActivity> solutionListActivityProvider;

  private final Provider<SolutionViewModelFactory> solutionViewModelFactoryProvider;

  public SolutionListActivityModule_ProvideSolutionViewModelFactory(
      SolutionListActivityModule module,
      Provider<SolutionListActivity> solutionListActivityProvider,
      Provider<SolutionViewModelFactory> solutionViewModelFactoryProvider) {
    this.module = module;
    this.solutionListActivityProvider = solutionListActivityProvider;
    this.solutionViewModelFactoryProvider = solutionViewModelFactoryProvider;
  }

  @Override
  public SolutionViewModel get() {
    // Same static path as provideInstance, with this factory's own stored providers.
    return provideInstance(module, solutionListActivityProvider, solutionViewModelFactoryProvider);
  }

  public static SolutionViewModel provideInstance(
      SolutionListActivityModule module,
      Provider<SolutionListActivity> solutionListActivityProvider,
      Provider<SolutionViewModelFactory> solutionViewModelFactoryProvider) {
    // The factory provider is asked before the lookup happens, so a factory is requested even when
    // the store already holds the view model.
    return proxyProvideSolutionViewModel(
        module, solutionListActivityProvider.get(), solutionViewModelFactoryProvider.get());
  }

  public static SolutionListActivityModule_ProvideSolutionViewModelFactory create(
      SolutionListActivityModule module,
      Provider<SolutionListActivity> solutionListActivityProvider,
      Provider<SolutionViewModelFactory> solutionViewModelFactoryProvider) {
    return new SolutionListActivityModule_ProvideSolutionViewModelFactory(
        module, solutionListActivityProvider, solutionViewModelFactoryProvider);
  }

  public static SolutionViewModel proxyProvideSolutionViewModel(
      SolutionListActivityModule instance,
      SolutionListActivity solutionListActivity,
      SolutionViewModelFactory viewModelFactory) {
    // Throws a NullPointerException with this message if the module returns null instead of a view
    // model.
    return Preconditions.checkNotNull(
        instance.provideSolutionViewModel(solutionListActivity, viewModelFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Yields the activity's CattleViewModel on each get(). It pairs the activity from its provider
 * with a CattleViewModelFactory from another provider, and calls provideCattleViewModel on the
 * module. The result is null-checked before it is returned.
 */
package com.fenriria.heifersolver.view.create.di;

import com.fenriria.heifersolver.view.create.activity.CattleFormActivity;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CattleFormActivityModule_ProvideCattleViewModelFactory
    implements Factory<CattleViewModel> {
  private final CattleFormActivityModule module;

  /**
   * Its value selects the view model store, so the same activity yields the same stored
   * CattleViewModel.
   */
  private final Provider<CattleFormActivity> cattleFormActivityProvider;

  /**
   * Read on every get(), so a new factory is made even when the store already holds a view model
   * and the factory goes unused.
   */
  private final Provider<CattleViewModelFactory> cattleViewModelFactoryProvider;

  public CattleFormActivityModule_ProvideCattleViewModelFactory(
      CattleFormActivityModule module,
      Provider<CattleFormActivity> cattleFormActivityProvider,
      Provider<CattleViewModelFactory> cattleViewModelFactoryProvider) {
    this.module = module;
    this.cattleFormActivityProvider = cattleFormActivityProvider;
    this.cattleViewModelFactoryProvider = cattleViewModelFactoryProvider;
  }

  @Override
  public CattleViewModel get() {
    // Delegates to the static path so that callers with only providers can reach the same logic.
    return provideInstance(module, cattleFormActivityProvider, cattleViewModelFactoryProvider);
  }

  public static CattleViewModel provideInstance(
      CattleFormActivityModule module,
      Provider<CattleFormActivity> cattleFormActivityProvider,
      Provider<CattleViewModelFactory> cattleViewModelFactoryProvider) {
    // Both providers are read before the module is called; a failure while making the factory
    // stops the lookup.
    return proxyProvideCattleViewModel(
        module, cattleFormActivityProvider.get(), cattleViewModelFactoryProvider.get());
  }

  public static CattleFormActivityModule_ProvideCattleViewModelFactory create(
      CattleFormActivityModule module,
      Provider<CattleFormActivity> cattleFormActivityProvider,
      Provider<CattleViewModelFactory> cattleViewModelFactoryProvider) {
    // Only keeps references to the module and providers; nothing is resolved here.
    return new CattleFormActivityModule_ProvideCattleViewModelFactory(
        module, cattleFormActivityProvider, cattleViewModelFactoryProvider);
  }

  public static CattleViewModel proxyProvideCattleViewModel(
      CattleFormActivityModule instance,
      CattleFormActivity activity,
      CattleViewModelFactory factory) {
    // checkNotNull throws a NullPointerException with this message if the module returns null;
    // otherwise the value passes through unchanged.
    return Preconditions.checkNotNull(
        instance.provideCattleViewModel(activity, factory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

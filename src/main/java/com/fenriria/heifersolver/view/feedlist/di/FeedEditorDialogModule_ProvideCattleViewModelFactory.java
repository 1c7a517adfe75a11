/*
 * Dagger factory that exposes FeedEditorDialogModule's provideCattleViewModel as a Provider of
 * CattleViewModel keyed to the dialog. get() goes through provideInstance, which resolves the
 * dialog and CattleViewModelFactory providers at call time. proxyProvideCattleViewModel then calls
 * the module and turns a null result into a NullPointerException.
 */
package com.fenriria.heifersolver.view.feedlist.di;

import com.fenriria.heifersolver.view.feedlist.view.FeedEditorDialog;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedEditorDialogModule_ProvideCattleViewModelFactory implements Factory<CattleViewModel> {
  private final FeedEditorDialogModule module;

  private final Provider<FeedEditorDialog> feedEditorDialogProvider;

  private final Provider<CattleViewModelFactory> cattleViewModelFactoryProvider;

  /**
   * Only stores its arguments, and no provider is queried until get() runs.
   */
  public FeedEditorDialogModule_ProvideCattleViewModelFactory(FeedEditorDialogModule module,
      Provider<FeedEditorDialog> feedEditorDialogProvider,
      Provider<CattleViewModelFactory> cattleViewModelFactoryProvider) {
    this.module = module;
    this.feedEditorDialogProvider = feedEditorDialogProvider;
    this.cattleViewModelFactoryProvider = cattleViewModelFactoryProvider;
  }

  /**
   * Nothing is cached here: each call queries both providers and the module again, so any reuse of
   * the view model comes from the dialog's ViewModelProviders store.
   */
  @Override
  public CattleViewModel get() {
    return provideInstance(module, feedEditorDialogProvider, cattleViewModelFactoryProvider);
  }

  /**
   * The static form lets a component run these steps without a factory object. The dialog is
   * resolved before the view model factory because Java evaluates arguments left to right.
   */
  public static CattleViewModel provideInstance(FeedEditorDialogModule module,
      Provider<FeedEditorDialog> feedEditorDialogProvider,
      Provider<CattleViewModelFactory> cattleViewModelFactoryProvider) {
    return proxyProvideCattleViewModel(module, feedEditorDialogProvider.get(), cattleViewModelFactoryProvider.get());
  }

  /**
   * Building it through create() or the constructor gives the same result.
   */
  public static FeedEditorDialogModule_ProvideCattleViewModelFactory create(
      FeedEditorDialogModule module, Provider<FeedEditorDialog> feedEditorDialogProvider,
      Provider<CattleViewModelFactory> cattleViewModelFactoryProvider) {
    return new FeedEditorDialogModule_ProvideCattleViewModelFactory(module, feedEditorDialogProvider, cattleViewModelFactoryProvider);
  }

  public static CattleViewModel proxyProvideCattleViewModel(FeedEditorDialogModule instance,
      FeedEditorDialog feedEditorDialog, CattleViewModelFactory cattleViewModelFactory) {
    return Preconditions.checkNotNull(instance.provideCattleViewModel(feedEditorDialog, cattleViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

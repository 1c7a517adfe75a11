/*
 * Dagger factory that exposes FeedEditorDialogModule's provideFeedEditorDialogLogic as a Provider
 * of FeedEditorDialogLogic. get() goes through provideInstance, which resolves the dialog and then
 * the CattleViewModel provider. Resolving the view model runs the CattleViewModelFactory and
 * ViewModelProviders chain for that dialog. proxyProvideFeedEditorDialogLogic then calls the
 * module and rejects a null result.
 */
package com.fenriria.heifersolver.view.feedlist.di;

import com.fenriria.heifersolver.view.feedlist.view.FeedEditorDialog;
import com.fenriria.heifersolver.view.feedlist.view.FeedEditorDialogLogic;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedEditorDialogModule_ProvideFeedEditorDialogLogicFactory implements Factory<FeedEditorDialogLogic> {
  private final FeedEditorDialogModule module;

  private final Provider<FeedEditorDialog> feedEditorDialogProvider;

  private final Provider<CattleViewModel> cattleViewModelProvider;

  /**
   * Only stores its arguments. No view model is created until get() runs.
   */
  public FeedEditorDialogModule_ProvideFeedEditorDialogLogicFactory(
      FeedEditorDialogModule module, Provider<FeedEditorDialog> feedEditorDialogProvider,
      Provider<CattleViewModel> cattleViewModelProvider) {
    this.module = module;
    this.feedEditorDialogProvider = feedEditorDialogProvider;
    this.cattleViewModelProvider = cattleViewModelProvider;
  }

  /**
   * Each call produces a new logic object, wrapped around whatever view model the dialog's store
   * returns.
   */
  @Override
  public FeedEditorDialogLogic get() {
    return provideInstance(module, feedEditorDialogProvider, cattleViewModelProvider);
  }

  /**
   * Arguments are evaluated left to right: the dialog comes first, then the CattleViewModel, whose
   * provider needs that same dialog. So the dialog provider must already be able to supply it.
   */
  public static FeedEditorDialogLogic provideInstance(FeedEditorDialogModule module,
      Provider<FeedEditorDialog> feedEditorDialogProvider,
      Provider<CattleViewModel> cattleViewModelProvider) {
    return proxyProvideFeedEditorDialogLogic(module, feedEditorDialogProvider.get(), cattleViewModelProvider.get());
  }

  /**
   * Using create() or the constructor gives the same result.
   */
  public static FeedEditorDialogModule_ProvideFeedEditorDialogLogicFactory create(
      FeedEditorDialogModule module, Provider<FeedEditorDialog> feedEditorDialogProvider,
      Provider<CattleViewModel> cattleViewModelProvider) {
    return new FeedEditorDialogModule_ProvideFeedEditorDialogLogicFactory(module, feedEditorDialogProvider, cattleViewModelProvider);
  }

  public static FeedEditorDialogLogic proxyProvideFeedEditorDialogLogic(
      FeedEditorDialogModule instance, FeedEditorDialog feedEditorDialog,
      CattleViewModel cattleViewModel) {
    return Preconditions.checkNotNull(instance.provideFeedEditorDialogLogic(feedEditorDialog, cattleViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

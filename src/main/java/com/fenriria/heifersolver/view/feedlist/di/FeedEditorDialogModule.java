/*
 * Dagger module for the feed editor dialog, with the same view model wiring as the feed collection
 * screen but keyed to the FeedEditorDialog. It builds a CattleViewModelFactory from the
 * Application and FeedRepository, gets a CattleViewModel through it, and pairs that view model
 * with the dialog to make FeedEditorDialogLogic.
 */
package com.fenriria.heifersolver.view.feedlist.di;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;

import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.feedlist.view.FeedEditorDialog;
import com.fenriria.heifersolver.view.feedlist.view.FeedEditorDialogLogic;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModelFactory;

import dagger.Provides;

@dagger.Module
public class FeedEditorDialogModule {

  /**
   * Unscoped, so each request creates a new logic object around the dialog and its view model.
   */
  @Provides
  FeedEditorDialogLogic provideFeedEditorDialogLogic(
      FeedEditorDialog feedEditorDialog, CattleViewModel cattleViewModel) {
    return new FeedEditorDialogLogic(feedEditorDialog, cattleViewModel);
  }

  /**
   * The view model is looked up in the dialog's own store, not the activity's. It is therefore a
   * separate instance from the one FeedCollectionActivityModule provides, and the factory is used
   * only when the dialog's store has none yet.
   */
  @Provides
  CattleViewModel provideCattleViewModel(
      FeedEditorDialog feedEditorDialog, CattleViewModelFactory cattleViewModelFactory) {
    return ViewModelProviders.of(feedEditorDialog, cattleViewModelFactory)
        .get(CattleViewModel.class);
  }

  /**
   * Unscoped, so a new factory object is built on every request.
   */
  @Provides
  CattleViewModelFactory provideCattleViewModelFactory(
      Application application, FeedRepository feedRepository) {
    return new CattleViewModelFactory(application, feedRepository);
  }
}

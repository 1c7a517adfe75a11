/*
 * Sets FeedEditorDialog's dialogLogic field from a Provider when AndroidSupportInjection.inject
 * runs in the dialog's onAttach. The static injectDialogLogic assigns the package-private field
 * directly.
 */
package com.fenriria.heifersolver.view.feedlist.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedEditorDialog_MembersInjector implements MembersInjector<FeedEditorDialog> {
  private final Provider<FeedEditorDialogLogic> dialogLogicProvider;

  public FeedEditorDialog_MembersInjector(Provider<FeedEditorDialogLogic> dialogLogicProvider) {
    this.dialogLogicProvider = dialogLogicProvider;
  }

  public static MembersInjector<FeedEditorDialog> create(Provider<FeedEditorDialogLogic> dialogLogicProvider) {
    return new FeedEditorDialog_MembersInjector(dialogLogicProvider);
  }

  @Override
  public void injectMembers(FeedEditorDialog instance) {
    // Each injection asks the provider again, so every dialog instance gets the logic object the
    // provider supplies at that moment.
    injectDialogLogic(instance, dialogLogicProvider.get());
  }

  public static void injectDialogLogic(FeedEditorDialog instance, FeedEditorDialogLogic dialogLogic) {
    instance.dialogLogic = dialogLogic;
  }
}

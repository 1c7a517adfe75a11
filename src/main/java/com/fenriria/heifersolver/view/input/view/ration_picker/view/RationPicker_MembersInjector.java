/*
 * Fills RationPicker's three injected fields. The injector is built with one provider per field,
 * and each injectMembers call takes one value from each provider and assigns it through the static
 * setters below. Those setters write the fields directly, which works because the fields are
 * package-private and this class shares their package.
 */
package com.fenriria.heifersolver.view.input.view.ration_picker.view;

import com.fenriria.heifersolver.view.input.view.ration_picker.adapter.FeedCategorySpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.ration_picker.adapter.FeedSpinnerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RationPicker_MembersInjector implements MembersInjector<RationPicker> {
  private final Provider<RationPickerLogic> dialogLogicProvider;
  private final Provider<FeedCategorySpinnerAdapter> feedCategorySpinnerAdapterProvider;
  private final Provider<FeedSpinnerAdapter> feedSpinnerAdapterProvider;

  /**
   * The providers are only stored here and are first called in injectMembers.
   */
  public RationPicker_MembersInjector(Provider<RationPickerLogic> dialogLogicProvider,
      Provider<FeedCategorySpinnerAdapter> feedCategorySpinnerAdapterProvider,
      Provider<FeedSpinnerAdapter> feedSpinnerAdapterProvider) {
    this.dialogLogicProvider = dialogLogicProvider;
    this.feedCategorySpinnerAdapterProvider = feedCategorySpinnerAdapterProvider;
    this.feedSpinnerAdapterProvider = feedSpinnerAdapterProvider;
  }

  public static MembersInjector<RationPicker> create(
      Provider<RationPickerLogic> dialogLogicProvider,
      Provider<FeedCategorySpinnerAdapter> feedCategorySpinnerAdapterProvider,
      Provider<FeedSpinnerAdapter> feedSpinnerAdapterProvider) {
    return new RationPicker_MembersInjector(dialogLogicProvider, feedCategorySpinnerAdapterProvider, feedSpinnerAdapterProvider);
  }

  @Override
  public void injectMembers(RationPicker instance) {
    injectDialogLogic(instance, dialogLogicProvider.get());
    injectFeedCategorySpinnerAdapter(instance, feedCategorySpinnerAdapterProvider.get());
    injectFeedSpinnerAdapter(instance, feedSpinnerAdapterProvider.get());
  }

  /**
   * Static so a caller can assign a single field without a provider.
   */
  public static void injectDialogLogic(RationPicker instance, RationPickerLogic dialogLogic) {
    instance.dialogLogic = dialogLogic;
  }

  public static void injectFeedCategorySpinnerAdapter(RationPicker instance,
      FeedCategorySpinnerAdapter feedCategorySpinnerAdapter) {
    instance.feedCategorySpinnerAdapter = feedCategorySpinnerAdapter;
  }

  public static void injectFeedSpinnerAdapter(RationPicker instance,
      FeedSpinnerAdapter feedSpinnerAdapter) {
    instance.feedSpinnerAdapter = feedSpinnerAdapter;
  }
}

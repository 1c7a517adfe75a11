/*
 * Dagger factory for the feed-category spinner adapter. get() fetches the current RationPicker and
 * passes it to RationPickerModule.provideFeedCategorySpinnerAdapter, which builds an adapter on
 * the picker's activity; a null result is refused.
 */
package com.fenriria.heifersolver.view.input.view.ration_picker.di;

import com.fenriria.heifersolver.view.input.view.ration_picker.adapter.FeedCategorySpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.ration_picker.view.RationPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RationPickerModule_ProvideFeedCategorySpinnerAdapterFactory
    implements Factory<FeedCategorySpinnerAdapter> {
  private final RationPickerModule module;

  private final Provider<RationPicker> rationPickerProvider;

  public RationPickerModule_ProvideFeedCategorySpinnerAdapterFactory(
      RationPickerModule module, Provider<RationPicker> rationPickerProvider) {
    this.module = module;
    this.rationPickerProvider = rationPickerProvider;
  }

  @Override
  public FeedCategorySpinnerAdapter get() {
    // No step caches, so every get() returns a distinct adapter, and each starts with an empty
    // category list until updateFeedCategoryList is called.
    return provideInstance(module, rationPickerProvider);
  }

  public static FeedCategorySpinnerAdapter provideInstance(
      RationPickerModule module, Provider<RationPicker> rationPickerProvider) {
    return proxyProvideFeedCategorySpinnerAdapter(module, rationPickerProvider.get());
  }

  public static RationPickerModule_ProvideFeedCategorySpinnerAdapterFactory create(
      RationPickerModule module, Provider<RationPicker> rationPickerProvider) {
    // This matches the constructor. The provider is kept, not resolved, so the picker is looked up
    // only when get() runs.
    return new RationPickerModule_ProvideFeedCategorySpinnerAdapterFactory(
        module, rationPickerProvider);
  }

  public static FeedCategorySpinnerAdapter proxyProvideFeedCategorySpinnerAdapter(
      RationPickerModule instance, RationPicker rationPicker) {
    return Preconditions.checkNotNull(
        instance.provideFeedCategorySpinnerAdapter(rationPicker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

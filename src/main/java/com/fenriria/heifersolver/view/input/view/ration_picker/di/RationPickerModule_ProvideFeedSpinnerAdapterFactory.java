/*
 * Dagger factory that supplies the feed spinner adapter. It resolves the RationPicker and calls
 * RationPickerModule.provideFeedSpinnerAdapter, whose adapter takes the picker's activity as its
 * context.
 */
package com.fenriria.heifersolver.view.input.view.ration_picker.di;

import com.fenriria.heifersolver.view.input.view.ration_picker.adapter.FeedSpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.ration_picker.view.RationPicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RationPickerModule_ProvideFeedSpinnerAdapterFactory
    implements Factory<FeedSpinnerAdapter> {
  private final RationPickerModule module;

  private final Provider<RationPicker> rationPickerProvider;

  public RationPickerModule_ProvideFeedSpinnerAdapterFactory(
      RationPickerModule module, Provider<RationPicker> rationPickerProvider) {
    this.module = module;
    this.rationPickerProvider = rationPickerProvider;
  }

  @Override
  public FeedSpinnerAdapter get() {
    // Each call creates a separate adapter whose feed list starts empty, so two injection points
    // share no items unless both are given the same updateFeedList data.
    return provideInstance(module, rationPickerProvider);
  }

  public static FeedSpinnerAdapter provideInstance(
      RationPickerModule module, Provider<RationPicker> rationPickerProvider) {
    return proxyProvideFeedSpinnerAdapter(module, rationPickerProvider.get());
  }

  public static RationPickerModule_ProvideFeedSpinnerAdapterFactory create(
      RationPickerModule module, Provider<RationPicker> rationPickerProvider) {
    return new RationPickerModule_ProvideFeedSpinnerAdapterFactory(module, rationPickerProvider);
  }

  public static FeedSpinnerAdapter proxyProvideFeedSpinnerAdapter(
      RationPickerModule instance, RationPicker rationPicker) {
    // A null adapter from the module becomes an immediate NullPointerException instead of reaching
    // the injected field.
    return Preconditions.checkNotNull(
        instance.provideFeedSpinnerAdapter(rationPicker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

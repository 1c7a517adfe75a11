/*
 * Supplies RationRecyclerViewAdapter instances. get resolves the RationFormActivity from its
 * provider and passes it to the module's provideRecyclerViewAdapter, which builds a new adapter
 * around the activity, and the result is then checked for null. There is a single dependency, so
 * the chain of get, provideInstance and the proxy carries one provider only.
 */
package com.fenriria.heifersolver.view.input.view.ration.di;

import com.fenriria.heifersolver.view.input.view.ration.adapter.RationRecyclerViewAdapter;
import com.fenriria.heifersolver.view.input.view.ration.view.RationFormActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RationFormActivityModule_ProvideRecyclerViewAdapterFactory implements Factory<RationRecyclerViewAdapter> {
  private final RationFormActivityModule module;

  private final Provider<RationFormActivity> rationFormActivityProvider;

  public RationFormActivityModule_ProvideRecyclerViewAdapterFactory(
      RationFormActivityModule module,
      Provider<RationFormActivity> rationFormActivityProvider) {
    this.module = module;
    this.rationFormActivityProvider = rationFormActivityProvider;
  }

  @Override
  public RationRecyclerViewAdapter get() {
    return provideInstance(module, rationFormActivityProvider);
  }

  public static RationRecyclerViewAdapter provideInstance(RationFormActivityModule module,
      Provider<RationFormActivity> rationFormActivityProvider) {
    // The activity is fetched from its provider on each call, and the module creates a new adapter
    // each time, so two requests produce two separate adapters.
    return proxyProvideRecyclerViewAdapter(module, rationFormActivityProvider.get());
  }

  public static RationFormActivityModule_ProvideRecyclerViewAdapterFactory create(
      RationFormActivityModule module,
      Provider<RationFormActivity> rationFormActivityProvider) {
    return new RationFormActivityModule_ProvideRecyclerViewAdapterFactory(module, rationFormActivityProvider);
  }

  public static RationRecyclerViewAdapter proxyProvideRecyclerViewAdapter(
      RationFormActivityModule instance, RationFormActivity rationFormActivity) {
    return Preconditions.checkNotNull(instance.provideRecyclerViewAdapter(rationFormActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

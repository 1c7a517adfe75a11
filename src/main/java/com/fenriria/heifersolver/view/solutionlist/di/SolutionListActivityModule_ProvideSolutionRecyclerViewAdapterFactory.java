/*
 * Dagger factory for the list adapter. Each get() resolves the SolutionListActivity from its
 * provider and passes it to the module method, which wraps it in a new
 * SolutionRecyclerViewAdapter. Static create and provideInstance let callers build the factory or
 * call the construction path directly.
 */
package com.fenriria.heifersolver.view.solutionlist.di;

import com.fenriria.heifersolver.view.solutionlist.adapter.SolutionRecyclerViewAdapter;
import com.fenriria.heifersolver.view.solutionlist.view.SolutionListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolutionListActivityModule_ProvideSolutionRecyclerViewAdapterFactory implements Factory<SolutionRecyclerViewAdapter> {
  private final SolutionListActivityModule module;

  private final Provider<SolutionListActivity> solutionListActivityProvider;

  public SolutionListActivityModule_ProvideSolutionRecyclerViewAdapterFactory(
      SolutionListActivityModule module,
      Provider<SolutionListActivity> solutionListActivityProvider) {
    this.module = module;
    this.solutionListActivityProvider = solutionListActivityProvider;
  }

  @Override
  public SolutionRecyclerViewAdapter get() {
    return provideInstance(module, solutionListActivityProvider);
  }

  public static SolutionRecyclerViewAdapter provideInstance(
      SolutionListActivityModule module,
      Provider<SolutionListActivity> solutionListActivityProvider) {
    // The activity provider is resolved on every call, so each adapter is built around whatever
    // activity the provider yields at that moment.
    return proxyProvideSolutionRecyclerViewAdapter(module, solutionListActivityProvider.get());
  }

  public static SolutionListActivityModule_ProvideSolutionRecyclerViewAdapterFactory create(
      SolutionListActivityModule module,
      Provider<SolutionListActivity> solutionListActivityProvider) {
    return new SolutionListActivityModule_ProvideSolutionRecyclerViewAdapterFactory(
        module, solutionListActivityProvider);
  }

  public static SolutionRecyclerViewAdapter proxyProvideSolutionRecyclerViewAdapter(
      SolutionListActivityModule instance, SolutionListActivity solutionListActivity) {
    // A null from the module method fails here with a NullPointerException carrying the message
    // below, so null is never handed on as an adapter.
    return Preconditions.checkNotNull(
        instance.provideSolutionRecyclerViewAdapter(solutionListActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

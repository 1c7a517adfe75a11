/*
 * Dagger factory that supplies a GeneralGridRecyclerViewAdapter by asking DashBoardActivityModule
 * for one. Each get reads the current activity from its provider and passes it through
 * provideInstance and proxyProvideGeneralGridRecyclerViewAdapter, where the module builds the
 * adapter and a null result is rejected with the message shown. No instance is kept, so separate
 * calls yield separate adapters, each starting with an empty menu list.
 */
package com.fenriria.heifersolver.view.dashboard.di;

import com.fenriria.heifersolver.view.dashboard.adapter.GeneralGridRecyclerViewAdapter;
import com.fenriria.heifersolver.view.dashboard.view.DashBoardActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashBoardActivityModule_ProvideGeneralGridRecyclerViewAdapterFactory implements Factory<GeneralGridRecyclerViewAdapter> {
  private final DashBoardActivityModule module;

  private final Provider<DashBoardActivity> activityProvider;

  public DashBoardActivityModule_ProvideGeneralGridRecyclerViewAdapterFactory(
      DashBoardActivityModule module, Provider<DashBoardActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GeneralGridRecyclerViewAdapter get() {
    return provideInstance(module, activityProvider);
  }

  public static GeneralGridRecyclerViewAdapter provideInstance(DashBoardActivityModule module,
      Provider<DashBoardActivity> activityProvider) {
    return proxyProvideGeneralGridRecyclerViewAdapter(module, activityProvider.get());
  }

  public static DashBoardActivityModule_ProvideGeneralGridRecyclerViewAdapterFactory create(
      DashBoardActivityModule module, Provider<DashBoardActivity> activityProvider) {
    return new DashBoardActivityModule_ProvideGeneralGridRecyclerViewAdapterFactory(module, activityProvider);
  }

  public static GeneralGridRecyclerViewAdapter proxyProvideGeneralGridRecyclerViewAdapter(
      DashBoardActivityModule instance, DashBoardActivity activity) {
    // Callers that already hold an activity can use this static method to skip the provider and
    // still keep the null check.
    return Preconditions.checkNotNull(instance.provideGeneralGridRecyclerViewAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

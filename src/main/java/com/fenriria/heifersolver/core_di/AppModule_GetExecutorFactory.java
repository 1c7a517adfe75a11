/*
 * Dagger factory for the Executor binding: get and provideInstance both end in proxyGetExecutor,
 * which calls AppModule.getExecutor and rejects a null result.
 */
package com.fenriria.heifersolver.core_di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class AppModule_GetExecutorFactory implements Factory<Executor> {
  private final AppModule module;

  public AppModule_GetExecutorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return provideInstance(module);
  }

  public static Executor provideInstance(AppModule module) {
    return proxyGetExecutor(module);
  }

  public static AppModule_GetExecutorFactory create(AppModule module) {
    return new AppModule_GetExecutorFactory(module);
  }

  /**
   * Throws NullPointerException with this message on null; each call runs getExecutor again, so
   * this factory alone creates a fresh pool every time.
   */
  public static Executor proxyGetExecutor(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.getExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

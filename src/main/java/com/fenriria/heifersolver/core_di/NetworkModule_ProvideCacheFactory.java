/*
 * Supplies an OkHttp Cache to the dependency graph. Each get() resolves a Context from its
 * provider and passes it to NetworkModule.provideCache. The static methods let a caller produce a
 * Cache without holding a factory object.
 */
package com.fenriria.heifersolver.core_di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideCacheFactory implements Factory<Cache> {

    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideCacheFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Cache get() {
        return provideInstance(module, contextProvider);
    }

    public static Cache provideInstance(NetworkModule module, Provider<Context> contextProvider) {
        // The factory keeps no Cache of its own, so every call fetches the Context again and calls
        // provideCache again.
        return proxyProvideCache(module, contextProvider.get());
    }

    public static NetworkModule_ProvideCacheFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new NetworkModule_ProvideCacheFactory(module, contextProvider);
    }

    /**
     * Throws a NullPointerException with this message if provideCache returns null, because the
     * binding is not marked Nullable.
     */
    public static Cache proxyProvideCache(NetworkModule module, Context context) {
        return Preconditions.checkNotNull(module.provideCache(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

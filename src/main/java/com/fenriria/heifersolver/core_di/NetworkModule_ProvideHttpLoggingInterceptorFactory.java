/*
 * Supplies the module's HttpLoggingInterceptor through the same chain of get, provideInstance and
 * the proxy method, which rejects a null result with a NullPointerException.
 */
package com.fenriria.heifersolver.core_di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {

    private final NetworkModule module;

    public NetworkModule_ProvideHttpLoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideInstance(module);
    }

    public static HttpLoggingInterceptor provideInstance(NetworkModule module) {
        // Takes no providers because provideHttpLoggingInterceptor has no parameters; each call
        // builds a new interceptor through the module.
        return proxyProvideHttpLoggingInterceptor(module);
    }

    public static NetworkModule_ProvideHttpLoggingInterceptorFactory create(NetworkModule module) {
        return new NetworkModule_ProvideHttpLoggingInterceptorFactory(module);
    }

    public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(NetworkModule instance) {
        // The message states the rule being enforced: provideHttpLoggingInterceptor is not marked
        // @Nullable.
        return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

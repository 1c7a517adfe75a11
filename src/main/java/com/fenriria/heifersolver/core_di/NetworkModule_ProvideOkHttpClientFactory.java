/*
 * Supplies the OkHttpClient to the dependency graph. On each get(), it pulls an
 * HttpLoggingInterceptor and a Cache from their providers and passes both to
 * NetworkModule.provideOkHttpClient. The Cache provider can resolve a Context of its own first, so
 * building a client can trigger those upstream providers. The factory holds only the module and
 * the two providers.
 */
package com.fenriria.heifersolver.core_di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {

    private final NetworkModule module;
    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    private final Provider<Cache> cacheProvider;

    public NetworkModule_ProvideOkHttpClientFactory(
            NetworkModule module,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
            Provider<Cache> cacheProvider) {
        this.module = module;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideInstance(module, httpLoggingInterceptorProvider, cacheProvider);
    }

    public static OkHttpClient provideInstance(
            NetworkModule module,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
            Provider<Cache> cacheProvider) {
        // Arguments are evaluated left to right, so the interceptor is obtained before the cache.
        // This order matters only if those providers have side effects. Both are fetched again on
        // each call, because nothing is stored here.
        return proxyProvideOkHttpClient(module, httpLoggingInterceptorProvider.get(), cacheProvider.get());
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(
            NetworkModule module,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
            Provider<Cache> cacheProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(module, httpLoggingInterceptorProvider, cacheProvider);
    }

    /**
     * The precondition turns a null client from provideOkHttpClient into an immediate
     * NullPointerException with this message. Without it, the null would surface later in whatever
     * uses the client.
     */
    public static OkHttpClient proxyProvideOkHttpClient(NetworkModule module, HttpLoggingInterceptor httpLoggingInterceptor, Cache cache) {
        return Preconditions.checkNotNull(module.provideOkHttpClient(httpLoggingInterceptor, cache), "Cannot return null from a non-@Nullable @Provides method");
    }
}

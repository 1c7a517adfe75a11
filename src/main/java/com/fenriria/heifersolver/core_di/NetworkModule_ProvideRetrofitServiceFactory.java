/*
 * Supplies the app's RetrofitService to the dependency graph. Each get() takes a Retrofit instance
 * from its provider and passes it to NetworkModule.provideRetrofitService. The repository
 * factories depend on this service, so this class sits between the Retrofit binding and the
 * repositories.
 */
package com.fenriria.heifersolver.core_di;

import com.fenriria.heifersolver.retrofit.RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {

    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideRetrofitServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RetrofitService get() {
        return provideInstance(module, retrofitProvider);
    }

    public static RetrofitService provideInstance(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        // A Retrofit is requested from the provider on every call. This factory adds no caching of
        // either the Retrofit or the resulting service.
        return proxyProvideRetrofitService(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideRetrofitServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideRetrofitServiceFactory(module, retrofitProvider);
    }

    /**
     * If provideRetrofitService returns null, this throws a NullPointerException with the message
     * instead of handing null to a dependent.
     */
    public static RetrofitService proxyProvideRetrofitService(NetworkModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideRetrofitService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}

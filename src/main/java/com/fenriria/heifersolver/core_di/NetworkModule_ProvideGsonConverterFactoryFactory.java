/*
 * Supplies a Retrofit GsonConverterFactory to the dependency graph. Each get() first obtains a
 * Gson from its provider and then hands it to NetworkModule.provideGsonConverterFactory. The
 * create() method builds the factory object, and the static methods can be called directly with
 * explicit arguments.
 */
package com.fenriria.heifersolver.core_di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {

    private final NetworkModule module;

    private final Provider<Gson> gsonProvider;

    public NetworkModule_ProvideGsonConverterFactoryFactory(NetworkModule module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public GsonConverterFactory get() {
        return provideInstance(module, gsonProvider);
    }

    public static GsonConverterFactory provideInstance(NetworkModule module, Provider<Gson> gsonProvider) {
        // The Gson is resolved at this point, on every call. Any work the Gson provider does
        // therefore happens before the module method runs.
        return proxyProvideGsonConverterFactory(module, gsonProvider.get());
    }

    public static NetworkModule_ProvideGsonConverterFactoryFactory create(NetworkModule module, Provider<Gson> gsonProvider) {
        return new NetworkModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
    }

    /**
     * A null result from the module method fails here with a NullPointerException instead of
     * reaching the dependency graph.
     */
    public static GsonConverterFactory proxyProvideGsonConverterFactory(NetworkModule module, Gson gson) {
        return Preconditions.checkNotNull(module.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}

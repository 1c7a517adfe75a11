/*
 * Supplies CattleRepository to the dependency graph. Each get() resolves the Application and the
 * RetrofitService from their providers and calls RepositoryModule.provideCattleRepository. The
 * RetrofitService provider can chain through the Retrofit, OkHttpClient, Cache and Context
 * providers, so one call here can build that whole network stack.
 */
package com.fenriria.heifersolver.core_di;

import android.app.Application;

import com.fenriria.heifersolver.repository.CattleRepository;
import com.fenriria.heifersolver.retrofit.RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCattleRepositoryFactory implements Factory<CattleRepository> {

    private final RepositoryModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<RetrofitService> retrofitServiceProvider;

    public RepositoryModule_ProvideCattleRepositoryFactory(
            RepositoryModule module,
            Provider<Application> applicationProvider,
            Provider<RetrofitService> retrofitServiceProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.retrofitServiceProvider = retrofitServiceProvider;
    }

    @Override
    public CattleRepository get() {
        // This factory stores no instance, so each get() builds a new repository through the
        // module. Reuse across the app comes from the Singleton on the module method.
        return provideInstance(module, applicationProvider, retrofitServiceProvider);
    }

    public static CattleRepository provideInstance(
            RepositoryModule module,
            Provider<Application> applicationProvider,
            Provider<RetrofitService> retrofitServiceProvider) {
        // The Application is fetched before the RetrofitService because of left-to-right argument
        // evaluation. Both come from their providers on every call.
        return proxyProvideCattleRepository(module, applicationProvider.get(), retrofitServiceProvider.get());
    }

    public static RepositoryModule_ProvideCattleRepositoryFactory create(
            RepositoryModule module,
            Provider<Application> applicationProvider,
            Provider<RetrofitService> retrofitServiceProvider) {
        // create() only wires the providers together. No repository or dependency is built until
        // get() runs.
        return new RepositoryModule_ProvideCattleRepositoryFactory(module, applicationProvider, retrofitServiceProvider);
    }

    public static CattleRepository proxyProvideCattleRepository(RepositoryModule module, Application application, RetrofitService retrofitService) {
        // A null from provideCattleRepository is rejected here with a NullPointerException
        // carrying the message, because the binding is not marked Nullable.
        return Preconditions.checkNotNull(module.provideCattleRepository(application, retrofitService), "Cannot return null from a non-@Nullable @Provides method");
    }
}

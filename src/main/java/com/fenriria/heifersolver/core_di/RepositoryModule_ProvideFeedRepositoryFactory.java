/*
 * Supplies FeedRepository to the dependency graph. Each get() resolves the Application, the
 * RetrofitService and an Executor from three providers and passes them to
 * RepositoryModule.provideFeedRepository. Each call therefore follows the same flow as the cattle
 * repository factory, plus the extra Executor dependency. The factory holds only the module and
 * the providers.
 */
package com.fenriria.heifersolver.core_di;

import android.app.Application;

import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.retrofit.RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFeedRepositoryFactory implements Factory<FeedRepository> {

    private final RepositoryModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<RetrofitService> retrofitServiceProvider;

    private final Provider<Executor> executorProvider;

    public RepositoryModule_ProvideFeedRepositoryFactory(
            RepositoryModule module,
            Provider<Application> applicationProvider,
            Provider<RetrofitService> retrofitServiceProvider,
            Provider<Executor> executorProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.retrofitServiceProvider = retrofitServiceProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public FeedRepository get() {
        // Nothing is cached at this level, so each get() calls the module again. Whether one
        // repository is shared depends on the Singleton scope around this binding.
        return provideInstance(module, applicationProvider, retrofitServiceProvider, executorProvider);
    }

    public static FeedRepository provideInstance(
            RepositoryModule module,
            Provider<Application> applicationProvider,
            Provider<RetrofitService> retrofitServiceProvider,
            Provider<Executor> executorProvider) {
        // The providers are called in parameter order: Application, RetrofitService, then
        // Executor. All three are fetched again on every call.
        return proxyProvideFeedRepository(module, applicationProvider.get(), retrofitServiceProvider.get(), executorProvider.get());
    }

    public static RepositoryModule_ProvideFeedRepositoryFactory create(
            RepositoryModule module,
            Provider<Application> applicationProvider,
            Provider<RetrofitService> retrofitServiceProvider,
            Provider<Executor> executorProvider) {
        // Building the factory resolves nothing. The three providers are only stored, and are used
        // when get() is called.
        return new RepositoryModule_ProvideFeedRepositoryFactory(module, applicationProvider, retrofitServiceProvider, executorProvider);
    }

    public static FeedRepository proxyProvideFeedRepository(RepositoryModule module, Application application, RetrofitService retrofitService, Executor executor) {
        // If provideFeedRepository returns null, this throws a NullPointerException with the
        // message instead of returning null to callers.
        return Preconditions.checkNotNull(module.provideFeedRepository(application, retrofitService, executor), "Cannot return null from a non-@Nullable @Provides method");
    }
}

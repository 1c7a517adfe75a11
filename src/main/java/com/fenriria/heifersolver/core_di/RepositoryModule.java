/*
 * Declares how the two repositories are built from the Application and the RetrofitService, with
 * the feed repository also taking an Executor. Both bindings are Singleton, so the owning
 * component creates each once and reuses it.
 */
package com.fenriria.heifersolver.core_di;

import android.app.Application;

import com.fenriria.heifersolver.repository.CattleRepository;
import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.retrofit.RetrofitService;

import dagger.Provides;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

@dagger.Module
public class RepositoryModule {
    @Provides
    @Singleton
    CattleRepository provideCattleRepository(Application application, RetrofitService retrofitService) {
        return new CattleRepository(application, retrofitService);
    }

    @Provides
    @Singleton
    FeedRepository provideFeedRepository(Application application, RetrofitService retrofitService, Executor executor) {
        return new FeedRepository(application, retrofitService, executor);
    }
}

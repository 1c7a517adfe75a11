/*
 * Supplies the app-wide Context, Application and Executor as singletons, all derived from the
 * MainApplication bound in the AppComponent builder.
 */
package com.fenriria.heifersolver.core_di;

import android.app.Application;
import android.content.Context;

import com.fenriria.heifersolver.application.MainApplication;

import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

@dagger.Module
public class AppModule
{
    @Singleton @Provides
    Context provideContext(MainApplication application)
    {
        // The application context rather than an activity's, so holding it does not keep any
        // screen alive.
        return application.getApplicationContext();
    }

    @Singleton @Provides
    Application provideApplication(MainApplication application)
    {
        return application;
    }

    @Singleton @Provides
    public Executor getExecutor()
    {
        // Two worker threads, shared app-wide through @Singleton; further tasks queue until a
        // thread is free.
        return Executors.newFixedThreadPool(2);
    }
}

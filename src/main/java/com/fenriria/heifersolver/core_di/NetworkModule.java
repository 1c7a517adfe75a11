/*
 * Builds the networking chain as singletons. A disk cache in the app's cache directory and a
 * body-level logging interceptor go into one OkHttpClient. That client, together with a
 * Gson-backed converter, configures the Retrofit instance that creates RetrofitService. Each
 * provider method takes the outputs of the earlier ones as parameters, so the dependency graph
 * fixes the build order.
 */
package com.fenriria.heifersolver.core_di;

import android.content.Context;

import com.fenriria.heifersolver.retrofit.RetrofitService;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule
{
    /**
     * No endpoint exists (RetrofitService is empty), so the base URL only has to be valid: one on
     * this machine. Retrofit needs a URL ending in "/".
     */
    private static final String BASE_URL = "http://localhost/";
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the HTTP cache may keep on disk.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    @Singleton @Provides
    Cache provideCache(Context context)
    {
        return new Cache(context.getCacheDir(), CACHE_SIZE);
    }

    @Singleton @Provides
    HttpLoggingInterceptor provideHttpLoggingInterceptor()
    {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs headers and full request and response bodies for every call through the
        // client.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    @Singleton @Provides
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor, Cache cache)
    {
        return new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .cache(cache)
                .build();
    }

    @Singleton @Provides
    Gson provideGson()
    {
        return new Gson();
    }

    @Singleton @Provides
    GsonConverterFactory provideGsonConverterFactory(Gson gson)
    {
        return GsonConverterFactory.create(gson);
    }

    @Singleton @Provides
    Retrofit provideRetrofit(OkHttpClient okHttpClient, GsonConverterFactory gsonConverterFactory)
    {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(gsonConverterFactory)
                .build();
    }

    @Singleton @Provides
    RetrofitService provideRetrofitService(Retrofit retrofit)
    {
        // retrofit.create checks that RetrofitService is an interface and returns a proxy that
        // routes its calls through this Retrofit's client and converter.
        return retrofit.create(RetrofitService.class);
    }
}

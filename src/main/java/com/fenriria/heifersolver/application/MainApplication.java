/*
 * Prepares the app process: attachBaseContext swaps in a locale-adjusted base context, then
 * onCreate records the singleton, builds the Room database and runs the Dagger component, which
 * fills dispatchingAndroidInjector. activityInjector hands that dispatcher to activities, so
 * activity injection works only once onCreate has finished initDagger. The locale context is also
 * kept in a field that other code can read or replace.
 */
package com.fenriria.heifersolver.application;

import android.app.Activity;
import android.app.Application;
import android.arch.persistence.room.Room;
import android.content.Context;
import android.content.res.Configuration;
import android.support.multidex.MultiDex;

import com.facebook.stetho.Stetho;
import com.fenriria.heifersolver.core_di.DaggerAppComponent;
import com.fenriria.heifersolver.locale.LocaleManager;
import com.fenriria.heifersolver.room.AppDatabase;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

import timber.log.Timber;

public class MainApplication extends Application implements HasActivityInjector {

    public static String TAG = "test";
    /**
     * Assigned in onCreate, so getInstance returns null when called from attachBaseContext or
     * earlier.
     */
    private static MainApplication instance;

    private static final String DATABASE_NAME = "HeiferDB";
    AppDatabase database;

    /**
     * Filled by inject(this) in initDagger; dispatches to the activity-keyed factories such as
     * those bound in the BuildersModule_Bind classes.
     */
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    // =================== Variable definitions ======================
    Context localeChangedContext;    //saved context with new language

    /**
     * getInstance()
     * returns singleton instance of MainApplication
     */
    public static MainApplication getInstance() {
        return instance;
    }

    //--------------------------------------------------------------------------
    //						 	initialization
    //--------------------------------------------------------------------------
    @Override
    public void onCreate()
    {
        // initRoom runs before initDagger, so getDB already returns the database while the
        // component is built and injected.
        super.onCreate();
        // initialize singleton instance
        instance = this;
        // initialize database
        initRoom();
        // initialize dependency injector
        initDagger();
    }

    /**
     * initStetho()
     * Stetho debug logging
     */
    private void initStetho() {
        Stetho.initializeWithDefaults(this);
    }

    private void initTimberLogger()
    {
    }

    private void initRoom()
    {
        // On a schema version change with no matching migration, Room drops and recreates the
        // tables, losing stored rows, instead of throwing.
        database = Room.databaseBuilder(getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * getDB()
     * returns database handle
     */
    public AppDatabase getDB()
    {
        return database;
    }


    /**
     * Dependency injection
     */
    private void initDagger()
    {
        // @Inject variables are resolved after this call
        DaggerAppComponent.builder()
                .application(this)
                .build()
                .inject(this);
    }

    //--------------------------------------------------------------------------
    //							Activity lifecycle
    //--------------------------------------------------------------------------
    @Override
    protected void attachBaseContext(Context base)
    {
        // LocaleManager.setLocale returns a context carrying the chosen locale; it becomes this
        // application's base context and stays readable through getLocaleChangedContext until
        // saveLocaleChangedContext replaces it.
        localeChangedContext = LocaleManager.setLocale(base);
        super.attachBaseContext(localeChangedContext);
        MultiDex.install(this);
        Timber.v("attachBaseContext application");
    }

    /**
     * saveLocaleChangedContext()
     */
    public void saveLocaleChangedContext(Context context) {
        localeChangedContext = context;
    }

    /**
     * getLocaleChangedContext()
     */
    public Context getLocaleChangedContext() {
        return localeChangedContext;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Reapplies the locale to this application after a system configuration change; the
        // returned context is discarded, so localeChangedContext keeps its earlier value.
        LocaleManager.setLocale(this);
        Timber.v("onConfigurationChanged: " + newConfig.locale.getLanguage());
    }
}

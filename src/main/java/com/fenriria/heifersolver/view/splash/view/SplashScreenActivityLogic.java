/*
 * Drives the splash flow. onPostCreate opens the app's private preferences and points the system
 * properties Apache POI uses for its StAX factories at Aalto classes. It then hides the action bar
 * and starts a 4000 ms timer. When the timer fires, newer Android versions go through the
 * activity's runtime permission check and older ones go straight to checkIfExcelFeedImport. That
 * method reads a stored boolean flag. If the flag is set, it opens the dashboard and finishes the
 * splash. Otherwise it observes the view model's feed import and stores the flag on success before
 * moving on. onDestroy drops the pending timer.
 */
package com.fenriria.heifersolver.view.splash.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;

import com.fenriria.heifersolver.view.dashboard.view.DashBoardActivity;
import com.fenriria.heifersolver.view.splash.viewmodel.SplashViewModel;

import timber.log.Timber;

public class SplashScreenActivityLogic {
    /**
     * Delay in milliseconds before the permission check begins.
     */
    private final int SPLASH_DISPLAY_LENGTH = 4000;
    private SplashScreenActivity activity;
    private SharedPreferences sharedPreferences;
    private String PREF_NAME = "Heifer_Data";
    private String KEY_IS_ExcelFeedImport = "KEY_IS_ExcelFeedImport";
    private SplashViewModel splashViewModel;
    private Handler handler = new Handler();

    public SplashScreenActivityLogic(SplashScreenActivity activity, SplashViewModel splashViewModel) {
        this.activity = activity;
        this.splashViewModel = splashViewModel;
    }

    public void onPostCreate() {

        // Must be set before checkIfExcelFeedImport runs, since that method does nothing while
        // sharedPreferences is null.
        sharedPreferences = activity.getSharedPreferences(PREF_NAME,
                Context.MODE_PRIVATE);
        // Set here, before the timer can start any import.
        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");
        activity.hideToolbar();
        startSplash();
    }

    public void startSplash() {
        // A Handler created on the main thread posts to its looper, so run() executes on the UI
        // thread. onDestroy removes the callback if the splash goes first.
        handler.postDelayed(new Runnable() {

            /* Showing splash screen with a timer. */

            @Override
            public void run() {

                verifyStoragePermission();

            }
        }, SPLASH_DISPLAY_LENGTH);


    }

    public void onDestroy() {
        // Passing null removes every pending callback and message on this handler, including the
        // splash Runnable.
        handler.removeCallbacksAndMessages(null);
    }

    private void verifyStoragePermission() {
        // Runtime permissions exist only above API 22; on API 22 and below they are granted at
        // install, so the import check runs directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            activity.verifyStoragePermissions(activity);
        } else {
            checkIfExcelFeedImport();
        }
    }

    public void checkIfExcelFeedImport() {
        if (sharedPreferences != null) {
            // Reading from SharedPreferences
            boolean isExcelFeedImport = sharedPreferences.getBoolean(KEY_IS_ExcelFeedImport, false);
            Timber.v("isExcelFeedImport" + isExcelFeedImport);
            if (isExcelFeedImport) {
                startDashBoardActivity();
            } else {
                importFeedFromInternalExcel();

            }
        }
    }

    public void startDashBoardActivity() {
        activity.startActivity(new Intent(activity, DashBoardActivity.class));
        // finish() takes the splash off the back stack, so Back from the dashboard does not return
        // here.
        activity.finish();
    }

    public void importFeedFromInternalExcel() {
        // With the activity as lifecycle owner, updates stop once it is destroyed; LOADING
        // responses are ignored.
        splashViewModel.saveFeedDataOnDatabase().observe(activity, response -> {

            switch (response.status) {
                case SUCCESS:
                    Timber.v("m" + response.data);
                    // commit() writes synchronously, so the flag is stored before the dashboard
                    // starts and the next launch skips the import.
                    sharedPreferences.edit().putBoolean(KEY_IS_ExcelFeedImport, true).commit();
                    startDashBoardActivity();
                    break;
                case LOADING:
                    break;

                case ERROR:


                    Timber.v("error" + response.error);

                    // On ERROR the user sees the message and stays on the splash screen; nothing
                    // here retries.
                    activity.showMessage(response.error);

                    break;
            }


        });
    }


}

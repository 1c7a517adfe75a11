/*
 * Shows a full-screen splash screen and hands timing, permission and first-run import decisions to
 * the injected SplashScreenActivityLogic. onCreate first injects dependencies, then sets the
 * no-title and fullscreen window flags, sets the content view, binds views and starts the logic.
 * onDestroy stops the logic before the activity is torn down. When the logic's timer fires, it
 * calls back into verifyStoragePermissions. A write permission that is already granted, or a
 * granted result from the dialog, leads to the logic's checkIfExcelFeedImport. The activity also
 * gives the logic UI helpers for hiding the action bar and showing a toast.
 */
package com.fenriria.heifersolver.view.splash.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.glide.GlideApp;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import timber.log.Timber;

public class SplashScreenActivity extends AppCompatActivity {
    private static final String TAG = SplashScreenActivity.class.getSimpleName();
    AppCompatImageView ivLogo;
    @Inject
    SplashScreenActivityLogic activityLogic;
    public static int PICK_FILE_REQUEST=10001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first because activityLogic is used at the end of this method.
        AndroidInjection.inject(SplashScreenActivity.this);
        // requestWindowFeature must run before setContentView, or Android throws a runtime
        // exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen_layout);
        // Binding must follow setContentView because ivLogo is looked up in the inflated layout as
        // a required view.
        ButterKnife.bind(SplashScreenActivity.this);
        activityLogic.onPostCreate();
    }

    @Override
    protected void onDestroy() {
        // Cancels the logic's pending timer so the delayed callback cannot run against a destroyed
        // activity.
        activityLogic.onDestroy();
        super.onDestroy();
    }


    public void hideToolbar() {
        // Hide the toolbar
       ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * resourceLocation is a resource id. The memory cache is skipped, a thumbnail at 30% of the
     * target size loads first, and a light gray color is shown if loading fails.
     */
    public void setupLogo(int resourceLocation) {
        GlideApp.with(this)
                .load(resourceLocation)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true)
                .thumbnail(0.3f)
                .fitCenter()
                .error(R.color.light_gray)
                .into(ivLogo);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Only a RESULT_OK for PICK_FILE_REQUEST is handled; a null Intent returns before the Uri
        // is read.
        if (resultCode == RESULT_OK && requestCode == PICK_FILE_REQUEST) {
            if (resultData == null) {
                return;
            }
            Uri uri = resultData.getData();
            Timber.v(uri.toString());
        }
    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together, but only WRITE_EXTERNAL_STORAGE is checked
     * before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Checks if the app has permission to write to device storage
     *
     * If the app does not has permission then the user will be prompted to grant permissions
     *
     * @param activity the activity from which permissions are checked
     */
    public void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // When the permission is missing, the dialog opens and the flow resumes in
        // onRequestPermissionsResult; otherwise the import check runs at once.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        } else {
            activityLogic.checkIfExcelFeedImport();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Only the first entry is checked, which matches READ_EXTERNAL_STORAGE in
        // PERMISSIONS_STORAGE; a denial or an empty result array leads to no action here.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {
                case REQUEST_EXTERNAL_STORAGE:
                activityLogic. checkIfExcelFeedImport();
                    break;

            }
        }
    }

    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

}

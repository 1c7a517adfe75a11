/*
 * Screen for importing feeds: it builds itself on a base context from LocaleManager, gets its
 * logic by injection, and lets that logic drive it. The logic calls back setupToolbar,
 * setToolbarTitle and setDocPath during creation, and showMessage when the import reports. Button
 * clicks go straight to the logic.
 */
package com.fenriria.heifersolver.view.importexcel.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.locale.LocaleManager;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Shows which workbook feeds are imported from and imports it into the database on its button.
 */
public class ImportExcelActivity extends AppCompatActivity {
    Toolbar toolbar;
    AppCompatTextView tvDocPath;
    AppCompatButton btnImportFeed;

    @Inject
    ImportExcelActivityLogic activityLogic;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so activityLogic exists for every step below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.import_excel_layout);
        ButterKnife.bind(this);
        // Comes after setContentView and binding, because the logic's callbacks reach the toolbar
        // and text view fields.
        activityLogic.onPostCreate();
    }

    public void setupToolbar() {
        setSupportActionBar(toolbar);
    }

    public void setToolbarTitle(String title) {
        // getSupportActionBar returns null until setupToolbar has run, so setupToolbar has to be
        // called first.
        getSupportActionBar().setTitle(title);
    }

    public void setDocPath(String docPath) {
        tvDocPath.setText(docPath);
    }

    void onBtnImportClick(View view) {
        activityLogic.onBtnImportClick();
    }

    public void showMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
}

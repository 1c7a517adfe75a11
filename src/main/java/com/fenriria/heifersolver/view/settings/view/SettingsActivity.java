/*
 * Settings screen that shows the selected language and a version label, and lets the user switch
 * between English and Nepali through a popup menu. Its views are bound by ButterKnife and its
 * SettingsActivityLogic is injected by Dagger in onCreate. That logic then drives the toolbar,
 * title, version and language label through the public setters here. Choosing a language saves it
 * through the logic and recreates the activity, whose attachBaseContext applies the stored locale;
 * pressing back starts the dashboard as a new task.
 */
package com.fenriria.heifersolver.view.settings.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.locale.LocaleManager;
import com.fenriria.heifersolver.view.dashboard.view.DashBoardActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import timber.log.Timber;

public class SettingsActivity extends AppCompatActivity {

    @Inject
    SettingsActivityLogic activityLogic;


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ibLanguage)
    ImageButton ibLanguage;
    @BindView(R.id.tvLocalSelected)
    AppCompatTextView tvLocalSelected;
    @BindView(R.id.tvVersion)
    AppCompatTextView tvVersion;


    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale must be applied to the base context before it is attached, since the activity
        // resolves its resources from that context.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
        Timber.v("attachBaseContext");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, as dagger.android requires, so activityLogic is
        // set before anything can use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_layout);
        // Binding must follow setContentView so the views exist; onPostCreate runs last because it
        // writes to the bound toolbar and text views.
        ButterKnife.bind(this);
        activityLogic.onPostCreate();
    }

    /**
     * checking language  and setting....
     *
     * @param isEnglish
     */
    public void setLocalSelected(boolean isEnglish) {
        // Any value other than true shows the Nepali label.
        if (isEnglish) {
            tvLocalSelected.setText(getResources().getString(R.string.english));
        } else {
            tvLocalSelected.setText(getResources().getString(R.string.nepali));
        }
    }

    /**
     * @param version set version
     */
    public void setVersion(String version) {
        this.tvVersion.setText(version);
    }

    /**
     * setup tool bar...
     */
    public void setupToolbar(){
        setSupportActionBar(toolbar);
    }

    /**
     * getSupportActionBar returns the toolbar only after setupToolbar has run, which onPostCreate
     * ensures by calling it first.
     */
    public void setToolbarTitle(String title){
        getSupportActionBar().setTitle(title);
    }




    /*@on click languagemethod*/
    @OnClick(R.id.ibLanguage)
    public void onClickLanguageSelector(View view) {
        // The popup is anchored to the clicked button and its items come from menu_language; the
        // handler returns true only for the two known ids, so other items are left unhandled.
        PopupMenu popup = new PopupMenu(this, view);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_english:
                        activityLogic.setNewLocale("en",true);
                        return true;
                    case R.id.menu_nepali:
                        activityLogic.setNewLocale("ne",true);
                        return true;
                    default:
                        return false;
                }
            }
        });
        popup.inflate(R.menu.menu_language);
        popup.show();
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TASK with NEW_TASK drops every activity in the current task and starts the
        // dashboard as its new root, a fresh instance rather than whatever was beneath; super then
        // finishes this activity.
        startActivity(new Intent(this, DashBoardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        super.onBackPressed();
    }


}

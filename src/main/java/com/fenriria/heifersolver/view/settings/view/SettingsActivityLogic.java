/*
 * Presenter-style helper holding the SettingsActivity and filling its screen after creation:
 * toolbar, localized title, a fixed version text and the current-language label. It also switches
 * language by saving it through LocaleManager and recreating the activity.
 */
package com.fenriria.heifersolver.view.settings.view;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.locale.LocaleManager;

public class SettingsActivityLogic {

    private SettingsActivity activity;

    public SettingsActivityLogic(SettingsActivity activity) {
        this.activity = activity;
    }

    public void onPostCreate(){
        activity.setupToolbar();
        activity.setToolbarTitle(activity.getString(R.string.settings));
        activity.setVersion("1.1");
        setupLanguage();
    }

    //display the current language in settings
    private void setupLanguage() {
        // Only the exact code "en" counts as English; every other stored language shows the Nepali
        // label.
        if (LocaleManager.getLanguage(activity).equals("en")) {
            activity.setLocalSelected(true);
        } else {
            activity.setLocalSelected(false);
        }
    }

    public boolean setNewLocale(String language, boolean restartProcess){
        LocaleManager.setNewLocale(activity, language);
        // recreate rebuilds the activity, so attachBaseContext runs again and picks up the
        // language just saved.
        activity.recreate();
        return true;
    }

}

/*
 * Dagger module supplying a SettingsActivityLogic built around the SettingsActivity being
 * injected; no scope is declared, so each request builds a new one.
 */
package com.fenriria.heifersolver.view.settings.di;

import com.fenriria.heifersolver.view.settings.view.SettingsActivity;
import com.fenriria.heifersolver.view.settings.view.SettingsActivityLogic;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsActivityModule {

    @Provides
    SettingsActivityLogic provideSettingsActivityLogic(SettingsActivity activity) {
        return new SettingsActivityLogic(activity);
    }

}

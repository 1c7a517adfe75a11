/*
 * Factory that a ViewModelProvider calls to build the settings view model, passing the stored
 * Application to its constructor.
 */
package com.fenriria.heifersolver.view.settings.viewmodel;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;

import com.fenriria.heifersolver.repository.FeedRepository;

public class SettingsViewModelFactory implements ViewModelProvider.Factory {

    private Application application;
    private FeedRepository feedRepository;

    public SettingsViewModelFactory(Application application) {
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom accepts SettingsViewModel or any supertype of it, such as ViewModel,
        // and rejects every other class, so the unchecked cast below always matches what was asked
        // for.
        if (!modelClass.isAssignableFrom( SettingsViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new SettingsViewModel(application);
    }
}

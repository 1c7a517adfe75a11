/*
 * Settings-screen view model that owns a CompositeDisposable and clears it, logging at verbose
 * level, when the framework calls onCleared as it discards the view model.
 */
package com.fenriria.heifersolver.view.settings.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

public class SettingsViewModel extends AndroidViewModel {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public SettingsViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        Timber.v("data cleared!");
    }
}

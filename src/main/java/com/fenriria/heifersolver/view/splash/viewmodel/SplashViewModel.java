/*
 * Runs the repository's save of feed data and hands back its outcome as LiveData, with the
 * repository's subscriptions tied to the view model's lifetime through one shared
 * CompositeDisposable.
 */
package com.fenriria.heifersolver.view.splash.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.fenriria.heifersolver.arc_component.LDResponse;
import com.fenriria.heifersolver.repository.FeedRepository;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

public class SplashViewModel extends AndroidViewModel {

    @SuppressWarnings("FieldCanBeLocal")
    private final CompositeDisposable disposables = new CompositeDisposable();
    private FeedRepository feedRepository;

    public SplashViewModel(Application application, FeedRepository feedRepository) {
        super(application);
        this.feedRepository = feedRepository;
    }

    private MutableLiveData<LDResponse<String>> ldFeedSaveResponse;

    /**
     * Each call creates a fresh MutableLiveData and replaces the field, so an earlier caller keeps
     * observing only its own instance; the repository receives both the shared disposables and
     * this live data to post its response into.
     */
    public LiveData<LDResponse<String>> saveFeedDataOnDatabase(){
        ldFeedSaveResponse = new MutableLiveData<>();
        feedRepository.saveFeedDataOnDatabase(disposables, ldFeedSaveResponse);
        return ldFeedSaveResponse;
    }

    @Override
    protected void onCleared() {
        // clear disposes whatever the container holds when the view model is cleared, and unlike
        // dispose it leaves the container usable.
        disposables.clear();
        Timber.v("data cleared!");
    }
}

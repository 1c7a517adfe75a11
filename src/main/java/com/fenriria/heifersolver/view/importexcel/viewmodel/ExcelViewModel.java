package com.fenriria.heifersolver.view.importexcel.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.fenriria.heifersolver.arc_component.LDResponse;
import com.fenriria.heifersolver.repository.CattleRepository;
import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.importexcel.dto.FeedCollection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import timber.log.Timber;

//Holds the feed data loaded from and saved to the FeedRepository
public class ExcelViewModel extends AndroidViewModel {

    //this is the data that we will fetch asynchronously
    private MutableLiveData<LDResponse<String>> ldFeedSaveResponse;
    /**
     * Each getter below replaces this with a new LiveData. Only the object returned by a call
     * receives that call's result.
     */
    private MutableLiveData<LDResponse<List<FeedCollection>>> ldFeedCollectionList;
    //we will call this on onCleared to avoid any memory leaks
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Application application;
    private CattleRepository cattleRepository;
    private FeedRepository feedRepository;

    public ExcelViewModel(Application application, CattleRepository cattleRepository,
                          FeedRepository feedRepository) {
        super(application);
        this.application = application;
        this.cattleRepository = cattleRepository;
        this.feedRepository = feedRepository;
    }

    /**
     * An observer of an earlier save keeps its own LiveData and never sees the result of a later
     * save.
     */
    public LiveData<LDResponse<String>> saveFeedDataOnDatabase() {
        // a fresh LiveData for every request
        ldFeedSaveResponse = new MutableLiveData<>();
        // The shared disposable container goes with the request, so the work it holds ends when
        // onCleared runs.
        feedRepository.saveFeedDataOnDatabase(disposables, ldFeedSaveResponse);
        return ldFeedSaveResponse;
    }

    public LiveData<LDResponse<List<FeedCollection>>> getFeedCollectionList() {
        // a fresh LiveData for every request
        ldFeedCollectionList = new MutableLiveData<>();
        feedRepository.getFeedCollectionList(disposables, ldFeedCollectionList);
        return ldFeedCollectionList;
    }

    @Override
    protected void onCleared() {
        // clear() disposes the pending work but leaves the container usable, unlike dispose(),
        // which would reject later additions.
        disposables.clear();
        Timber.v("data cleared!");
    }
}

/*
 * Exposes saving, listing and deleting of Solution objects to the UI as LiveData, while
 * FeedRepository does the work. Each call creates a new MutableLiveData, passes it to the
 * repository along with the shared CompositeDisposable, and returns it, so the caller observes
 * whatever LDResponse the repository sets on it. onCleared clears that shared container when the
 * view model is discarded.
 */
package com.fenriria.heifersolver.view.solutionlist.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.fenriria.heifersolver.arc_component.LDResponse;
import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.solutionlist.dto.Solution;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import timber.log.Timber;

public class SolutionViewModel  extends AndroidViewModel {
    /**
     * One container is shared by all three operations so onCleared reaches every call; clear()
     * disposes what it holds but leaves it usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private FeedRepository feedRepository;
    private MutableLiveData<LDResponse<String>> ldSaveSolution;
    private MutableLiveData<LDResponse<List<Solution>>> ldSolutionList;
    private MutableLiveData<LDResponse<String>> ldDeleteSolution;

    public SolutionViewModel(Application application, FeedRepository feedRepository) {
        super(application);
        this.feedRepository = feedRepository;
    }


    public LiveData<LDResponse<String>> saveSolution(Solution solution){
        // Each call gets a new LiveData, so earlier observers never see this call's result; the
        // field keeps only the latest one.
        ldSaveSolution = new MutableLiveData<>();
        feedRepository.saveSolution(solution, disposables,ldSaveSolution);
        return  ldSaveSolution;
    }

    public LiveData<LDResponse<List<Solution>>> getSolutionList(){
        ldSolutionList = new MutableLiveData<>();
        feedRepository.getSolutionList(disposables,ldSolutionList);
        return  ldSolutionList;
    }

    public LiveData<LDResponse<String>> deleteSolution(Solution solution){

        ldDeleteSolution = new MutableLiveData<>();
        feedRepository.deleteSolution(solution,disposables,ldDeleteSolution);


        return ldDeleteSolution;
    }



    @Override
    protected void onCleared() {
        disposables.clear();
        Timber.v("data cleared!");
    }
}

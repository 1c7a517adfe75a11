/*
 * Screen-facing state holder for the input flow. It builds localized pick lists for species,
 * physiological stage and goat group, and fills a FormData with requirement figures from the
 * cattle/buffalo or goat utility. It hands solving, solution saving, feed collection loading and
 * feed add/edit to FeedRepository. Each repository call gets a brand-new MutableLiveData, returned
 * for the caller to observe, plus one CompositeDisposable shared by all calls. That set is cleared
 * in onCleared, so subscriptions the repository adds to it end when the view model is discarded.
 */
package com.fenriria.heifersolver.view.input.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.res.Resources;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.application.MainApplication;
import com.fenriria.heifersolver.arc_component.LDResponse;
import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.room.Feed;
import com.fenriria.heifersolver.utils.CattleOrBuffaloRequirementCalculationUtils;
import com.fenriria.heifersolver.utils.GoatRequirementCalculationUtils;
import com.fenriria.heifersolver.view.importexcel.dto.FeedCollection;
import com.fenriria.heifersolver.view.input.dto.FormData;
import com.fenriria.heifersolver.view.input.dto.GroupOrStage;
import com.fenriria.heifersolver.view.input.dto.PhysiologicalStage;
import com.fenriria.heifersolver.view.input.dto.Pregnancy;
import com.fenriria.heifersolver.view.input.dto.Species;
import com.fenriria.heifersolver.view.solutionlist.dto.Solution;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CattleViewModel extends AndroidViewModel {

    /**
     * Kept as MainApplication so label lookups can use getLocaleChangedContext instead of the
     * plain application context.
     */
    private MainApplication application;

    /**
     * Each of these fields only holds the live data of the most recent call of its kind; every
     * call replaces its field, so an object returned earlier is never reused for a later request.
     */
    private MutableLiveData<LDResponse<FormData>> ldSolverResponse;  //solver response
    private MutableLiveData<LDResponse<List<FeedCollection>>> ldFeedCollectionList;  //feedcollection list
    private MutableLiveData<LDResponse<String>> ldSaveSolution;   //response of saving the solution
    private MutableLiveData<LDResponse<String>> ldSaveFeed;  //response of adding feeds
    private MutableLiveData<LDResponse<String>> ldEditFeed;  //response of editing feeds

    private FeedRepository feedRepository;
    /**
     * Shared by every repository call below; final so onCleared always clears the same set.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CattleViewModel(Application application, FeedRepository feedRepository) {
        super(application);
        // The cast requires the app's Application to be MainApplication, which supplies
        // getLocaleChangedContext; any other Application type throws ClassCastException here.
        this.application = (MainApplication) application;
        this.feedRepository = feedRepository;
    }

    /**
     * Builds a new two-entry list on each call; labels come from the locale-changed context's
     * resources, so they follow that context's language, and each label is paired with a Species
     * constant.
     */
    public List<Species> getSpeciesList() {
        List<Species> speciesList = new ArrayList<>();
        speciesList.add(new Species(application.getLocaleChangedContext().getResources().getString(R.string.species_cattleorbuffalo), Species.SPECIES_CATTLEORBUFFALO));
        speciesList.add(new Species(application.getLocaleChangedContext().getResources().getString(R.string.species_goat), Species.SPECIES_GOAT));
        return speciesList;
    }

    /**
     * Nine fixed entries, 1 through 9, each pairing an int with the same number as a double; no
     * resources are needed.
     */
    public List<Pregnancy> getPregnancyList() {
        List<Pregnancy> pregnancyList = new ArrayList<>();
        pregnancyList.add(new Pregnancy(1, 1.0));
        pregnancyList.add(new Pregnancy(2, 2.0));
        pregnancyList.add(new Pregnancy(3, 3.0));
        pregnancyList.add(new Pregnancy(4, 4.0));
        pregnancyList.add(new Pregnancy(5, 5.0));
        pregnancyList.add(new Pregnancy(6, 6.0));
        pregnancyList.add(new Pregnancy(7, 7.0));
        pregnancyList.add(new Pregnancy(8, 8.0));
        pregnancyList.add(new Pregnancy(9, 9.0));
        return pregnancyList;
    }

    /**
     * Four stages in the order dry, lactating, pregnant, heifer; the Resources object is fetched
     * once and reused for every label.
     */
    public List<PhysiologicalStage> getPhysiologicalStageList(){
        Resources resources = application.getLocaleChangedContext().getResources();
        List<PhysiologicalStage> physiologicalStageList = new ArrayList<>();
        physiologicalStageList.add(new PhysiologicalStage(resources.getString(R.string.physiological_stage_dry), PhysiologicalStage.DRY));
        physiologicalStageList.add(new PhysiologicalStage(resources.getString(R.string.physiological_stage_lactating), PhysiologicalStage.LACTATING));
        physiologicalStageList.add(new PhysiologicalStage(resources.getString(R.string.physiological_stage_pregnant), PhysiologicalStage.PREGNANT));
        physiologicalStageList.add(new PhysiologicalStage(resources.getString(R.string.physiological_stage_heifer), PhysiologicalStage.HEIFER));
        return physiologicalStageList;
    }

    /**
     * Two goat groups, growing kids and does, labelled the same way as the other lists.
     */
    public List<GroupOrStage> getGroupOrStageList(){
        Resources resources = application.getLocaleChangedContext().getResources();
        List<GroupOrStage> groupOrStageList= new ArrayList<>();
        groupOrStageList.add(new GroupOrStage(resources.getString(R.string.goat_grouporstage_growing_kids),GroupOrStage.GROWING_KIDS));
        groupOrStageList.add(new GroupOrStage(resources.getString(R.string.goat_grouporstage_growing_does), GroupOrStage.DOES));
        return groupOrStageList;
    }

    /*
     * to calculate requirement for cattle and buffalo
     */
    public FormData calculateRequirementForCattleOrBuffalo(FormData formData) {
        // Writes the result into the given FormData and returns that same instance, so the
        // caller's object is changed rather than copied; getAnimalInput must be filled in first,
        // and the values go in this order: weight, gain, pregnancy month, fat, milk yield.
        formData.setRequirementData(CattleOrBuffaloRequirementCalculationUtils
                .calculateRequirement(
                        formData.getAnimalInput().getBodyWeight(),
                        formData.getAnimalInput().getDailyGain(),
                        formData.getAnimalInput().getMonthOfPregnancy(),
                        formData.getAnimalInput().getFatContent(),
                        formData.getAnimalInput().getMilkYieldPerDay()
                ));
        return formData;
    }


    /*
     * to calculate requirement for goat
     */
    public FormData calculateRequirementForGoat(FormData formData) {
        // Same pattern for goats, reading getGoatInput instead: average weight, head count, gain
        // or loss, then the late-pregnancy and kid-rearing flags.
        formData.setRequirementData(GoatRequirementCalculationUtils
                .calculateRequirement(
                        formData.getGoatInput().getAverageWeight(),
                        formData.getGoatInput().getNumberOfAnimals(),
                        formData.getGoatInput().getDailyGainOrLoss(),
                        formData.getGoatInput().isPregnancyLate(),
                        formData.getGoatInput().isKidRearing()
                ));
        return formData;
    }

    /*
     * solve the given form data with the solver
     */
    public LiveData<LDResponse<FormData>> solveWithSolver(FormData formData) {
        // A fresh live data object per request has no value yet, so a new observer never sees the
        // previous solve's result.
        ldSolverResponse = new MutableLiveData<>();
        feedRepository.solveWithSolver(formData, disposables, ldSolverResponse);
        return ldSolverResponse;
    }

    /*
     * save selected solution
     * returns live data to check the status of the event
     */
    public LiveData<LDResponse<String>> saveSolution(Solution solution) {
        // New live data per save, passed to the repository with the shared disposables.
        ldSaveSolution = new MutableLiveData<>();
        feedRepository.saveSolution(solution, disposables, ldSaveSolution);
        return ldSaveSolution;
    }


    /*
        returns feed collections
     */
    public LiveData<LDResponse<List<FeedCollection>>> getFeedCollectionList() {
        // Replaced on every call, like the solver response, so each load is observed on its own
        // object.
        ldFeedCollectionList = new MutableLiveData<>();
        feedRepository.getFeedCollectionList(disposables, ldFeedCollectionList);
        return ldFeedCollectionList;
    }


    /*
        add new feeds
     */
    public LiveData<LDResponse<String>> addNewFeedByCategory(int feedCategory, List<Feed> feedList) {
        // The feed category is passed through unchanged to the repository along with the list.
        ldSaveFeed = new MutableLiveData<>();
        feedRepository.addNewFeedOnDatabase(feedCategory, feedList, disposables, ldSaveFeed);
        return ldSaveFeed;
    }

    /*
     * edit/update old feed
     */
    public LiveData<LDResponse<String>> editFeedByCategory(int feedCategory, List<Feed> feedList) {
        // Editing follows the same per-call live data pattern as adding.
        ldEditFeed = new MutableLiveData<>();
        feedRepository.editFeedOnDatabase(feedCategory, feedList, disposables, ldEditFeed);
        return ldEditFeed;
    }

    @Override
    protected void onCleared() {
        // clear() disposes every subscription added so far and leaves the container usable.
        disposables.clear();  //clear all disposables used
        Timber.v("data cleared!");
    }
}

/*
 * Dagger module that wires the animal input form. A CattleViewModelFactory is built from the
 * Application and FeedRepository. The CattleViewModel is fetched through that factory, scoped to
 * the InputFormActivity, and InputFormActivityLogic is built from the activity plus that view
 * model. Four spinner adapters are also built, each taking the activity as its only argument. None
 * of these methods carries a scope annotation, so each request runs its method again and
 * constructs a new object.
 */
package com.fenriria.heifersolver.view.input.di;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;

import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.input.view.animal_input.adapter.GroupOrStageSpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.animal_input.adapter.PhysiologicalStageSpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.animal_input.adapter.PregnancySpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.animal_input.adapter.SpeciesSpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.animal_input.view.InputFormActivity;
import com.fenriria.heifersolver.view.input.view.animal_input.view.InputFormActivityLogic;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModelFactory;

import dagger.Module;
import dagger.Provides;

/**
 * Provide instances of needed object.
 */
@Module
public class InputFormActivityModule {

    @Provides
    InputFormActivityLogic provideInputFormActivityLogic(InputFormActivity view, CattleViewModel viewModel) {
        return new InputFormActivityLogic(view, viewModel);
    }

    /**
     * ViewModelProviders returns the view model already held for this activity when one exists, so
     * the factory is used only on the first request and the same instance survives configuration
     * changes.
     */
    @Provides
    CattleViewModel provideCattleViewModel(InputFormActivity inputFormActivity, CattleViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(inputFormActivity, viewModelFactory).get(CattleViewModel.class);
    }

    /**
     * This factory keeps no CattleRepository, unlike the Excel screen's factory; only the
     * Application and FeedRepository reach the view model.
     */
    @Provides
    CattleViewModelFactory provideCattleViewModelFactory(Application application, FeedRepository feedRepository) {
        return new CattleViewModelFactory(application, feedRepository);
    }

    @Provides
    PhysiologicalStageSpinnerAdapter providePhysiologicalStageSpinnerAdapter(InputFormActivity inputFormActivity) {
        return new PhysiologicalStageSpinnerAdapter(inputFormActivity);
    }

    @Provides
    PregnancySpinnerAdapter providePregnancySpinnerAdapter(InputFormActivity inputFormActivity) {
        return new PregnancySpinnerAdapter(inputFormActivity);
    }

    @Provides
    SpeciesSpinnerAdapter provideSpeciesSpinnerAdapter(InputFormActivity inputFormActivity) {
        return new SpeciesSpinnerAdapter(inputFormActivity);
    }

    @Provides
    GroupOrStageSpinnerAdapter provideGroupOrStageSpinnerAdapter(InputFormActivity inputFormActivity) {
        return new GroupOrStageSpinnerAdapter(inputFormActivity);
    }
}

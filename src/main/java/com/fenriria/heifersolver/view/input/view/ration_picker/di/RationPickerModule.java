/*
 * Dagger module for the ration picker. It builds the ExcelViewModelFactory from the application
 * and both repositories, uses that factory to get an ExcelViewModel tied to the picker, and passes
 * the view model with the picker into RationPickerLogic. It also makes the two spinner adapters,
 * with the picker's activity as their context.
 */
package com.fenriria.heifersolver.view.input.view.ration_picker.di;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;

import com.fenriria.heifersolver.repository.CattleRepository;
import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.importexcel.viewmodel.ExcelViewModel;
import com.fenriria.heifersolver.view.importexcel.viewmodel.ExcelViewModelFactory;
import com.fenriria.heifersolver.view.input.view.ration_picker.adapter.FeedCategorySpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.ration_picker.adapter.FeedSpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.ration_picker.view.RationPicker;
import com.fenriria.heifersolver.view.input.view.ration_picker.view.RationPickerLogic;

import dagger.Module;
import dagger.Provides;

@Module
public class RationPickerModule {
    @Provides
    RationPickerLogic provideRationPickerLogic(RationPicker rationPicker,ExcelViewModel excelViewModel) {
        return new RationPickerLogic(rationPicker,excelViewModel);
    }
    @Provides
    ExcelViewModel provideExcelViewModel(RationPicker rationPicker,ExcelViewModelFactory excelViewModelFactory){
        // ViewModelProviders keeps one ExcelViewModel per picker, so repeat calls return the same
        // instance and the factory builds it only the first time.
        return ViewModelProviders.of(rationPicker,excelViewModelFactory).get(ExcelViewModel.class);
    }
    @Provides
    ExcelViewModelFactory provideExcelViewModelFactory(Application application, CattleRepository cattleRepository, FeedRepository feedRepository){
        return new ExcelViewModelFactory(application,cattleRepository,feedRepository);
    }
    @Provides
    FeedCategorySpinnerAdapter provideFeedCategorySpinnerAdapter(RationPicker rationPicker){
        // No scope is set, so each injection gets a new adapter.
        return new FeedCategorySpinnerAdapter(rationPicker.getActivity());

    }
    @Provides
    FeedSpinnerAdapter provideFeedSpinnerAdapter(RationPicker rationPicker){
        return new FeedSpinnerAdapter(rationPicker.getActivity());
    }
}

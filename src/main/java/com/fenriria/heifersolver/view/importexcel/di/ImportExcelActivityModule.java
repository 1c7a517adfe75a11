/*
 * Supplies the objects an ImportExcelActivity depends on, as a chain. The Application and the
 * cattle and feed repositories build an ExcelViewModelFactory. That factory yields the
 * ExcelViewModel, and the view model together with the activity yields the
 * ImportExcelActivityLogic.
 */
package com.fenriria.heifersolver.view.importexcel.di;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;

import com.fenriria.heifersolver.repository.CattleRepository;
import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.importexcel.view.ImportExcelActivity;
import com.fenriria.heifersolver.view.importexcel.view.ImportExcelActivityLogic;
import com.fenriria.heifersolver.view.importexcel.viewmodel.ExcelViewModel;
import com.fenriria.heifersolver.view.importexcel.viewmodel.ExcelViewModelFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class ImportExcelActivityModule {

    /**
     * Builds a new logic object on every request, since the method carries no scope annotation.
     */
    @Provides
    ImportExcelActivityLogic provideImportExcelActivityLogic(ImportExcelActivity activity, ExcelViewModel excelViewModel){
        return new ImportExcelActivityLogic(activity, excelViewModel);
    }

    /**
     * ViewModelProviders keys the model by the activity, so later calls return the stored
     * ExcelViewModel, and the factory is used only when no model exists yet.
     */
    @Provides
    ExcelViewModel provideExcelViewModel(ImportExcelActivity activity, ExcelViewModelFactory excelViewModelFactory){
        return ViewModelProviders.of(activity, excelViewModelFactory).get(ExcelViewModel.class);
    }

    @Provides
    ExcelViewModelFactory provideExcelViewModelFactory(Application application,
                                                       CattleRepository cattleRepository,
                                                       FeedRepository feedRepository){
        return new ExcelViewModelFactory(application, cattleRepository, feedRepository);
    }
}

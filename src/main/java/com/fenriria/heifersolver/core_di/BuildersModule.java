package com.fenriria.heifersolver.core_di;

import com.fenriria.heifersolver.view.create.activity.CattleFormActivity;
import com.fenriria.heifersolver.view.create.di.AnimalInputFragmentModule;
import com.fenriria.heifersolver.view.create.di.CattleFormActivityModule;
import com.fenriria.heifersolver.view.create.fragment.AnimalInputFragment;
import com.fenriria.heifersolver.view.dashboard.di.DashBoardActivityModule;
import com.fenriria.heifersolver.view.dashboard.view.DashBoardActivity;
import com.fenriria.heifersolver.view.feedlist.di.FeedCollectionActivityModule;
import com.fenriria.heifersolver.view.feedlist.di.FeedEditorDialogModule;
import com.fenriria.heifersolver.view.feedlist.view.FeedCollectionActivity;
import com.fenriria.heifersolver.view.feedlist.view.FeedEditorDialog;
import com.fenriria.heifersolver.view.importexcel.di.ImportExcelActivityModule;
import com.fenriria.heifersolver.view.importexcel.view.ImportExcelActivity;
import com.fenriria.heifersolver.view.input.di.InputFormActivityModule;
import com.fenriria.heifersolver.view.input.view.animal_input.view.InputFormActivity;
import com.fenriria.heifersolver.view.input.view.ration.di.RationFormActivityModule;
import com.fenriria.heifersolver.view.input.view.ration.view.RationFormActivity;
import com.fenriria.heifersolver.view.input.view.ration_picker.di.RationPickerModule;
import com.fenriria.heifersolver.view.input.view.ration_picker.view.RationPicker;
import com.fenriria.heifersolver.view.input.view.ration_summary.di.RationSummaryActivityModule;
import com.fenriria.heifersolver.view.input.view.ration_summary.view.RationSummaryActivity;
import com.fenriria.heifersolver.view.settings.di.SettingsActivityModule;
import com.fenriria.heifersolver.view.settings.view.SettingsActivity;
import com.fenriria.heifersolver.view.solutionlist.di.SolutionListActivityModule;
import com.fenriria.heifersolver.view.solutionlist.view.SolutionListActivity;
import com.fenriria.heifersolver.view.splash.di.SplashScreenActivityModule;
import com.fenriria.heifersolver.view.splash.view.SplashScreenActivity;

import dagger.android.ContributesAndroidInjector;

/**
 * Lists the screens set up for injection, each with the scope its injector uses: PerActivity for
 * activities, PerFragment for fragments and dialogs, and PerFragment for ImportExcelActivity as
 * well. Each method is named after the type it returns. Each BuildersModule_Bind class is named
 * after one of these methods and declares the subcomponent and map binding for the returned type,
 * under the same scope.
 */
@dagger.Module
public abstract class BuildersModule {

    /**
     * This will generate FeedCollectionActivitySubcomponent
     */
    @PerActivity
    @ContributesAndroidInjector(modules = FeedCollectionActivityModule.class)
    abstract FeedCollectionActivity bindFeedCollectionActivity();

    /**
     * This will generate RationSummaryActivitySubcomponent
     */
    @PerActivity
    @ContributesAndroidInjector(modules = RationSummaryActivityModule.class)
    abstract RationSummaryActivity bindRationSummaryActivity();

    /**
     * This will generate SolutionListActivitySubcomponent
     */
    @PerActivity
    @ContributesAndroidInjector(modules = SolutionListActivityModule.class)
    abstract SolutionListActivity bindSolutionListActivity();

    /**
     * This will generate RationFormActivitySubcomponent
     */
    @PerActivity
    @ContributesAndroidInjector(modules = RationFormActivityModule.class)
    abstract RationFormActivity bindRationFormActivity();

    /**
     * This will generate CattleFormActivitySubcomponent
     */
    @PerActivity
    @ContributesAndroidInjector(modules = CattleFormActivityModule.class)
    abstract CattleFormActivity bindCattleFormActivity();


    /**
     * This will generate AnimalInputFragmentSubcomponent
     */
    @PerFragment
    @ContributesAndroidInjector(modules = AnimalInputFragmentModule.class)
    abstract AnimalInputFragment bindAnimalInputFragment();


    /**
     * This will generate ImportExcelActivitySubcomponent
     */
    @PerFragment
    @ContributesAndroidInjector(modules = ImportExcelActivityModule.class)
    abstract ImportExcelActivity bindImportExcelActivity();

    /**
     * This will generate SplashScreenActivitySubcomponent
     */
    @PerActivity
    @ContributesAndroidInjector(modules = SplashScreenActivityModule.class)
    abstract SplashScreenActivity bindSplashScreenActivity();

    /**
     * This will generate RationPickerSubcomponent
     */
    @PerFragment
    @ContributesAndroidInjector(modules = RationPickerModule.class)
    abstract RationPicker bindRationPicker();


    /**
     * This will generate InputFormActivitySubcomponent
     */
    @PerActivity
    @ContributesAndroidInjector(modules = InputFormActivityModule.class)
    abstract InputFormActivity bindInputFormActivity();

    /**
     * This will generate DashBoardActivitySubcomponent
     */
    @PerActivity
    @ContributesAndroidInjector(modules = DashBoardActivityModule.class)
    abstract DashBoardActivity bindDashBoardActivity();

    /**
     * This will generate SettingsActivitySubcomponent
     */
    @PerActivity
    @ContributesAndroidInjector(modules = SettingsActivityModule.class)
    abstract SettingsActivity bindSettingsActivity();

    /**
     * This will generate FeedEditorDialogSubcomponent
     */
    @PerFragment
    @ContributesAndroidInjector(modules = FeedEditorDialogModule.class)
    abstract FeedEditorDialog bindFeedEditorDialog();
}

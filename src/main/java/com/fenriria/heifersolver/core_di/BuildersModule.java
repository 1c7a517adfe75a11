package com.fenriria.heifersolver.core_di;

import com.fenriria.heifersolver.view.create.activity.CattleFormActivity;
import com.fenriria.heifersolver.view.create.fragment.AnimalInputFragment;
import com.fenriria.heifersolver.view.dashboard.view.DashBoardActivity;
import com.fenriria.heifersolver.view.feedlist.view.FeedCollectionActivity;
import com.fenriria.heifersolver.view.feedlist.view.FeedEditorDialog;
import com.fenriria.heifersolver.view.importexcel.view.ImportExcelActivity;
import com.fenriria.heifersolver.view.input.view.animal_input.view.InputFormActivity;
import com.fenriria.heifersolver.view.input.view.ration.view.RationFormActivity;
import com.fenriria.heifersolver.view.input.view.ration_picker.view.RationPicker;
import com.fenriria.heifersolver.view.input.view.ration_summary.view.RationSummaryActivity;
import com.fenriria.heifersolver.view.settings.view.SettingsActivity;
import com.fenriria.heifersolver.view.solutionlist.view.SolutionListActivity;
import com.fenriria.heifersolver.view.splash.view.SplashScreenActivity;

/**
 * Lists the screens set up for injection, each with the scope its injector uses: PerActivity for
 * activities, PerFragment for fragments and dialogs, and PerFragment for ImportExcelActivity as
 * well. Method names do not always match the returned type; bindMembershipCreationActivity returns
 * CattleFormActivity and bindImportExcelFragment returns ImportExcelActivity. Each
 * BuildersModule_Bind class is named after one of these methods and declares the subcomponent and
 * map binding for the returned type, under the same scope.
 */
@dagger.Module
public abstract class BuildersModule {

    /**
     * This will generate FeedCollectionActivitySubcomponent
     */
    @PerActivity
    abstract FeedCollectionActivity bindFeedCollectionActivity();

    /**
     * This will generate RationSummaryActivitySubcomponent
     */
    @PerActivity
    abstract RationSummaryActivity bindRationSummaryActivity();

    /**
     * This will generate SolutionListActivitySubcomponent
     */
    @PerActivity
    abstract SolutionListActivity bindSolutionListActivity();

    /**
     * This will generate RationFormActivitySubcomponent
     */
    @PerActivity
    abstract RationFormActivity bindRationFormActivity();

    /**
     * This will generate CattleFormActivitySubcomponent
     */
    @PerActivity
    abstract CattleFormActivity bindMembershipCreationActivity();


    /**
     * This will generate AnimalInputFragmentSubcomponent
     */
    @PerFragment
    abstract AnimalInputFragment bindMembershipBasicInfoFragment();


    /**
     * This will generate ImportExcelActivitySubcomponent
     */
    @PerFragment
    abstract ImportExcelActivity bindImportExcelFragment();

    /**
     * This will generate SplashScreenActivitySubcomponent
     */
    @PerActivity
    abstract SplashScreenActivity bindSplashScreenActivity();

    /**
     * This will generate RationPickerSubcomponent
     */
    @PerFragment
    abstract RationPicker bindRationPicker();


    /**
     * This will generate InputFormActivitySubcomponent
     */
    @PerActivity
    abstract InputFormActivity bindInputFormActivity();

    /**
     * This will generate DashBoardActivitySubcomponent
     */
    @PerActivity
    abstract DashBoardActivity bindDashBoardActivity();

    /**
     * This will generate SettingsActivitySubcomponent
     */
    @PerActivity
    abstract SettingsActivity bindSettingsActivity();

    /**
     * This will generate FeedEditorDialogSubcomponent
     */
    @PerFragment
    abstract FeedEditorDialog bindFeedEditorDialog();
}

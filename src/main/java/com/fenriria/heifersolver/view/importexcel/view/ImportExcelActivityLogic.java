/*
 * Sets the import screen's toolbar title and path label. On each button press it asks
 * ExcelViewModel to save the feed data and shows the resulting text. The activity is both the view
 * it updates and the lifecycle owner of the observed result.
 */
package com.fenriria.heifersolver.view.importexcel.view;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.view.importexcel.viewmodel.ExcelViewModel;

import timber.log.Timber;

/**
 * Imports the bundled feed workbook into the database, as the splash does on first run, and
 * reports the result.
 */
public class ImportExcelActivityLogic {
    // the asset FeedRepository reads
    private static final String FEED_WORKBOOK = "feed_data/excel_feed_database.xls";
    private ImportExcelActivity activity;
    private ExcelViewModel excelViewModel;

    public ImportExcelActivityLogic(ImportExcelActivity activity, ExcelViewModel excelViewModel) {
        this.activity = activity;
        this.excelViewModel = excelViewModel;
    }

    public void onPostCreate() {
        activity.setupToolbar();
        // setupToolbar must come first, because setToolbarTitle goes through the support action
        // bar that it sets.
        activity.setToolbarTitle(activity.getString(R.string.feed_store));
        activity.setDocPath(FEED_WORKBOOK);
    }

    public void onBtnImportClick() {
        // Each press starts a new save and adds another observer tied to the activity's lifecycle.
        excelViewModel.saveFeedDataOnDatabase().observe(activity, response -> {
            // Any other status is ignored, so nothing is shown for it.
            switch (response.status) {
                case SUCCESS:
                    Timber.v("m" + response.data);
                    activity.showMessage(response.data);
                    break;
                case ERROR:
                    Timber.v("error" + response.error);
                    activity.showMessage(response.error);
                    break;
            }
        });
    }
}

/*
 * Tests the workbook import screen starting from an empty store. The import button fills Room with
 * seven categories and reports success in a toast, and a second import still leaves seven, not
 * fourteen.
 */
package com.fenriria.heifersolver.view.importexcel.view;

import android.content.Intent;

import com.fenriria.heifersolver.AppRunner;
import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.application.MainApplication;
import com.fenriria.heifersolver.room.FeedCollectionEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ImportExcelActivityTest {

    /** Started by an explicit intent: shows the workbook, and its button fills the empty feed store from it. */
    @Test
    public void importButtonFillsFeedStoreFromWorkbook() throws Exception {
        ImportExcelActivity activity = (ImportExcelActivity) AppRunner.start(
                new Intent(RuntimeEnvironment.getApplication(), ImportExcelActivity.class));
        assertEquals("feed_data/excel_feed_database.xls", activity.tvDocPath.getText().toString());
        assertEquals(activity.getString(R.string.import_feed), activity.btnImportFeed.getText().toString());
        // The store starts empty because this test does not pass through the splash's first-run
        // import.
        assertTrue(MainApplication.getInstance().getDB().feedCollectionDao().getAll().blockingFirst().isEmpty());

        activity.btnImportFeed.performClick();
        // Polls until a toast appears. Each AppRunner.idle sleeps about 400 ms, so 300 rounds give
        // the background import two minutes or more.
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            AppRunner.idle();
        }
        assertEquals("Inserted successfully!", ShadowToast.getTextOfLatestToast());
        List<FeedCollectionEntity> stored = MainApplication.getInstance().getDB().feedCollectionDao().getAll().blockingFirst();
        assertEquals(7, stored.size());
        assertEquals("Green Fodder", stored.get(0).getFeedCategory());

        // a second import replaces the store instead of adding to it
        ShadowToast.reset();
        activity.btnImportFeed.performClick();
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            AppRunner.idle();
        }
        assertEquals("Inserted successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals(7, MainApplication.getInstance().getDB().feedCollectionDao().getAll().blockingFirst().size());
    }
}

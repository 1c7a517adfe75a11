/*
 * Two Robolectric tests of app start. One runs a fresh install from the launcher, through the
 * splash's feed import, to the dashboard and then opens each dashboard tile. The other leaves the
 * splash early and checks that its delayed work never fires.
 */
package com.fenriria.heifersolver;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.fenriria.heifersolver.application.MainApplication;
import com.fenriria.heifersolver.room.FeedCollectionEntity;
import com.fenriria.heifersolver.view.dashboard.view.DashBoardActivity;
import com.fenriria.heifersolver.view.feedlist.view.FeedCollectionActivity;
import com.fenriria.heifersolver.view.input.view.animal_input.view.InputFormActivity;
import com.fenriria.heifersolver.view.settings.view.SettingsActivity;
import com.fenriria.heifersolver.view.solutionlist.view.SolutionListActivity;
import com.fenriria.heifersolver.view.splash.view.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** First run: the splash imports the feed workbook into Room, then the dashboard shows its four tiles. */
    @Test
    public void startImportsFeedsThenOpensDashboardWithTiles() throws Exception {
        Activity dashboard = AppRunner.startToDashboard();
        assertTrue(dashboard instanceof DashBoardActivity);

        // blockingFirst takes the first emission of the DAO stream, so the count reflects what the
        // import stored before the dashboard opened; the test expects seven categories.
        List<FeedCollectionEntity> collections = MainApplication.getInstance().getDB().feedCollectionDao().getAll().blockingFirst();
        assertEquals(7, collections.size());

        RecyclerView tiles = dashboard.findViewById(R.id.rvDash);
        assertEquals(4, tiles.getAdapter().getItemCount());
        // Tiles are matched by position: tile i must start screens[i], so reordering the dashboard
        // adapter breaks this array.
        Class<?>[] screens = {InputFormActivity.class, FeedCollectionActivity.class, SolutionListActivity.class, SettingsActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
            // getNextStartedActivity consumes the intent it returns, so each tile's check sees
            // only the intent from its own click.
            Intent next = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Starting each target shows that its screen builds without throwing.
            AppRunner.start(next);
        }
    }

    /** Leaving the splash before its four seconds are up: afterwards it asks nothing and opens nothing. */
    @Test
    public void splashLeftEarlyOpensNothing() {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        splash.pause().stop().destroy();
        // Five seconds of looper time covers the splash's four-second delay, so any callback not
        // removed on destroy would run here and show up in the assertions below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash.get()).getLastRequestedPermission());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}

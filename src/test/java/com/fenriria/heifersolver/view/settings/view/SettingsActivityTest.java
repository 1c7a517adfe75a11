/*
 * Tests the settings screen opened from dashboard tile 3: its version and language labels, and
 * switching the language through the popup menu. The chosen language must hold on the same screen,
 * on the dashboard that back starts, and in settings activities started later. choose() taps the
 * language button, then clicks an item of the latest popup list, idling after each step.
 */
package com.fenriria.heifersolver.view.settings.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenriria.heifersolver.AppRunner;
import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.view.dashboard.view.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** Dashboard tile 3: version and language; Nepali chosen from the menu shows on every screen, also after a restart. */
    @Test
    public void languageMenuSwitchesToNepaliAndBack() throws Exception {
        Activity dashboard = AppRunner.startToDashboard();
        ((RecyclerView) dashboard.findViewById(R.id.rvDash)).findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        // A controller, so the test can call onBackPressed on the same settings instance later.
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        assertEquals("1.1", text(settings.get(), R.id.tvVersion));
        assertEquals("English", text(settings.get(), R.id.tvLocalSelected));
        assertEquals("Settings", settings.get().getSupportActionBar().getTitle().toString());

        // Item 1 is Nepali; the open screen relabels itself, title included.
        choose(settings.get(), 1);
        assertEquals("नेपाली", text(settings.get(), R.id.tvLocalSelected));
        assertEquals("सेटिङ", settings.get().getSupportActionBar().getTitle().toString());

        // back leads to the dashboard, which now reads Nepali, as does a settings screen started anew
        settings.get().onBackPressed();
        // Back starts the dashboard with an explicit intent, which shows up as the next started
        // activity.
        Intent back = shadowOf(settings.get()).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), back.getComponent().getClassName());
        Activity nepaliDashboard = AppRunner.start(back);
        RecyclerView tiles = nepaliDashboard.findViewById(R.id.rvDash);
        // Tile 1's title is now in Nepali.
        assertEquals("आहार भण्डार", ((TextView) tiles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvTitle)).getText().toString());
        // A settings screen started anew also reads Nepali, so the choice outlives the activity
        // that made it.
        Activity again = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        assertEquals("नेपाली", text(again, R.id.tvLocalSelected));

        // Item 0 switches back to English, which the next settings screen shows.
        choose((SettingsActivity) again, 0);
        Activity english = AppRunner.start(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        assertEquals("English", text(english, R.id.tvLocalSelected));
        assertEquals("Settings", ((AppCompatActivity) english).getSupportActionBar().getTitle().toString());
    }

    /** Opens the language menu with its button and picks an item, as a tap on the popup list does. */
    private static void choose(SettingsActivity settings, int item) throws InterruptedException {
        // The button opens the language popup; idling lets it show before it is looked up.
        settings.findViewById(R.id.ibLanguage).performClick();
        AppRunner.idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView menu = (ListView) popup.getContentView();
        // Passes the child view, its position and its adapter id, as a tap on the list would; the
        // item index is also the position.
        menu.performItemClick(menu.getChildAt(item), item, menu.getItemIdAtPosition(item));
        AppRunner.idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

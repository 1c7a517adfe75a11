/*
 * Tests the cattle form's two-page pager. Each page comes from the adapter with its logic injected
 * and is attached to the pager. A tab tap leaves the page unchanged, while a synthetic left swipe
 * moves to page 1 and selects its tab. After recreation, paging from code still works.
 */
package com.fenriria.heifersolver.view.create.fragment;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fenriria.heifersolver.AppRunner;
import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.view.create.activity.CattleFormActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class AnimalInputFragmentTest {

    /** CattleFormActivity by an explicit intent: two injected pages under two tabs; a swipe moves, a tab tap does not. */
    @Test
    public void pagesAreInjectedAndChangeBySwipeOnly() throws Exception {
        CattleFormActivity activity = (CattleFormActivity) AppRunner.start(
                new Intent(RuntimeEnvironment.getApplication(), CattleFormActivity.class));
        assertEquals("Solver", activity.getSupportActionBar().getTitle().toString());
        ViewPager pager = activity.findViewById(R.id.vPager);
        TabLayout tabs = activity.findViewById(R.id.tbLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Input", tabs.getTabAt(0).getText().toString());
        assertEquals("Test", tabs.getTabAt(1).getText().toString());
        // Pages are read from the adapter, and getView().getParent() being the pager shows that
        // those same fragments are the ones the pager displays.
        CattleFormActivity.ViewPagerAdapter adapter = (CattleFormActivity.ViewPagerAdapter) pager.getAdapter();
        for (int i = 0; i < 2; i++) {
            AnimalInputFragment page = (AnimalInputFragment) adapter.getItem(i);
            assertNotNull(page.fragmentLogic);
            assertSame(pager, page.getView().getParent());
        }

        // a tap on the second tab is consumed
        View tab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(1);
        touch(tab, MotionEvent.ACTION_DOWN, 10, 10, 0);
        touch(tab, MotionEvent.ACTION_UP, 10, 10, 50);
        AppRunner.idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, tabs.getSelectedTabPosition());

        // a swipe to the left moves to the second page and selects its tab
        float y = pager.getHeight() / 2f;
        // The swipe starts at 90% of the width and each of ten moves goes 8% of the width further
        // left, 10 ms apart. At t = 10 that is 0.9w - 0.8w = 0.1w, where the ACTION_UP lands at
        // 110 ms.
        float x = pager.getWidth() * 0.9f;
        touch(pager, MotionEvent.ACTION_DOWN, x, y, 0);
        for (int t = 1; t <= 10; t++) {
            touch(pager, MotionEvent.ACTION_MOVE, x - t * pager.getWidth() * 0.08f, y, t * 10);
        }
        touch(pager, MotionEvent.ACTION_UP, pager.getWidth() * 0.1f, y, 110);
        // Idling lets the pager's settle scroll and the tab-selection callback run before the
        // checks.
        AppRunner.idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabs.getSelectedTabPosition());
    }

    /** After a rotation the pager's restored pages take the move to the second page. */
    @Test
    public void recreatedFormMovesToSecondPage() throws Exception {
        ActivityController<CattleFormActivity> controller = Robolectric.buildActivity(CattleFormActivity.class).setup();
        // recreate destroys and rebuilds the activity with saved state, so the pager's pages are
        // restored rather than freshly created.
        controller.recreate();
        AppRunner.idle();
        ViewPager pager = controller.get().findViewById(R.id.vPager);
        pager.setCurrentItem(1);
        AppRunner.idle();
        assertEquals(1, pager.getCurrentItem());
    }

    /**
     * Builds a single-pointer event with no meta state. Its event time is the current uptime plus
     * after, which spaces a gesture's events by the given offsets. The event is recycled right
     * after dispatch, so it must not be kept.
     */
    private static void touch(View view, int action, float x, float y, long after) {
        long down = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(down, down + after, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}

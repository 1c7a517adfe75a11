/*
 * Exercises the feed store. An end-to-end test goes from the dashboard into the category list,
 * expands and collapses a category, adds a feed through the editor dialog with empty-field checks,
 * and edits a feed whose index is larger than the number of categories, reading Room after each
 * step. A second test drives the expandable adapter directly to check that recycled holders
 * reflect the position they are bound to. The helpers idle the main looper before looking up rows
 * or the dialog, since layout and fragment transactions run there.
 */
package com.fenriria.heifersolver.view.feedlist.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenriria.heifersolver.AppRunner;
import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.application.MainApplication;
import com.fenriria.heifersolver.room.Feed;
import com.fenriria.heifersolver.room.FeedCollectionEntity;
import com.fenriria.heifersolver.view.feedlist.adapter.ExpandableFeedCollectionRecyclerViewAdapter;
import com.fenriria.heifersolver.view.importexcel.dto.FeedCollection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedCollectionActivityTest {

    /** Dashboard tile 1: browse categories, add a feed to one, edit a feed deep in another. */
    @Test
    public void feedStoreExpandsCategoriesAddsAndEditsFeeds() throws Exception {
        Activity dashboard = AppRunner.startToDashboard();
        ((RecyclerView) dashboard.findViewById(R.id.rvDash)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // getNextStartedActivity returns the intent from the tile-1 click and clears it.
        FeedCollectionActivity store = (FeedCollectionActivity) AppRunner.start(shadowOf(dashboard).getNextStartedActivity());
        RecyclerView groups = store.findViewById(R.id.rvExpandableFeedCollection);
        List<FeedCollectionEntity> db = MainApplication.getInstance().getDB().feedCollectionDao().getAll().blockingFirst();
        // The list must show one group row per stored category.
        assertEquals(db.size(), groups.getAdapter().getItemCount());

        // a tap on a category shows its feeds under a heading row, a second tap hides them
        View row = row(groups, 0);
        assertEquals(db.get(0).getFeedCategory(), ((TextView) row.findViewById(R.id.tvCategory)).getText().toString());
        RecyclerView feeds = row.findViewById(R.id.rvFeedList);
        assertEquals(View.GONE, feeds.getVisibility());
        row.performClick();
        assertEquals(View.VISIBLE, feeds.getVisibility());
        // The extra row is the heading that precedes the feeds inside the expanded list.
        assertEquals(db.get(0).getFeedList().size() + 1, feeds.getAdapter().getItemCount());
        row.performClick();
        assertEquals(View.GONE, feeds.getVisibility());

        // add: an empty field, or a lone ".", is refused and nothing is stored; a full form is stored first in the category
        row.findViewById(R.id.ivAdd).performClick();
        View form = dialog(store).getView();
        assertEquals(db.get(0).getFeedCategory(), text(form, R.id.etCategory));
        assertEquals(View.GONE, form.findViewById(R.id.btnSave).getVisibility());
        // The nine values match the nine fields by index. Index 5 is etCa, which is left empty on
        // the first try.
        String[] values = {"Test grass", "25", "9", "0.08", "50", "4", "3", "0", "6"};
        int[] fields = {R.id.etFeedName, R.id.etDM, R.id.etMEOrMJ, R.id.etDCP, R.id.etNDF, R.id.etCa, R.id.etP, R.id.etConcentrate, R.id.etPrice};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(i == 5 ? "" : values[i]);
        }
        form.findViewById(R.id.btnAdd).performClick();
        AppRunner.idle();
        assertEquals("Field is empty!", ((EditText) form.findViewById(R.id.etCa)).getError().toString());
        // The stored feed count is compared with the earlier db snapshot, so an insert from a
        // refused form would show up as one extra feed.
        assertEquals(db.get(0).getFeedList().size(), stored(0).getFeedList().size());
        ((EditText) form.findViewById(R.id.etCa)).setText(".");
        form.findViewById(R.id.btnAdd).performClick();
        AppRunner.idle();
        assertEquals("Field is empty!", ((EditText) form.findViewById(R.id.etCa)).getError().toString());
        assertEquals(db.get(0).getFeedList().size(), stored(0).getFeedList().size());
        ((EditText) form.findViewById(R.id.etCa)).setText("4");
        form.findViewById(R.id.btnAdd).performClick();
        AppRunner.idle();
        // A successful add dismisses the dialog, so its tag no longer resolves to a fragment.
        assertNull(store.getSupportFragmentManager().findFragmentByTag(FeedEditorDialog.TAG));
        // The new feed is stored at index 0 of its category, not appended at the end.
        Feed added = stored(0).getFeedList().get(0);
        assertEquals("Test grass", added.getName());
        assertEquals(6, added.getPrice(), 0);
        // The row is fetched again because the list may have rebound its holder after the insert.
        row = row(groups, 0);
        row.performClick();
        AppRunner.idle();
        // Position 1 is the first feed, since position 0 holds the heading.
        assertEquals("Test grass", childName(row, 1));

        // edit: the last feed of the largest category, whose index lies beyond the category rows
        db = MainApplication.getInstance().getDB().feedCollectionDao().getAll().blockingFirst();
        int big = 0;
        for (int i = 0; i < db.size(); i++) {
            big = db.get(i).getFeedList().size() > db.get(big).getFeedList().size() ? i : big;
        }
        int last = db.get(big).getFeedList().size() - 1;
        // Requiring the last feed's index to reach the category count means a lookup that used the
        // feed index against the category list would miss or hit the wrong row.
        assertTrue(last >= db.size());
        row = row(groups, big);
        row.performClick();
        AppRunner.idle();
        feeds = row.findViewById(R.id.rvFeedList);
        // The adapter position is last + 1 to skip the heading row.
        feeds.findViewHolderForAdapterPosition(last + 1).itemView.findViewById(R.id.tvEdit).performClick();
        form = dialog(store).getView();
        assertEquals(db.get(big).getFeedList().get(last).getName(), text(form, R.id.etFeedName));
        // In edit mode the editor hides the add button, just as add mode hid the save button.
        assertEquals(View.GONE, form.findViewById(R.id.btnAdd).getVisibility());
        ((EditText) form.findViewById(R.id.etPrice)).setText("99.5");
        form.findViewById(R.id.btnSave).performClick();
        AppRunner.idle();
        assertNull(store.getSupportFragmentManager().findFragmentByTag(FeedEditorDialog.TAG));
        // Only the price changes; the name and the category order checked below stay as they were.
        assertEquals(99.5, stored(big).getFeedList().get(last).getPrice(), 0);
        assertEquals(db.get(big).getFeedList().get(last).getName(), stored(big).getFeedList().get(last).getName());
        for (int i = 0; i < db.size(); i++) {
            assertEquals(db.get(i).getFeedCategory(), ((TextView) row(groups, i).findViewById(R.id.tvCategory)).getText().toString());
        }
    }

    /** A recycled category holder takes its row's expanded state; a recycled feed holder shows its own row's look. */
    @Test
    public void recycledHoldersShowTheirOwnRow() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The adapter is built without an activity or list, so binding is driven by direct
        // onCreateViewHolder and onBindViewHolder calls.
        ExpandableFeedCollectionRecyclerViewAdapter adapter = new ExpandableFeedCollectionRecyclerViewAdapter(ctx);
        FeedCollection grass = new FeedCollection();
        grass.getFeedList().add(new Feed(1, "Oat", 20, 9, 0, 0.1, 50, 4, 3, 0, 1));
        // Position 0 is a category with one feed and position 1 an empty category.
        adapter.updateFeedCollectionList(Arrays.asList(grass, new FeedCollection()));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(ctx), 0);
        RecyclerView feeds = holder.itemView.findViewById(R.id.rvFeedList);
        adapter.onBindViewHolder(holder, 0);
        // The click expands position 0. Rebinding the same holder to position 1 must collapse it,
        // and rebinding it to 0 must expand it again, so the expanded state belongs to the
        // position, not the holder.
        holder.itemView.performClick();
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, feeds.getVisibility());
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, feeds.getVisibility());

        RecyclerView.Adapter<RecyclerView.ViewHolder> child = feeds.getAdapter();
        RecyclerView.ViewHolder feedRow = child.onCreateViewHolder(new FrameLayout(ctx), 0);
        TextView name = feedRow.itemView.findViewById(R.id.tvFeedName);
        child.onBindViewHolder(feedRow, 0);
        // Child position 0 is the heading and position 1 the feed. Binding the heading and then
        // the feed checks that the feed look replaces the heading's; rebinding 0 checks that the
        // heading text comes back.
        child.onBindViewHolder(feedRow, 1);
        assertEquals(Color.BLACK, name.getCurrentTextColor());
        assertEquals(View.VISIBLE, feedRow.itemView.findViewById(R.id.tvEdit).getVisibility());
        child.onBindViewHolder(feedRow, 0);
        assertEquals(ctx.getString(R.string.feed_name), name.getText().toString());
    }

    /**
     * Scrolling and idling lay the row out, so findViewHolderForAdapterPosition returns a holder
     * even for a position that started off screen.
     */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        AppRunner.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String childName(View row, int position) {
        RecyclerView feeds = row.findViewById(R.id.rvFeedList);
        return ((TextView) feeds.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvFeedName)).getText().toString();
    }

    /**
     * Idles first so the pending show transaction commits; returns null if no editor dialog is
     * showing.
     */
    private static DialogFragment dialog(FeedCollectionActivity store) throws InterruptedException {
        AppRunner.idle();
        return (DialogFragment) store.getSupportFragmentManager().findFragmentByTag(FeedEditorDialog.TAG);
    }

    private static String text(View form, int id) {
        return ((EditText) form.findViewById(id)).getText().toString();
    }

    /**
     * Reads Room afresh on each call, unlike the db snapshot.
     */
    private static FeedCollectionEntity stored(int index) {
        return MainApplication.getInstance().getDB().feedCollectionDao().getAll().blockingFirst().get(index);
    }
}

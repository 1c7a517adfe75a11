/*
 * Robolectric tests drive the ration form through the RationSteps helpers, starting at the
 * dashboard, filling the input form and opening the ration form. They then work the feed picker
 * dialog, a row's edit and delete, the delete confirmation dialogs and the Result button, and
 * check the table and what gets started. After each tap or selection the main looper is idled so
 * that queued work, such as spinner callbacks and fragment transactions, runs before the
 * assertions. A third test builds the run-time-cell adapter on its own, with no activity.
 */
package com.fenriria.heifersolver.view.input;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.fenriria.heifersolver.AppRunner;
import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.room.Feed;
import com.fenriria.heifersolver.view.importexcel.dto.FeedCollection;
import com.fenriria.heifersolver.view.input.dto.Ration;
import com.fenriria.heifersolver.view.input.view.ration.adapter.RuntimeCellRationRecyclerViewAdapter;
import com.fenriria.heifersolver.view.input.view.ration.view.RationFormActivity;
import com.fenriria.heifersolver.view.input.view.ration_picker.view.RationPicker;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.fenriria.heifersolver.view.input.RationSteps.row;
import static com.fenriria.heifersolver.view.input.RationSteps.select;
import static com.fenriria.heifersolver.view.input.RationSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RationFormActivityTest {
    /**
     * Sets a system property before each test and clears it after, so spinner selections take
     * effect on the next layout, and select() idles to let that happen.
     */
    @Rule
    public final RationSteps.DeviceSpinners spinners = new RationSteps.DeviceSpinners();

    /** The six default feeds; the picker adds a feed, edit reopens it on its row, delete asks first; Mineral Mixture alone has no solution and stays; no feed left asks for one. */
    @Test
    public void pickerAddsEditsAndDeletesFeeds() throws Exception {
        // Goat input, so the form opens with its default feeds.
        Activity input = RationSteps.inputForm();
        RationSteps.fillGoat(input);
        AppCompatActivity form = (AppCompatActivity) RationSteps.rationForm(input);
        RecyclerView list = form.findViewById(R.id.rvRationList);
        // The adapter counts the header row at position 0, so feed rows run from 1 to count−1;
        // with six defaults the count is 7 and the array gets six slots.
        String[] defaults = new String[list.getAdapter().getItemCount() - 1];
        for (int i = 1; i <= defaults.length; i++) {
            defaults[i - 1] = text(row(list, i), R.id.tvFeedName);
        }
        assertEquals(Arrays.asList("Maize Silage", "Oat", "Rice straw", "Comm. Feed", "Wheat bran", "Mineral Mixture"), Arrays.asList(defaults));

        // Add shows the RationPicker dialog fragment, which picker() finds by tag after idling so
        // the transaction commits.
        RationSteps.click(form.findViewById(R.id.btnAdd));
        View picker = picker(form).getView();
        // Category position 5 first offers Mustard cake at 70.0; the label and the selected Feed
        // object are both checked, so the spinner's text and its item agree.
        select(picker.findViewById(R.id.spFeedCategory), 5);
        assertEquals("Mustard cake", text(picker.findViewById(R.id.spFeed), android.R.id.text1));
        assertEquals("Mustard cake", ((Feed) ((Spinner) picker.findViewById(R.id.spFeed)).getSelectedItem()).getName());
        assertEquals("70.0", text(picker, R.id.etFeedPrice));
        // Category position 2 is Silage; feed position 1 in it is the one that later appears as
        // Sorghum silage, priced 10.0.
        select(picker.findViewById(R.id.spFeedCategory), 2);
        assertEquals("Silage", ((FeedCollection) ((Spinner) picker.findViewById(R.id.spFeedCategory)).getSelectedItem()).getFeedCategory());
        select(picker.findViewById(R.id.spFeed), 1);
        assertEquals("10.0", text(picker, R.id.etFeedPrice));
        // A lone "." is refused like an empty field: Add sets the error and leaves the picker
        // open.
        RationSteps.type(picker, R.id.etFeedQuantity, ".");
        RationSteps.click(picker.findViewById(R.id.btnAdd));
        assertEquals("Field is empty!", String.valueOf(((EditText) picker.findViewById(R.id.etFeedQuantity)).getError()));
        // Total follows the typed quantity: 2 × 10.0 = 20.0.
        RationSteps.type(picker, R.id.etFeedQuantity, "2");
        assertEquals("20.0", text(picker, R.id.etTotalPrice));
        RationSteps.click(picker.findViewById(R.id.cbSetMinQuantity));
        assertEquals(View.VISIBLE, picker.findViewById(R.id.llMinQuantity).getVisibility());
        RationSteps.type(picker, R.id.etMinQuantity, "1");
        // With valid fields Add closes the picker, so no fragment is left under its tag.
        RationSteps.click(picker.findViewById(R.id.btnAdd));
        assertNull(form.getSupportFragmentManager().findFragmentByTag(RationPicker.TAG));
        // The new feed is appended after the six defaults: header 0, defaults 1–6, new row 7.
        View added = row(list, 7);
        assertEquals("Sorghum silage", text(added, R.id.tvFeedName));
        assertEquals("1.0", text(added, R.id.tvMinQuantity));

        // Edit reopens the picker filled from the row, with Add hidden so only Save applies the
        // change.
        RationSteps.click(added.findViewById(R.id.tvEdit));
        picker = picker(form).getView();
        assertEquals("Silage", text(picker.findViewById(R.id.spFeedCategory), android.R.id.text1));
        assertEquals("Sorghum silage", text(picker.findViewById(R.id.spFeed), android.R.id.text1));
        assertEquals("2.0", text(picker, R.id.etFeedQuantity));
        assertTrue(((CheckBox) picker.findViewById(R.id.cbSetMinQuantity)).isChecked());
        assertEquals(View.GONE, picker.findViewById(R.id.btnAdd).getVisibility());
        // Saving updates row 7 in place: quantity 3 × 10.0 gives 30.0, and no row is added.
        RationSteps.type(picker, R.id.etFeedQuantity, "3");
        RationSteps.click(picker.findViewById(R.id.btnSave));
        assertEquals("3.0", text(row(list, 7), R.id.tvQuantity));
        assertEquals("30.0", text(row(list, 7), R.id.tvTotalPrice));

        RationSteps.click(row(list, 7).findViewById(R.id.tvDelete));
        assertEquals("Are you sure you want to delete Sorghum silage ?", RationSteps.dialogMessage());
        RationSteps.answerDialog(DialogInterface.BUTTON_NEGATIVE);
        // Cancel keeps all rows: header plus seven feeds is 8.
        assertEquals(8, list.getAdapter().getItemCount());
        // Edit tapped on another row right after a delete, before the table lays out again, is ignored.
        View stale = row(list, 1);
        // The positive button is pressed without idling, so the delete and the relayout stay
        // queued.
        RationSteps.click(row(list, 7).findViewById(R.id.tvDelete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask(); // the delete, not yet the layout
        // The stale row view was laid out before the delete, so its Edit tap must open no picker.
        RationSteps.click(stale.findViewById(R.id.tvEdit));
        assertNull(form.getSupportFragmentManager().findFragmentByTag(RationPicker.TAG));
        assertEquals(7, list.getAdapter().getItemCount());
        // Deleting row 1 five times removes the first five defaults in turn, counts 6, 5, 4, 3, 2,
        // leaving Mineral Mixture.
        for (int left = 6; left > 1; left--) {
            RationSteps.click(row(list, 1).findViewById(R.id.tvDelete));
            RationSteps.answerDialog(DialogInterface.BUTTON_POSITIVE);
            assertEquals(left, list.getAdapter().getItemCount());
        }
        assertEquals("Mineral Mixture", text(row(list, 1), R.id.tvFeedName));
        // RxJava errors that reach no subscriber go to this list; reset runs before the assertion
        // so a failure does not leave the handler set.
        List<Throwable> undelivered = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(undelivered::add);
        RationSteps.click(form.findViewById(R.id.btnResult));
        RxJavaPlugins.reset();
        assertEquals(Collections.emptyList(), undelivered);
        assertNull(shadowOf(form).getNextStartedActivity());

        // With the last feed gone, Result shows a toast and starts nothing.
        RationSteps.click(row(list, 1).findViewById(R.id.tvDelete));
        RationSteps.answerDialog(DialogInterface.BUTTON_POSITIVE);
        RationSteps.click(form.findViewById(R.id.btnResult));
        assertEquals("Please add feed!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** Opened without the input form's data, the form takes feeds but Result solves nothing. */
    @Test
    public void formWithoutInputDataSolvesNothing() throws Exception {
        Activity input = RationSteps.inputForm();
        // Started directly, with no extras from the input form.
        AppCompatActivity form = (AppCompatActivity) AppRunner.start(new Intent(input, RationFormActivity.class));
        RationSteps.click(form.findViewById(R.id.btnAdd));
        View picker = picker(form).getView();
        RationSteps.type(picker, R.id.etFeedQuantity, "2");
        RationSteps.click(picker.findViewById(R.id.btnAdd));
        // Without input data the table starts with the header only, so one added feed gives a
        // count of 2.
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.rvRationList)).getAdapter().getItemCount());
        RationSteps.click(form.findViewById(R.id.btnResult));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** The table whose nine cells are made at run time: a holder that showed the header then shows a feed. */
    @Test
    public void runtimeCellTableReusesHeaderHolderForAFeed() {
        // The adapter gets the application context; getNewRationViewHolder builds a row holding
        // nine cells.
        Context context = RuntimeEnvironment.getApplication();
        RuntimeCellRationRecyclerViewAdapter adapter = new RuntimeCellRationRecyclerViewAdapter(context);
        RuntimeCellRationRecyclerViewAdapter.RationViewHolder holder = adapter.getNewRationViewHolder();
        assertEquals(9, holder.llRationRow.getChildCount());
        // Position 0 with a null Ration binds the header; rebinding the same holder to a feed at
        // position 1 must undo the header styling.
        adapter.onBindViewHolder(holder, 0, (Ration) null);
        adapter.onBindViewHolder(holder, 1, new Ration("Green", new Feed(1, "Oat", "", 20, 2, 0.1, 50, 3, 2, 0, 10), 2, 10));
        assertEquals("Oat", holder.getColumn(1).getText().toString());
        assertEquals(context.getColor(android.R.color.black), holder.getColumn(1).getCurrentTextColor());
        assertEquals(View.VISIBLE, holder.getColumn(7).getVisibility());
    }

    /**
     * Idles first so a pending show commits; returns null when no picker is open.
     */
    private static DialogFragment picker(AppCompatActivity form) throws InterruptedException {
        AppRunner.idle();
        return (DialogFragment) form.getSupportFragmentManager().findFragmentByTag(RationPicker.TAG);
    }
}

package com.fenriria.heifersolver.view.input;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenriria.heifersolver.AppRunner;
import com.fenriria.heifersolver.R;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The ration steps as a user takes them: dashboard, input form, ration form, summary. */
final class RationSteps {

    private RationSteps() {
    }

    /** For a test's duration, spinners report a selection on their next layout, as on a device, not inside setSelection. */
    static final class DeviceSpinners extends ExternalResource {
        @Override
        protected void before() {
            System.setProperty("robolectric.useRealSpinnerSelection", "true");
        }

        @Override
        protected void after() {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /** A fresh install, through the dashboard's Calculation tile to the input form. */
    static Activity inputForm() throws InterruptedException {
        Activity dashboard = AppRunner.startToDashboard();
        RecyclerView tiles = dashboard.findViewById(R.id.rvDash);
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        return AppRunner.start(shadowOf(dashboard).getNextStartedActivity());
    }

    /** Farmer Ram, technician Sita; cow A1 of 300 kg, pregnant (the default stage), 5 kg milk at 4 % fat, price 50. */
    static void fillCattle(Activity input) {
        type(input, R.id.etFarmerName, "Ram");
        type(input, R.id.etTechnicianName, "Sita");
        type(input, R.id.etAnimalNumber, "A1");
        type(input, R.id.etBodyWeight, "300");
        type(input, R.id.etBWChangePerDay, "0");
        type(input, R.id.etMilkYieldPerDay, "5");
        type(input, R.id.etFatContent, "4");
        type(input, R.id.etMilkPrice, "50");
    }

    /** Farmer Ram, technician Sita; ten does of 30 kg gaining 50 g a day. */
    static void fillGoat(Activity input) throws InterruptedException {
        type(input, R.id.etFarmerName, "Ram");
        type(input, R.id.etTechnicianName, "Sita");
        select(input.findViewById(R.id.spSpecies), 1);
        select(input.findViewById(R.id.spGroupStage), 1);
        type(input, R.id.etNumberOfAnimals, "10");
        type(input, R.id.etAverageWeight, "30");
        type(input, R.id.etDailyGainOrLoss, "50");
    }

    /** OK on a filled input form; the ration form it opens. */
    static Activity rationForm(Activity input) throws InterruptedException {
        click(input.findViewById(R.id.btnOk));
        return AppRunner.start(shadowOf(input).getNextStartedActivity());
    }

    /** Result on the ration form; the summary it opens. */
    static Activity summary(Activity rationForm) throws InterruptedException {
        click(rationForm.findViewById(R.id.btnResult));
        return AppRunner.start(AppRunner.waitForNextActivity(rationForm, 20000));
    }

    /** A tap, then the main thread runs (the views' click debouncing waits for that). */
    static void click(View view) throws InterruptedException {
        view.performClick();
        AppRunner.idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static void select(View spinner, int position) throws InterruptedException {
        ((Spinner) spinner).setSelection(position);
        AppRunner.idle();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The table row at an adapter position, scrolled into view. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        AppRunner.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The message of the dialog on top. */
    static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Presses a button (DialogInterface.BUTTON_*) of the alert dialog on top. */
    static void answerDialog(int button) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(button).performClick();
        AppRunner.idle();
    }
}

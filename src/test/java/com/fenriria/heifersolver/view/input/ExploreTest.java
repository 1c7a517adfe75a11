package com.fenriria.heifersolver.view.input;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.fenriria.heifersolver.AppRunner;
import com.fenriria.heifersolver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @Test
    public void explore() throws Exception {
        long t0 = System.currentTimeMillis();
        Activity dash = AppRunner.startToDashboard();
        System.out.println("XX dash " + (System.currentTimeMillis() - t0));
        RecyclerView tiles = dash.findViewById(R.id.rvDash);
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity input = AppRunner.start(shadowOf(dash).getNextStartedActivity());
        System.out.println("XX input " + (System.currentTimeMillis() - t0));
        ((EditText) input.findViewById(R.id.etFarmerName)).setText("Ram");
        ((EditText) input.findViewById(R.id.etTechnicianName)).setText("Sita");
        input.findViewById(R.id.ivDatePicker).performClick();
        AppRunner.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("XX date dialog " + d);
        ((DatePickerDialog) d).updateDate(2020, 4, 6);
        ((DatePickerDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        input.findViewById(R.id.ivTimePicker).performClick();
        AppRunner.idle();
        d = ShadowDialog.getLatestDialog();
        ((TimePickerDialog) d).updateTime(14, 5);
        ((TimePickerDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
        System.out.println("XX date " + ((EditText) input.findViewById(R.id.etDate)).getText() + " time " + ((EditText) input.findViewById(R.id.etTime)).getText());
        ((EditText) input.findViewById(R.id.etAnimalNumber)).setText("A1");
        ((EditText) input.findViewById(R.id.etBodyWeight)).setText("300");
        ((EditText) input.findViewById(R.id.etBWChangePerDay)).setText("0");
        ((EditText) input.findViewById(R.id.etMilkYieldPerDay)).setText("5");
        ((EditText) input.findViewById(R.id.etFatContent)).setText("4");
        ((EditText) input.findViewById(R.id.etMilkPrice)).setText("50");
        input.findViewById(R.id.btnOk).performClick();
        AppRunner.idle();
        Intent next = shadowOf(input).getNextStartedActivity();
        System.out.println("XX next " + next);
        Activity ration = AppRunner.start(next);
        AppRunner.idle();
        RecyclerView rv = ration.findViewById(R.id.rvRationList);
        System.out.println("XX rows " + rv.getAdapter().getItemCount());
        ration.findViewById(R.id.btnResult).performClick();
        Intent sum = AppRunner.waitForNextActivity(ration, 10000);
        Activity summary = AppRunner.start(sum);
        AppRunner.idle();
        d = ShadowDialog.getLatestDialog();
        System.out.println("XX dialog " + ((TextView) d.findViewById(android.R.id.message)).getText());
        System.out.println("XX cost " + ((TextView) summary.findViewById(R.id.tvTotalFeedCostPerDay)).getText());
        summary.findViewById(R.id.btnSaveSolution).performClick();
        AppRunner.idle();
        d = ShadowDialog.getLatestDialog();
        System.out.println("XX save " + ((TextView) d.findViewById(android.R.id.message)).getText());
        summary.findViewById(R.id.btnPrint).performClick();
        AppRunner.idle();
        System.out.println("XX end " + (System.currentTimeMillis() - t0));
    }
}

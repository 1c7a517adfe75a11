package com.fenriria.heifersolver.view.input;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenriria.heifersolver.AppRunner;
import com.fenriria.heifersolver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExploreTest.LoadingWebView.class)
public class ExploreTest {
    @Implements(WebView.class)
    public static class LoadingWebView extends ShadowWebView {
        static LoadingWebView last;
        @Implementation
        protected void setWebViewClient(WebViewClient client) {
            super.setWebViewClient(client);
            performSuccessfulPageLoadClientCallbacks();
            last = this;
        }
    }

    static void dump(View v, String ind) {
        String s = v.getClass().getSimpleName() + (v.getId() > 0 ? " " + v.getResources().getResourceEntryName(v.getId()) : "") + " vis=" + v.getVisibility() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "");
        System.out.println("XX " + ind + s);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    static View row(RecyclerView rv, int p) throws Exception {
        rv.scrollToPosition(p);
        AppRunner.idle();
        return rv.findViewHolderForAdapterPosition(p).itemView;
    }

    @Test
    public void explore() throws Exception {
        ShadowLog.stream = System.out; System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Activity dash = AppRunner.startToDashboard();
        RecyclerView tiles = dash.findViewById(R.id.rvDash);
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity input = AppRunner.start(shadowOf(dash).getNextStartedActivity());
        ((EditText) input.findViewById(R.id.etFarmerName)).setText("Ram");
        ((EditText) input.findViewById(R.id.etTechnicianName)).setText("Sita");
        Spinner sp = input.findViewById(R.id.spSpecies);
        sp.setSelection(1);
        AppRunner.idle();
        Spinner gs = input.findViewById(R.id.spGroupStage);
        gs.setSelection(1);
        AppRunner.idle();
        input.findViewById(R.id.rbPregnancyLateYes).performClick();
        AppRunner.idle();
        ((EditText) input.findViewById(R.id.etNumberOfAnimals)).setText("10");
        ((EditText) input.findViewById(R.id.etAverageWeight)).setText("30");
        ((EditText) input.findViewById(R.id.etDailyGainOrLoss)).setText("50");
        dump(input.findViewById(R.id.llGoat), "");
        AppRunner.screenshot(input, "explore-goat");
        input.findViewById(R.id.btnOk).performClick();
        AppRunner.idle();
        Intent next = shadowOf(input).getNextStartedActivity();
        System.out.println("XX next " + next.getStringExtra("KEY_FormData"));
        AppCompatActivity ration = (AppCompatActivity) AppRunner.start(next);
        AppRunner.idle();
        RecyclerView rv = ration.findViewById(R.id.rvRationList);
        System.out.println("XX rows " + rv.getAdapter().getItemCount());
        dump(rv, "");
        ration.findViewById(R.id.btnAdd).performClick();
        AppRunner.idle();
        DialogFragment picker = (DialogFragment) ration.getSupportFragmentManager().findFragmentByTag("RationPicker");
        View pv = picker.getView();
        Spinner cat = pv.findViewById(R.id.spFeedCategory);
        cat.setSelection(2);
        AppRunner.idle();
        Spinner feed = pv.findViewById(R.id.spFeed);
        feed.setSelection(1);
        AppRunner.idle();
        ((EditText) pv.findViewById(R.id.etFeedQuantity)).setText("2");
        pv.findViewById(R.id.cbSetMinQuantity).performClick();
        ((EditText) pv.findViewById(R.id.etMinQuantity)).setText("1");
        AppRunner.idle();
        dump(pv, "");
        pv.findViewById(R.id.btnAdd).performClick();
        AppRunner.idle();
        System.out.println("XX rows after add " + rv.getAdapter().getItemCount());
        row(rv,7).findViewById(R.id.tvEdit).performClick();
        AppRunner.idle();
        picker = (DialogFragment) ration.getSupportFragmentManager().findFragmentByTag("RationPicker");
        pv = picker.getView();
        dump(pv, "");
        ((EditText) pv.findViewById(R.id.etFeedQuantity)).setText("3");
        pv.findViewById(R.id.btnSave).performClick();
        AppRunner.idle();
        dump(rv, "");
        row(rv,7).findViewById(R.id.tvDelete).performClick();
        AppRunner.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("XX del " + ((TextView) d.findViewById(android.R.id.message)).getText());
        ((android.support.v7.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle();
        System.out.println("XX rows after del " + rv.getAdapter().getItemCount());
        ration.findViewById(R.id.btnResult).performClick();
        Intent sum = AppRunner.waitForNextActivity(ration, 10000);
        Activity summary = AppRunner.start(sum);
        AppRunner.idle();
        d = ShadowDialog.getLatestDialog();
        System.out.println("XX dialog " + ((TextView) d.findViewById(android.R.id.message)).getText());
        dump(summary.findViewById(R.id.llRationSummary), "");
        summary.findViewById(R.id.btnPrint).performClick();
        AppRunner.idle();
        System.out.println("XX web " + (LoadingWebView.last == null ? null : LoadingWebView.last.getLastLoadDataWithBaseURL().data));
    }
}

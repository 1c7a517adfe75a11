/*
 * Shows the ration summary screen and hands its behaviour to an injected
 * RationSummaryActivityLogic. onCreate injects dependencies, inflates the layout, binds views and
 * then calls the logic's onPostCreate. The public setup, update and show methods are not called
 * from within this class. They fill the toolbar, the feed and requirement grids, the header fields
 * and the dialogs. Both button handlers forward directly to the logic, to save the solution or to
 * print it.
 */
package com.fenriria.heifersolver.view.input.view.ration_summary.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.locale.LocaleManager;
import com.fenriria.heifersolver.utils.DecimalUtils;
import com.fenriria.heifersolver.view.input.dto.FeedMix;
import com.fenriria.heifersolver.view.input.dto.FeedResult;
import com.fenriria.heifersolver.view.input.dto.FormData;
import com.fenriria.heifersolver.view.input.dto.FormInput;
import com.fenriria.heifersolver.view.input.dto.RequirementData;
import com.fenriria.heifersolver.view.input.dto.Species;
import com.fenriria.heifersolver.view.input.view.ration_summary.adapter.FeedMixGridLayoutAdapter;
import com.fenriria.heifersolver.view.input.view.ration_summary.adapter.RequirementGridLayoutAdapter;

import dagger.android.AndroidInjection;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class RationSummaryActivity extends AppCompatActivity {

    /**
     * Public key string; it is not read anywhere in this class.
     */
    public static String KEY_FormData = "KEY_FormData";
    Toolbar toolbar;
    RelativeLayout rlTitleFeedCostPerKg, rlTitleMIMinusFC, rlFeedCostPerKg, rlMIMinusFC;
    LinearLayout llAnimalNumber;
    NestedScrollView nsvRationSummary;
    LinearLayout llRationSummary;
    AppCompatTextView tvFarmerName, tvTechnicianName, tvDate, tvTime, tvTotalFeedCostPerDay
            , tvFeedCostPerKg, tvMIMinusFC, tvAnimalNumber;

    /**
     * Holds the context exactly as the system passed it, before LocaleManager wraps it.
     */
    Context primaryBaseContext;
    GridLayout gLayoutFeed;
    @Inject
    FeedMixGridLayoutAdapter feedMixGridLayoutAdapter;
    GridLayout gLayoutRequirement;
    @Inject
    RequirementGridLayoutAdapter requirementGridLayoutAdapter;

    @Inject
    RationSummaryActivityLogic activityLogic;

    AppCompatButton btnSaveSolution, btnPrint;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The unwrapped context is kept, while the activity itself runs on the locale-wrapped
        // context, so its resources resolve in the chosen language.
        primaryBaseContext = newBase;
        super.attachBaseContext(LocaleManager.setLocale(newBase));
        Timber.v("attachBaseContext");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the @Inject fields are already set when the
        // activity begins creating itself.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ration_summary_layout);
        ButterKnife.bind(this);

        // Called last, because the logic may reach the views and adapters, which exist only after
        // setContentView and binding.
        activityLogic.onPostCreate();
    }

    public void setupToolBar() {
        // The up arrow is switched off. A navigation icon, if the layout gives one, still goes
        // back through the listener below.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    public void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    public void setAdapter() {
        // Attaches the feed adapter to its grid; this must run before updateFeedMixList has
        // anything to fill.
        feedMixGridLayoutAdapter.setWithGridLayout(gLayoutFeed);
    }

    public void setRequirementGridLayoutAdapter() {
        requirementGridLayoutAdapter.setWithGridLayout(gLayoutRequirement);
    }

    public void updateFeedMixList(List<FeedMix> listMix) {
        feedMixGridLayoutAdapter.updateFeedMixList(listMix);
    }

    public void showRequirement(RequirementData requirementData) {
        requirementGridLayoutAdapter.updateRequirementRowList(requirementData);
    }

    public void setRationSummaryDetail(FormData formData) {

        // Both formData and its form input must be non-null, because they are dereferenced without
        // checks.
        FormInput inputData = formData.getFormInput();

        tvFarmerName.setText(inputData.getFarmerName());
        tvTechnicianName.setText(inputData.getTechnicianName());
        tvDate.setText(inputData.getDate());
        tvTime.setText(inputData.getTime());

        FeedResult feedResult = formData.getFeedResult();
        // When there is no feed result, the cost texts and the visibility of the cost and animal
        // rows keep their layout defaults.
        if (feedResult != null) {
            tvTotalFeedCostPerDay.setText(DecimalUtils.format(feedResult.getTotalFeedCostPerDay()) + "");
            tvFeedCostPerKg.setText(DecimalUtils.format(feedResult.getFeedCostPerKg()) + "");
            tvMIMinusFC.setText(DecimalUtils.format(feedResult.getMilkIncomeLessFeedCost()) + "");

            // getSpeciesType must be non-null. A goat hides cost per kg, milk income less feed
            // cost and the animal number, leaving only the total daily cost. Any other species
            // shows all three and fills in the animal number first.
            if (formData.getSpeciesType().equalsIgnoreCase(Species.SPECIES_GOAT)) {
                showFeedCostPerKg(false);
                showMIMinusFC(false);
                showAnimalNumber(false);
            } else {
                showFeedCostPerKg(true);
                showMIMinusFC(true);
                tvAnimalNumber.setText(formData.getAnimalInput().getAnimalNumber());
                showAnimalNumber(true);
            }

        }

    }

    public void showAnimalNumber(boolean isShow) {
        if (isShow)
            llAnimalNumber.setVisibility(View.VISIBLE);
        else
            llAnimalNumber.setVisibility(View.GONE);
    }

    public void showFeedCostPerKg(boolean isShow) {
        if (isShow) {
            rlTitleFeedCostPerKg.setVisibility(View.VISIBLE);
            rlFeedCostPerKg.setVisibility(View.VISIBLE);
        } else {
            rlTitleFeedCostPerKg.setVisibility(View.GONE);
            rlFeedCostPerKg.setVisibility(View.GONE);
        }
    }

    public void showMIMinusFC(boolean isShow) {
        if (isShow) {
            rlTitleMIMinusFC.setVisibility(View.VISIBLE);
            rlMIMinusFC.setVisibility(View.VISIBLE);
        } else {
            rlTitleMIMinusFC.setVisibility(View.GONE);
            rlMIMinusFC.setVisibility(View.GONE);
        }
    }

    /**
     * Behaves the same as showMessage: a message with a single OK button that dismisses the
     * dialog.
     */
    public void showIfAnOptimalSolutionOrNot(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setPositiveButton(" OK ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public void showMessage(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setPositiveButton(" OK ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public void showPDFMessage(String message, String title, File file) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setPositiveButton(" View ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        Uri path = Uri.fromFile(file);
                        Intent objIntent = new Intent(Intent.ACTION_VIEW);
                        objIntent.setDataAndType(path, "application/pdf");

                        try {
                            startActivity(objIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(RationSummaryActivity.this, "Please install application to view pdf file!", Toast.LENGTH_LONG).show();
                        }

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * The View argument is unused; the click only forwards to activityLogic, which does the
     * saving.
     */
    public void onClickSaveSolution(View view) {
        activityLogic.onSaveSolution();
    }

    /**
     * The View argument is unused; printing is left entirely to activityLogic.
     */
    public void onClickPrint(View view) {
        activityLogic.onPrintSolution();
    }
}

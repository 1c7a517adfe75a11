/*
 * Drives the ration summary screen. onPostCreate reads a JSON FormData from the launching intent
 * into the formData field, then passes its requirement data, feed mix list with zero rows removed,
 * and solver outcome to the activity. The same formData is reused by onSaveSolution, which
 * serializes it back to JSON and stores it through the view model. It is also reused by
 * onPrintSolution, which builds four HTML sections and hands them to HtmlPdf for printing. Both
 * depend on onPostCreate having run first; when the intent carried no form data, formData stays
 * null and saving only logs.
 */
package com.fenriria.heifersolver.view.input.view.ration_summary.view;

import android.arch.lifecycle.LiveData;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.arc_component.LDResponse;
import com.fenriria.heifersolver.utils.DecimalUtils;
import com.fenriria.heifersolver.utils.GsonUtils;
import com.fenriria.heifersolver.view.input.dto.FeedMix;
import com.fenriria.heifersolver.view.input.dto.FeedResult;
import com.fenriria.heifersolver.view.input.dto.FormData;
import com.fenriria.heifersolver.view.input.dto.FormInput;
import com.fenriria.heifersolver.view.input.dto.RequirementData;
import com.fenriria.heifersolver.view.input.dto.RequirementRow;
import com.fenriria.heifersolver.view.input.dto.Species;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;
import com.fenriria.heifersolver.view.solutionlist.dto.Solution;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

/**
 * Purpose of this Logic Class is to perform logical functionality of Ration Summary .
 */
public class RationSummaryActivityLogic {

    /**
     * The Current Activity Holder.
     */
    private RationSummaryActivity activity;

    /**
     * The CattleViewModel Holder.
     */
    private CattleViewModel cattleViewModel;
    /**
     * Set only in onPostCreate from the intent extra; it stays null when the extra is absent,
     * which onSaveSolution checks before saving.
     */
    private FormData formData;

    public RationSummaryActivityLogic(RationSummaryActivity activity, CattleViewModel cattleViewModel) {
        this.activity = activity;
        this.cattleViewModel = cattleViewModel;
    }

    // to perform task onPostCreate
    public void onPostCreate() {
        activity.setupToolBar();
        activity.setToolbarTitle(activity.getResources().getString(R.string.ration_summary));
        // The extra holds FormData as a Gson JSON string, the same form onSaveSolution writes back
        // out.
        String jsonFormData = activity.getIntent().getStringExtra(RationSummaryActivity.KEY_FormData);
        if (jsonFormData != null) {
            formData = GsonUtils.toObject(jsonFormData, FormData.class);
            activity.setAdapter();
            activity.setRequirementGridLayoutAdapter();
            activity.setRationSummaryDetail(formData);
            activity.showRequirement(formData.getRequirementData());
            List<FeedMix> feedMixList = formData.getFeedResult().getFeedMixList();
            // The filter edits the list it receives in place and returns that same list to the
            // activity.
            activity.updateFeedMixList(filterFeedMixWithNonZeroDMAndFed(feedMixList));
            // Three outcomes: optimal with a feasible concentrate, optimal with the concentrate
            // limit not met, or no solution. The concentrate check is consulted only when the
            // solver reports an optimal result.
            if (formData.getFeedResult().isOptimalSolution()) {
                if (formData.getRequirementData().isConcentrateFeasible()) {
                    activity.showIfAnOptimalSolutionOrNot(activity.getResources().getString(R.string.solver_found_solution_with_appropriate_concentrate));
                } else {
                    activity.showIfAnOptimalSolutionOrNot(activity.getResources().getString(R.string.solver_found_solution_with_appropriate_concentrate_but_concentrate_not_fulfilled));
                }
            } else {
                activity.showIfAnOptimalSolutionOrNot(activity.getResources().getString(R.string.solver_not_found_solution));
            }
        } else {
            Timber.v("Form Data is null!");
        }
    }

    // removes feeds whose DM and as-fed amounts are both zero; modifies the given list
    public List<FeedMix> filterFeedMixWithNonZeroDMAndFed(List<FeedMix> feedMixList) {
        Iterator<FeedMix> iterator = feedMixList.iterator();
        while (iterator.hasNext()) {
            FeedMix f = iterator.next();
            // Both amounts go through DecimalUtils.format before the test, so the comparison uses
            // the formatted values rather than the raw doubles.
            double dm = DecimalUtils.format(f.getDMPerKg());
            double fed = DecimalUtils.format(f.getFedPerKg());
            Timber.v("index at " + iterator + "dm and fed : " + dm + " : " + fed);
            // A row is kept if either amount is positive. For example, DM 0 with as-fed 2.5 stays,
            // while DM 0 with as-fed 0 is removed; negative values are treated like zero.
            if (dm <= 0 && fed <= 0) {
                // Removing through the iterator avoids the ConcurrentModificationException that a
                // direct list.remove inside this loop would throw.
                iterator.remove();
            }
        }
        // Returns the same list object it was given, now shorter, not a new list.
        return feedMixList;
    }

    // to save solution
    public void onSaveSolution() {
        if (formData != null) {
            // The stored Solution holds the current time, the species type and the whole formData
            // re-serialized to JSON as one string.
            LiveData<LDResponse<String>> liveData = cattleViewModel.saveSolution(new Solution(new Date(System.currentTimeMillis()), formData.getSpeciesType(), GsonUtils.toString(formData)));
            // The observer is bound to the activity's lifecycle, so it only receives the response
            // while the activity is active. On success the response text is shown to the user;
            // errors are only logged.
            liveData.observe(activity, response -> {
                switch (response.status) {
                    case SUCCESS:
                        Timber.v("m" + response.data);
                        activity.showMessage(response.data);
                        break;
                    case ERROR:
                        Timber.v("error" + response.error);
                        break;
                    // Any status other than SUCCESS and ERROR is ignored.
                    default:
                        break;
                }
            });
        } else {
            Timber.v("Can't save solution.FormData is null");
        }
    }

    // to print solution
    public void onPrintSolution() {
        // Any exception while building or printing is logged and shown to the user.
        try {
            // The file name is "ration_summary_" followed by farmer name, date and time, joined
            // with underscores in that order.
            String fileName = "ration_summary_" + formData.getFormInput().getFarmerName() + "_" + formData.getFormInput().getDate() + "_" + formData.getFormInput().getTime();
            // These four header labels are shared by every species. The cattle or buffalo branch
            // below adds a fifth for the animal number, and the other branch passes null in that
            // slot.
            List<String> formDetailHeaderList = new ArrayList<>();
            formDetailHeaderList.add(activity.getResources().getString(R.string.farmer_name));
            formDetailHeaderList.add(activity.getResources().getString(R.string.technician_name));
            formDetailHeaderList.add(activity.getResources().getString(R.string.date));
            formDetailHeaderList.add(activity.getResources().getString(R.string.time));
            String formDetail;
            FormInput formInput = formData.getFormInput();
            HtmlPdf pdf = new HtmlPdf(activity.primaryBaseContext, fileName);
            if (formData.getSpeciesType().equals(Species.SPECIES_CATTLEORBUFFALO)) {
                formDetailHeaderList.add(activity.getResources().getString(R.string.animal_number));
                formDetail = pdf.setFormDetail(formDetailHeaderList, formInput.getFarmerName(), formInput.getTechnicianName(), formInput.getDate(), formInput.getTime(), formData.getAnimalInput().getAnimalNumber());
            } else {
                formDetail = pdf.setFormDetail(formDetailHeaderList, formInput.getFarmerName(), formInput.getTechnicianName(), formInput.getDate(), formInput.getTime(), null);
            }

            List<String> feedDetailHeaderList = new ArrayList<>();
            feedDetailHeaderList.add(activity.getResources().getString(R.string.sn));
            feedDetailHeaderList.add(activity.getResources().getString(R.string.feed));
            feedDetailHeaderList.add(activity.getResources().getString(R.string.dm_kg));
            feedDetailHeaderList.add(activity.getResources().getString(R.string.as_fed_kg));
            feedDetailHeaderList.add(activity.getResources().getString(R.string.min));
            feedDetailHeaderList.add(activity.getResources().getString(R.string.max));
            FeedResult feedResult = formData.getFeedResult();
            // The printed feed table gets the same zero-row filter as the on-screen list.
            String feedDetail = pdf.setFeedDetail(feedDetailHeaderList, filterFeedMixWithNonZeroDMAndFed(feedResult.getFeedMixList()));
            List<String> requirementDetailHeaderList = new ArrayList<>();
            requirementDetailHeaderList.add(activity.getResources().getString(R.string.sn));
            requirementDetailHeaderList.add(activity.getResources().getString(R.string.requirement));
            requirementDetailHeaderList.add(activity.getResources().getString(R.string.min_requirement));
            requirementDetailHeaderList.add(activity.getResources().getString(R.string.max_requirement));
            requirementDetailHeaderList.add(activity.getResources().getString(R.string.ration_mix));
            RequirementData requirementData = formData.getRequirementData();
            // Six rows in a fixed order: ME/MJ, DCP, Ca, P, concentrate and DM, each with its
            // minimum, maximum and ration mix value.
            List<RequirementRow> list = new ArrayList<>();
            list.add(new RequirementRow(activity.getResources().getString(R.string.me_mj), requirementData.getMinTotalMEOrMJ(), requirementData.getMaxTotalMEOrMJ(), requirementData.getRationMixMEOrMJ()));
            list.add(new RequirementRow(activity.getResources().getString(R.string.dcp), requirementData.getMinTotalDCP(), requirementData.getMaxTotalDCP(), requirementData.getRationMixDCP()));
            list.add(new RequirementRow(activity.getResources().getString(R.string.ca), requirementData.getMinTotalCa(), requirementData.getMaxTotalCa(), requirementData.getRationMixCa()));
            list.add(new RequirementRow(activity.getResources().getString(R.string.pg), requirementData.getMinTotalP(), requirementData.getMaxTotalP(), requirementData.getRationMixP()));
            // Concentrate has only a maximum here, so its minimum column is filled with 0.0.
            list.add(new RequirementRow(activity.getResources().getString(R.string.concentrate), 0.0, requirementData.getMaxTotalConcentrate(), requirementData.getRationMixConcentrate()));
            list.add(new RequirementRow(activity.getResources().getString(R.string.DM), requirementData.getMinTotalDM(), requirementData.getMaxTotalDM(), requirementData.getRationMixDM()));
            String requirementDetail = pdf.setRequirementDetail(requirementDetailHeaderList, list);
            // costDetail starts empty, so a species other than goat or cattle/buffalo prints no
            // cost section, only the trailing separator.
            String costDetail = "", speciesType = formData.getSpeciesType();
            List<String> costDetailHeaderList = new ArrayList<>();
            // Goat gets a single cost column (total per day), while cattle or buffalo get three:
            // total per day, cost per kg and milk income less feed cost.
            if (speciesType.equalsIgnoreCase(Species.SPECIES_GOAT)) {
                costDetailHeaderList.add(activity.getResources().getString(R.string.total_feed_cost_per_day));
                costDetail = pdf.setGoatCostDetail(costDetailHeaderList, feedResult.getTotalFeedCostPerDay());
            } else if (speciesType.equalsIgnoreCase(Species.SPECIES_CATTLEORBUFFALO)) {
                costDetailHeaderList.add(activity.getResources().getString(R.string.total_feed_cost_per_day));
                costDetailHeaderList.add(activity.getResources().getString(R.string.feed_cost_per_kg));
                costDetailHeaderList.add(activity.getResources().getString(R.string.milk_income_less_feed_cost));
                costDetail = pdf.setCattleOrBuffaloCostDetail(costDetailHeaderList, feedResult.getTotalFeedCostPerDay(), feedResult.getFeedCostPerKg(), feedResult.getMilkIncomeLessFeedCost());
            }
            // The four sections are joined with double line breaks into one HTML string and handed
            // to the print step.
            pdf.doWebViewPrint(formDetail + "<br/><br/>" + feedDetail + "<br/><br/>" + requirementDetail + "<br/><br/>" + costDetail);
        } catch (Exception e) {
            Timber.v(e.getMessage());
            activity.showMessage(e.getMessage());
        }
    }


}

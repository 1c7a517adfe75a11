/*
 * Drives the ration form. On start it reads FormData from the intent and seeds the list with
 * preset feeds pulled from CattleViewModel. Add and edit requests open a RationPicker dialog whose
 * listener writes the result back through the activity. The result button sends the collected
 * rations with the FormData to the view model's solver and opens RationSummaryActivity with the
 * solved data. The activity and view model are passed in at construction and kept, and every list
 * change goes through activity methods that forward to the adapter.
 */
package com.fenriria.heifersolver.view.input.view.ration.view;

import android.arch.lifecycle.LiveData;
import android.content.Intent;
import android.os.Bundle;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.arc_component.LDResponse;
import com.fenriria.heifersolver.room.Feed;
import com.fenriria.heifersolver.utils.GsonUtils;
import com.fenriria.heifersolver.view.importexcel.dto.FeedCollection;
import com.fenriria.heifersolver.view.input.dto.FormData;
import com.fenriria.heifersolver.view.input.dto.Ration;
import com.fenriria.heifersolver.view.input.view.ration_picker.view.RationPicker;
import com.fenriria.heifersolver.view.input.view.ration_summary.view.RationSummaryActivity;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RationFormActivityLogic {

    private RationFormActivity activity;

    private CattleViewModel cattleViewModel;

    private String speciesType;
    /**
     * Parsed from the intent extra in onPostCreate. It stays null when the extra is absent, which
     * solveProblem checks for.
     */
    private FormData formData;
    public RationFormActivityLogic(RationFormActivity rationFormActivity, CattleViewModel cattleViewModel) {
        this.activity = rationFormActivity;
        this.cattleViewModel = cattleViewModel;
    }

    public void onPostCreate() {
        activity.setupToolBar();
        activity.setToolbarTitle(activity.getResources().getString(R.string.ration_form));
        // initAdapter must run before preAddDefaultFeeds, because the feed observer adds rows straight
        // into the adapter.
        activity.initAdapter();

        // When the extra is missing, the screen opens with an empty list because
        // preAddDefaultFeeds is skipped.
        String rationJson = activity.getIntent().getStringExtra(RationFormActivity.KEY_FormData);

        if (rationJson != null) {
            formData = GsonUtils.toObject(rationJson, FormData.class);
            preAddDefaultFeeds();
        } else {
            Timber.v("Form Data is null!");
        }

    }



    public void onClickBtnAdd() {
        RationPicker rationPicker = new RationPicker();

        Bundle bundle = new Bundle();
        // The false flag opens the picker in add mode with no existing ration, so only
        // onRationAdded has a body and onRationEdited is left empty.
        bundle.putBoolean(RationPicker.KEY_PICKER_MODE_IS_EDITABLE, false);
        rationPicker.setArguments(bundle);

        rationPicker.setListener(new RationPicker.RationPickerListener() {
            @Override
            public void onRationAdded(Ration rationInput) {
                activity.addRation(rationInput);
                // The picker is dismissed from inside its own callback after the row is added;
                // rationPicker is an effectively final local, which lets the anonymous class
                // capture it.
                rationPicker.dismiss();
            }

            public void onRationEdited(Ration rationInput) {
            }
        });
        rationPicker.show(activity.getSupportFragmentManager(), RationPicker.TAG);
    }

    /**
     * Removal is immediate here; the activity calls this from the confirmation dialog's positive
     * button.
     */
    public void onDeleteRation(int position) {
        activity.removeAt(position);
    }

    public void onEditRation(int position, Ration rationInput) {
        Timber.v("onedit ration : "+position);
        RationPicker rationPicker = new RationPicker();
        // The listener is attached before show, so the picker already has it when the user
        // confirms; the edited ration replaces the row at the position the adapter reported.
        rationPicker.setListener(new RationPicker.RationPickerListener() {

            @Override
            public void onRationEdited(Ration rationInput) {
                activity.updateRation(position, rationInput);
                rationPicker.dismiss();
            }

            public void onRationAdded(Ration rationInput) {
            }
        });

        Bundle bundle = new Bundle();
        bundle.putBoolean(RationPicker.KEY_PICKER_MODE_IS_EDITABLE, true);
        // The current ration travels as JSON under KEY_RATION, together with the editable flag set
        // to true.
        bundle.putString(RationPicker.KEY_RATION, GsonUtils.toString(rationInput));
        rationPicker.setArguments(bundle);
        rationPicker.show(activity.getSupportFragmentManager(), RationPicker.TAG);
    }

    public void onClickBtnResult() {
        solveProblem();
    }


    public void preAddDefaultFeeds() {
        // The view model's feed collections arrive as LiveData wrapped in LDResponse, whose status
        // selects the branch below.
        LiveData<LDResponse<List<FeedCollection>>> liveData = cattleViewModel.getFeedCollectionList();
        // AppCompatActivity is a LifecycleOwner. The observer stops with the activity and runs
        // again for each new emission, seeding rows each time.
        liveData.observe(activity, (response) -> {
            // Only SUCCESS and ERROR are handled; any other status leaves the list untouched.
            switch (response.status){
                case SUCCESS:{
                    Timber.v("m" + String.valueOf(response.data));
                    // Rows are seeded in the order of this name list, not in the order of the
                    // fetched data, because the outer loop walks the names.
                    List<String> defaultFeedNames = new ArrayList(); //Used for filtering purpose
                    defaultFeedNames.add("Maize Silage");
                    defaultFeedNames.add("Oat");
                    defaultFeedNames.add("Rice straw");
                    defaultFeedNames.add("Comm. Feed");
                    defaultFeedNames.add("Wheat bran");
                    defaultFeedNames.add("Mineral Mixture");

                    List<FeedCollection> feedCategoryList = response.data;
                    // For each name, every collection is scanned. The break below leaves only the
                    // current collection's feed loop, so a name found in two collections yields
                    // two rows, while a second match inside one collection is ignored. Example:
                    // "Oat" listed in collections A and B gives two Oat rows. Names match by
                    // exact, case-sensitive equals.
                    for(int i = 0 ; i < defaultFeedNames.size() ; i++){
                        for (int j = 0; j < feedCategoryList.size(); j++) {
                            FeedCollection feedCategory = feedCategoryList.get(j);
                            List<Feed> feedList = feedCategory.getFeedList();
                            for (int k = 0; k < feedList.size(); k++) {
                                Feed feed = feedList.get(k);
                                if(feed.getName().equals(defaultFeedNames.get(i))){
                                    Ration rationInput = new Ration();
                                    rationInput.setFeedCategory(feedCategory.getFeedCategory());
                                    rationInput.setFeed(feed);
                                    rationInput.setPricePerKg(feed.getPrice());
                                    // A seeded row starts at quantity 1 with no minimum or maximum
                                    // bound.
                                    rationInput.setQuantity(1);

                                    rationInput.setHasMinQuantity(false);
                                    rationInput.setHasMaxQuantity(false);

                                    // Total price is price per kg times quantity; with quantity 1,
                                    // a feed at 12.5 per kg gives 12.5.
                                    rationInput.setTotalPrice(rationInput.getPricePerKg() * rationInput.getQuantity());
                                    Timber.v("feed name"+rationInput.getFeed().getName());
                                    Timber.v(rationInput.getFeed().getName()+" dm"+rationInput.getFeed().getDMPercent());
                                    Timber.v(rationInput.getFeed().getName()+" me(mj)"+rationInput.getFeed().getMEOrMIPerKg());
                                    Timber.v(rationInput.getFeed().getName()+" dcp"+rationInput.getFeed().getDCPPerKg());
                                    Timber.v(rationInput.getFeed().getName()+" ndf"+rationInput.getFeed().getNDFPercent());
                                    Timber.v(rationInput.getFeed().getName()+" ca"+rationInput.getFeed().getCaPerGram());
                                    Timber.v(rationInput.getFeed().getName()+" pg"+rationInput.getFeed().getPPerGram());
                                    activity.addRation(rationInput);
                                    break;
                                }
                            }
                        }
                    }

                    break;
                }
                case ERROR:{
                    // A failed fetch is only logged; the list stays as it was and the user sees
                    // nothing.
                    Timber.v("error" + response.error);
                    break;
                }
            }
        });
    }
    private void solveProblem() {
        // The list is read straight from the adapter. When it is empty, only the toast is shown
        // and nothing reaches the solver; without form data nothing is solved either.
        List<Ration> rationInputList = activity.rationRecyclerViewAdapter.getRationList();

        if(formData == null){
            Timber.v("Can't solve. FormData is null");
        }
        else if(rationInputList.size() > 0){
            // The adapter's list is stored on formData as the ration input for the solver.
            formData.setRationInputList(rationInputList);

            // solveWithSolver receives formData with the rations already attached, so the order of
            // these two lines matters.
            LiveData<LDResponse<FormData>> liveData = cattleViewModel.solveWithSolver(formData);
            // Each press attaches a new observer. On success, the solved FormData is passed as
            // JSON to the summary screen. An error is shown as a toast.
            liveData.observe(activity, (response) -> {
                switch (response.status){
                    case SUCCESS:{
                        Timber.v("response" + String.valueOf(response.data));
                        String formDataJson = GsonUtils.toString(response.data);
                        Intent intent = new Intent(activity, RationSummaryActivity.class);
                        intent.putExtra(RationSummaryActivity.KEY_FormData, formDataJson);
                        activity.startActivity(intent);
                        break;
                    }
                    case ERROR:{
                        Timber.v("error" + response.error);
                        activity.showToastMessage(response.error);
                        break;
                    }
                }
            });
        }
        else{
            activity.showToastMessage("Please add feed!");
        }
    }
}

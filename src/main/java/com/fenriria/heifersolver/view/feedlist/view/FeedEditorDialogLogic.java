/*
 * Drives FeedEditorDialog. It reads the mode, category and optional feed JSON from the dialog's
 * arguments, checks the form fields, and builds a Feed to pass to the dialog's listener.
 * onPostCreate must run first, since it sets isEditable and, in edit mode, the feed that Save
 * updates. Both click handlers validate, then copy the form into a Feed through setFeed, then
 * notify the listener.
 */
package com.fenriria.heifersolver.view.feedlist.view;

import android.text.TextUtils;

import com.fenriria.heifersolver.room.Feed;
import com.fenriria.heifersolver.utils.DecimalUtils;
import com.fenriria.heifersolver.utils.GsonUtils;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;

import timber.log.Timber;

public class FeedEditorDialogLogic {
    private FeedEditorDialog dialog;
    private CattleViewModel cattleViewModel;
    /**
     * In edit mode this is the parsed copy of the passed feed. In add mode each valid Add click
     * replaces it with a fresh Feed.
     */
    private Feed feed;
    private boolean isEditable;

    public FeedEditorDialogLogic(FeedEditorDialog dialog, CattleViewModel cattleViewModel) {
        this.dialog = dialog;
        this.cattleViewModel = cattleViewModel;
    }

    public void onPostCreate() {
        // The dialog must have been given its arguments before being shown, since each read here
        // uses getArguments directly.
        isEditable = dialog.getArguments().getBoolean(FeedEditorDialog.KEY_IS_EDITABLE);
        String category = dialog.getArguments().getString(FeedEditorDialog.KEY_CATEGORY);
        dialog.setCategory(category);
        if (!isEditable) {
            dialog.showAddButton(true);
            dialog.showSaveButton(false);
        } else {
            dialog.showAddButton(false);
            dialog.showSaveButton(true);
            String feedJson = dialog.getArguments().getString(FeedEditorDialog.KEY_FEED);
            // Without KEY_FEED the form stays blank and feed stays null.
            if (feedJson != null) {
                feed = GsonUtils.toObject(feedJson, Feed.class);
                dialog.setFeedDetail(feed);
            }
        }
    }

    /**
     * Fields are checked in on-screen order and checking stops at the first empty one, so only one
     * error shows at a time. A numeric field that does not parse, such as "." alone, counts as
     * empty, so setFeed only runs on values it can parse.
     */
    public boolean onValid() {

        // The name only has to be non-empty, so text made only of spaces passes.
        if (TextUtils.isEmpty(dialog.etFeedName.getText().toString())) {
            dialog.etFeedName.setError("Field is empty!");
            return false;
        }

        if (DecimalUtils.isNotNumber(dialog.etDM.getText().toString())) {
            dialog.etDM.setError("Field is empty!");
            return false;
        }

        if (DecimalUtils.isNotNumber(dialog.etMEOrMJ.getText().toString())) {
            dialog.etMEOrMJ.setError("Field is empty!");
            return false;
        }

        if (DecimalUtils.isNotNumber(dialog.etDCP.getText().toString())) {
            dialog.etDCP.setError("Field is empty!");
            return false;
        }

        if (DecimalUtils.isNotNumber(dialog.etNDF.getText().toString())) {
            dialog.etNDF.setError("Field is empty!");
            return false;
        }

        if (DecimalUtils.isNotNumber(dialog.etCa.getText().toString())) {
            dialog.etCa.setError("Field is empty!");
            return false;
        }

        if (DecimalUtils.isNotNumber(dialog.etP.getText().toString())) {
            dialog.etP.setError("Field is empty!");
            return false;
        }

        if (DecimalUtils.isNotNumber(dialog.etConcentrate.getText().toString())) {
            dialog.etConcentrate.setError("Field is empty!");
            return false;
        }

        if (DecimalUtils.isNotNumber(dialog.etPrice.getText().toString())) {
            dialog.etPrice.setError("Field is empty!");
            return false;
        }

        return true;
    }


    public void onBtnAddClick() {
        Timber.v("on btn ok click");
        // Validate parameters
        if (onValid()) {
            // A new object on every click means that after a failed save, which removes the
            // earlier object from the list, a retry adds a distinct feed.
            feed = new Feed();
            setFeed();
            if (dialog.getListener() != null) {
                dialog.getListener().onFeedAdded(feed);
            } else {
                Timber.v("You have forgot to initialize listener!");
            }
        }
    }


    public void onBtnSaveClick() {

        if (onValid()) {
            // Updates the parsed feed in place, so fields that setFeed does not touch keep their
            // values from the JSON.
            setFeed();
            if (dialog.getListener() != null) {
                dialog.getListener().onFeedEdited(feed);
            } else {
                Timber.v("You have forgot to initialize listener!");
            }
        }
    }


    /**
     * Double.valueOf throws NumberFormatException on text it cannot parse, which is why both
     * callers run onValid first. Only the nine form values are written onto feed.
     */
    public void setFeed() {
        Timber.v("on btn save click");
        String name = dialog.etFeedName.getText().toString();
        double DM = Double.valueOf(dialog.etDM.getText().toString());
        double MEOrMJ = Double.valueOf(dialog.etMEOrMJ.getText().toString());
        double DCP = Double.valueOf(dialog.etDCP.getText().toString());
        double NDF = Double.valueOf(dialog.etNDF.getText().toString());
        double Ca = Double.valueOf(dialog.etCa.getText().toString());
        double P = Double.valueOf(dialog.etP.getText().toString());
        double Concentrate = Double.valueOf(dialog.etConcentrate.getText().toString());
        double Price = Double.valueOf(dialog.etPrice.getText().toString());

        feed.setName(name);
        feed.setDMPercent(DM);
        feed.setMEOrMIPerKg(MEOrMJ);
        feed.setDCPPerKg(DCP);
        feed.setNDFPercent(NDF);
        feed.setCaPerGram(Ca);
        feed.setPPerGram(P);
        feed.setConcentrate(Concentrate);
        feed.setPrice(Price);
    }
}

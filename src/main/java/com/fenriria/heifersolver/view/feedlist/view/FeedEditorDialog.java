/*
 * Shows a full-screen dialog for entering or editing a single feed's values. Which mode applies,
 * the category and, in edit mode, the feed as JSON all come from the argument Bundle under the
 * KEY_ constants. After injection, onActivityCreated hands control to FeedEditorDialogLogic, which
 * reads the arguments and calls back into showAddButton, showSaveButton, setCategory and
 * setFeedDetail. The button clicks are forwarded to the same logic object, which reports results
 * through FeedListener. The dialog is closed by the caller once saving succeeds, or by Cancel.
 */
package com.fenriria.heifersolver.view.feedlist.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.locale.LocaleManager;
import com.fenriria.heifersolver.room.Feed;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class FeedEditorDialog extends DialogFragment {
    /**
     * TAG names the fragment transaction in show calls. The three keys are the Bundle entries that
     * FeedCollectionActivityLogic writes and FeedEditorDialogLogic reads.
     */
    public static String TAG = FeedEditorDialog.class.getSimpleName();
    public static String KEY_IS_EDITABLE = "KEY_IS_EDITABLE";
    public static String KEY_FEED = "KEY_FEED";
    public static String KEY_CATEGORY = "KEY_CATEGORY";
    @Inject
    FeedEditorDialogLogic dialogLogic;

    @BindView(R.id.etFeedName)
    EditText etFeedName;
    @BindView(R.id.etDM)
    EditText etDM;
    @BindView(R.id.etMEOrMJ)
    EditText etMEOrMJ;

    @BindView(R.id.etDCP)
    EditText etDCP;
    @BindView(R.id.etNDF)
    EditText etNDF;
    @BindView(R.id.etCa)
    EditText etCa;

    @BindView(R.id.etP)
    EditText etP;
    @BindView(R.id.etConcentrate)
    EditText etConcentrate;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.btnAdd)
    AppCompatButton btnAdd;
    @BindView(R.id.btnSave)
    AppCompatButton btnSave;
    @BindView(R.id.btnCancel)
    AppCompatButton btnCancel;
    @BindView(R.id.etCategory)
    EditText etCategory;

    /**
     * Set by the opener before show. It is not kept across recreation, so after a restore it is
     * null and the logic object only logs the click.
     */
    FeedListener listener;
    private View viewGroup;

    public FeedListener getListener() {
        return listener;
    }

    public void setListener(FeedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so that dialogLogic is ready well before
        // onActivityCreated uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(LocaleManager.setLocale(context));
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // getDialog is null when the fragment has no dialog, for example when it is shown
        // embedded, so the window calls are skipped.
        if (dialog != null) {
            // Match-parent layout and a white background make the dialog cover the whole screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewGroup = inflater.inflate(R.layout.feedaddandeditdialog_layout, container);
        ButterKnife.bind(this, viewGroup);
        return viewGroup;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because by now the views are bound and the arguments are readable.
        dialogLogic.onPostCreate();
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button also gives up its space.
     */
    public void showAddButton(boolean isShow) {
        if (isShow) {
            btnAdd.setVisibility(View.VISIBLE);
        } else {
            btnAdd.setVisibility(View.GONE);
        }
    }

    public void showSaveButton(boolean isShow) {
        if (isShow) {
            btnSave.setVisibility(View.VISIBLE);
        } else {
            btnSave.setVisibility(View.GONE);
        }
    }

    public void setCategory(String category) {
        etCategory.setText(category);
    }

    /**
     * Concatenating with "" turns each number into text, and a null name appears as "null".
     */
    public void setFeedDetail(Feed feed) {
        etFeedName.setText("" + feed.getName());
        etDM.setText("" + feed.getDMPercent());
        etMEOrMJ.setText("" + feed.getMEOrMIPerKg());
        etDCP.setText("" + feed.getDCPPerKg());
        etNDF.setText("" + feed.getNDFPercent());
        etCa.setText("" + feed.getCaPerGram());
        etP.setText("" + feed.getPPerGram());
        etConcentrate.setText("" + feed.getConcentrate());
        etPrice.setText("" + feed.getPrice());
    }


    /**
     * btnAdd is visible only in add mode.
     */
    @OnClick({R.id.btnAdd})
    public void onBtnAddClick(View v) {
        dialogLogic.onBtnAddClick();
    }


    /**
     * btnSave is visible only in edit mode, and its click ends up in FeedListener.onFeedEdited.
     */
    @OnClick({R.id.btnSave})
    public void onBtnSaveClick(View v) {
        dialogLogic.onBtnSaveClick();
    }

    @OnClick({R.id.btnCancel})
    public void onBtnCancelClick(View v) {
        // Cancel closes the dialog without calling the listener, so the caller's lists stay
        // unchanged.
        dismiss();
    }

    /**
     * In add mode a valid click calls onFeedAdded with a new Feed, and in edit mode it calls
     * onFeedEdited with the updated copy.
     */
    public interface FeedListener {
        void onFeedAdded(Feed feed);

        void onFeedEdited(Feed feed);
    }
}

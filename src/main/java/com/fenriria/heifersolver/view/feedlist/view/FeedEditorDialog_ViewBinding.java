/*
 * Connects a FeedEditorDialog to its inflated layout. The constructor looks up ten EditText inputs
 * and three buttons by resource id, stores them in the dialog's fields, and routes each button's
 * clicks to the matching dialog handler. unbind reverses all of it: it clears the dialog's fields
 * and detaches the three click listeners, and it can succeed only once per binding. The three
 * button views are also kept in this object because unbind still needs them after the dialog's
 * fields have been nulled.
 */
package com.fenriria.heifersolver.view.feedlist.view;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.heifersolver.R;

public class FeedEditorDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private FeedEditorDialog target;

  /**
   * Held separately from target.btnAdd so that unbind can still detach the listener after it has
   * nulled the dialog's field; the same holds for the two fields below.
   */
  private View btnAddView;

  private View btnSaveView;

  private View btnCancelView;

  public FeedEditorDialog_ViewBinding(final FeedEditorDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not an EditText, so a
    // layout that lacks any input fails here rather than later; the quoted text names the field in
    // that error.
    target.etCategory = Utils.findRequiredViewAsType(source, R.id.etCategory, "field 'etCategory'", EditText.class);
    target.etFeedName = Utils.findRequiredViewAsType(source, R.id.etFeedName, "field 'etFeedName'", EditText.class);
    target.etDM = Utils.findRequiredViewAsType(source, R.id.etDM, "field 'etDM'", EditText.class);
    target.etMEOrMJ = Utils.findRequiredViewAsType(source, R.id.etMEOrMJ, "field 'etMEOrMJ'", EditText.class);
    target.etDCP = Utils.findRequiredViewAsType(source, R.id.etDCP, "field 'etDCP'", EditText.class);
    target.etNDF = Utils.findRequiredViewAsType(source, R.id.etNDF, "field 'etNDF'", EditText.class);
    target.etCa = Utils.findRequiredViewAsType(source, R.id.etCa, "field 'etCa'", EditText.class);
    target.etP = Utils.findRequiredViewAsType(source, R.id.etP, "field 'etP'", EditText.class);
    target.etConcentrate = Utils.findRequiredViewAsType(source, R.id.etConcentrate, "field 'etConcentrate'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    // Looked up once as a plain View and then cast, because the same view is needed both for the
    // typed field and for attaching the click listener; the message names both uses.
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onBtnAddClick'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", AppCompatButton.class);
    btnAddView = view;
    // DebouncingOnClickListener ignores taps that arrive before an earlier tap has been handled,
    // so a quick double tap calls onBtnAddClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This anonymous listener holds a reference to target, which is why unbind must remove it.
        target.onBtnAddClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onBtnSaveClick'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", AppCompatButton.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnSaveClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onBtnCancelClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", AppCompatButton.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnCancelClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FeedEditorDialog target = this.target;
    // A second unbind call fails here, since the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCategory = null;
    target.etFeedName = null;
    target.etDM = null;
    target.etMEOrMJ = null;
    target.etDCP = null;
    target.etNDF = null;
    target.etCa = null;
    target.etP = null;
    target.etConcentrate = null;
    target.etPrice = null;
    target.btnAdd = null;
    target.btnSave = null;
    target.btnCancel = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the dialog reachable.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}

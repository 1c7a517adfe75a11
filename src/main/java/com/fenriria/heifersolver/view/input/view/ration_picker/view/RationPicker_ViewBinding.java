/*
 * Connects a RationPicker to its inflated layout. The constructor finds each required view by id,
 * casts it to its field's type and assigns it. It also sets click listeners on the three buttons
 * that call the fragment's Add, Save and Cancel handlers. unbind reverses this once by clearing
 * the fields and detaching the listeners; a second call throws.
 */
package com.fenriria.heifersolver.view.input.view.ration_picker.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.heifersolver.R;

public class RationPicker_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  private RationPicker target;

  /**
   * Each button view is kept so unbind can detach the click listener from the same view.
   */
  private View viewBtnAdd;

  private View viewBtnSave;

  private View viewBtnCancel;

  @UiThread
  public RationPicker_ViewBinding(final RationPicker target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the field in its message, if the id is missing from the
    // layout or its view has another type.
    target.spFeedCategory = Utils.findRequiredViewAsType(source, R.id.spFeedCategory, "field 'spFeedCategory'", AppCompatSpinner.class);
    target.spFeed = Utils.findRequiredViewAsType(source, R.id.spFeed, "field 'spFeed'", AppCompatSpinner.class);
    target.etFeedQuantity = Utils.findRequiredViewAsType(source, R.id.etFeedQuantity, "field 'etFeedQuantity'", EditText.class);
    target.etTotalPrice = Utils.findRequiredViewAsType(source, R.id.etTotalPrice, "field 'etTotalPrice'", EditText.class);
    target.cbSetMinQuantity = Utils.findRequiredViewAsType(source, R.id.cbSetMinQuantity, "field 'cbSetMinQuantity'", AppCompatCheckBox.class);
    target.cbSetMaxQuantity = Utils.findRequiredViewAsType(source, R.id.cbSetMaxQuantity, "field 'cbSetMaxQuantity'", AppCompatCheckBox.class);
    target.llMinQuantity = Utils.findRequiredViewAsType(source, R.id.llMinQuantity, "field 'llMinQuantity'", LinearLayout.class);
    target.etMinQuantity = Utils.findRequiredViewAsType(source, R.id.etMinQuantity, "field 'etMinQuantity'", EditText.class);
    target.llMaxQuantity = Utils.findRequiredViewAsType(source, R.id.llMaxQuantity, "field 'llMaxQuantity'", LinearLayout.class);
    target.etMaxQuantity = Utils.findRequiredViewAsType(source, R.id.etMaxQuantity, "field 'etMaxQuantity'", EditText.class);
    target.etFeedPrice = Utils.findRequiredViewAsType(source, R.id.etFeedPrice, "field 'etFeedPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onBtnAddClick'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", AppCompatButton.class);
    viewBtnAdd = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable runs on the main
    // thread, so a double tap does not call onBtnAddClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnAddClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onBtnSaveClick'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", AppCompatButton.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnSaveClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onBtnCancelClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", AppCompatButton.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnCancelClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RationPicker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spFeedCategory = null;
    target.spFeed = null;
    target.etFeedQuantity = null;
    target.etTotalPrice = null;
    target.cbSetMinQuantity = null;
    target.cbSetMaxQuantity = null;
    target.llMinQuantity = null;
    target.etMinQuantity = null;
    target.llMaxQuantity = null;
    target.etMaxQuantity = null;
    target.etFeedPrice = null;
    target.btnAdd = null;
    target.btnSave = null;
    target.btnCancel = null;

    // Each anonymous listener holds target, so removing the listeners drops the views' references
    // to the fragment.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}

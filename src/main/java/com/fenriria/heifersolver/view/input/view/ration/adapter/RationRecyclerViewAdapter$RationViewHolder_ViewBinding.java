/*
 * Connects a RationViewHolder to its row layout. The constructor finds ten views by id inside the
 * source view and stores them in the holder's public fields. It also attaches debounced click
 * listeners to the Edit and Delete views, and these listeners call the holder's onClickEdit and
 * onClickDelete. The Edit and Delete views are kept in this object as well, so unbind can detach
 * those listeners later. unbind reverses the work only once: it nulls the holder's fields and
 * removes the listeners, and a second call throws.
 */
package com.fenriria.heifersolver.view.input.view.ration.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.heifersolver.R;

public class RationRecyclerViewAdapter$RationViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private RationRecyclerViewAdapter.RationViewHolder target;

  /**
   * Kept only so unbind can remove the Edit listener after the holder's own field has been
   * cleared.
   */
  private View editView;

  private View deleteView;

  public RationRecyclerViewAdapter$RationViewHolder_ViewBinding(
      final RationRecyclerViewAdapter.RationViewHolder target, View source) {
    this.target = target;

    View view;
    target.llRationRow = Utils.findRequiredViewAsType(source, R.id.llRationRow, "field 'llRationRow'", LinearLayout.class);
    target.tvSN = Utils.findRequiredViewAsType(source, R.id.tvSN, "field 'tvSN'", AppCompatTextView.class);
    target.tvFeedName = Utils.findRequiredViewAsType(source, R.id.tvFeedName, "field 'tvFeedName'", AppCompatTextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", AppCompatTextView.class);
    target.tvMinQuantity = Utils.findRequiredViewAsType(source, R.id.tvMinQuantity, "field 'tvMinQuantity'", AppCompatTextView.class);
    target.tvMaxQuantity = Utils.findRequiredViewAsType(source, R.id.tvMaxQuantity, "field 'tvMaxQuantity'", AppCompatTextView.class);
    target.tvPricePerKg = Utils.findRequiredViewAsType(source, R.id.tvPricePerKg, "field 'tvPricePerKg'", AppCompatTextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", AppCompatTextView.class);
    // The Edit view is looked up once and serves both as the tvEdit field and as the click source,
    // so both refer to the same view object.
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onClickEdit'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", AppCompatTextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onClickDelete'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", AppCompatTextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RationRecyclerViewAdapter.RationViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind fails here instead of touching
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRationRow = null;
    target.tvSN = null;
    target.tvFeedName = null;
    target.tvQuantity = null;
    target.tvMinQuantity = null;
    target.tvMaxQuantity = null;
    target.tvPricePerKg = null;
    target.tvTotalPrice = null;
    target.tvEdit = null;
    target.tvDelete = null;

    editView.setOnClickListener(null);
    editView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}

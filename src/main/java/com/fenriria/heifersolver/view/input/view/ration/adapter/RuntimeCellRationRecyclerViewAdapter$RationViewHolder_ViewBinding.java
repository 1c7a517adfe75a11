/*
 * Binds the holder of RuntimeCellRationRecyclerViewAdapter. The constructor finds the view with id
 * tableRow in the source view and stores it as llRationRow, which the holder then fills with
 * cells. unbind clears that field and the target only once; a second call throws.
 */
package com.fenriria.heifersolver.view.input.view.ration.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.heifersolver.R;

public class RuntimeCellRationRecyclerViewAdapter$RationViewHolder_ViewBinding implements Unbinder {
  private RuntimeCellRationRecyclerViewAdapter.RationViewHolder target;

  public RuntimeCellRationRecyclerViewAdapter$RationViewHolder_ViewBinding(
      RuntimeCellRationRecyclerViewAdapter.RationViewHolder target, View source) {
    this.target = target;

    target.llRationRow = Utils.findRequiredViewAsType(source, R.id.tableRow, "field 'llRationRow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RuntimeCellRationRecyclerViewAdapter.RationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRationRow = null;
  }
}

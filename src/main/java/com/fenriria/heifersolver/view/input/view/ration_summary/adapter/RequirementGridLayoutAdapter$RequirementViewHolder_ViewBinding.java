/*
 * Copies twelve views from an inflated requirement row into a RequirementViewHolder: six
 * RelativeLayout cells and the six text views inside them. The holder's ButterKnife.bind call
 * constructs this binder while the holder is being built. The holder's addAllView depends on every
 * cell field being set by then. unbind clears the holder's fields and can succeed only once.
 */
package com.fenriria.heifersolver.view.input.view.ration_summary.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.heifersolver.R;

/**
 * ButterKnife.bind finds this class by the holder's binary name,
 * RequirementGridLayoutAdapter$RequirementViewHolder, plus "_ViewBinding". Renaming or moving either
 * class breaks binding.
 */
public class RequirementGridLayoutAdapter$RequirementViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as cleared and makes any later unbind
   * throw IllegalStateException.
   */
  private RequirementGridLayoutAdapter.RequirementViewHolder target;

  /**
   * Meant for the UI thread, since every lookup walks the view hierarchy of the inflated row.
   */
  @UiThread
  public RequirementGridLayoutAdapter$RequirementViewHolder_ViewBinding(
      RequirementGridLayoutAdapter.RequirementViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the quoted field name.
    // The requirement_row layout must therefore keep all twelve ids with these exact types.
    target.rlSN = Utils.findRequiredViewAsType(source, R.id.rlSN, "field 'rlSN'", RelativeLayout.class);
    target.tvSN = Utils.findRequiredViewAsType(source, R.id.tvSN, "field 'tvSN'", AppCompatTextView.class);
    target.rlRequirementName = Utils.findRequiredViewAsType(source, R.id.rlRequirementName, "field 'rlRequirementName'", RelativeLayout.class);
    target.tvRequirementName = Utils.findRequiredViewAsType(source, R.id.tvRequirementName, "field 'tvRequirementName'", AppCompatTextView.class);
    target.rlRequirementRange = Utils.findRequiredViewAsType(source, R.id.rlRequirementRange, "field 'rlRequirementRange'", RelativeLayout.class);
    target.tvRequirementRange = Utils.findRequiredViewAsType(source, R.id.tvRequirementRange, "field 'tvRequirementRange'", AppCompatTextView.class);
    target.rlMinRequirement = Utils.findRequiredViewAsType(source, R.id.rlMinRequirement, "field 'rlMinRequirement'", RelativeLayout.class);
    target.tvMinRequirement = Utils.findRequiredViewAsType(source, R.id.tvMinRequirement, "field 'tvMinRequirement'", AppCompatTextView.class);
    target.rlMaxRequirement = Utils.findRequiredViewAsType(source, R.id.rlMaxRequirement, "field 'rlMaxRequirement'", RelativeLayout.class);
    target.tvMaxRequirement = Utils.findRequiredViewAsType(source, R.id.tvMaxRequirement, "field 'tvMaxRequirement'", AppCompatTextView.class);
    target.rlRationMix = Utils.findRequiredViewAsType(source, R.id.rlRationMix, "field 'rlRationMix'", RelativeLayout.class);
    target.tvRationMix = Utils.findRequiredViewAsType(source, R.id.tvRationMix, "field 'tvRationMix'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fields are set back to null so the holder no longer references the row's views. The
    // cells themselves stay attached to whatever grid they were added to.
    RequirementGridLayoutAdapter.RequirementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSN = null;
    target.tvSN = null;
    target.rlRequirementName = null;
    target.tvRequirementName = null;
    target.rlRequirementRange = null;
    target.tvRequirementRange = null;
    target.rlMinRequirement = null;
    target.tvMinRequirement = null;
    target.rlMaxRequirement = null;
    target.tvMaxRequirement = null;
    target.rlRationMix = null;
    target.tvRationMix = null;
  }
}

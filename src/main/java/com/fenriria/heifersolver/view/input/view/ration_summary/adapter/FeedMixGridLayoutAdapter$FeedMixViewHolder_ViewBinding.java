/*
 * Copies twelve views from an inflated feed-mix row into a FeedMixViewHolder: six RelativeLayout
 * cells and the six text views inside them. ButterKnife.bind in the holder's constructor creates
 * this binder, with the holder as target and the inflated row as source. The constructor must
 * finish before the holder's addAllView reads the cell fields. unbind clears those fields and can
 * succeed only once per binder, because it nulls its own target first.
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

public class FeedMixGridLayoutAdapter$FeedMixViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the holder; it becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private FeedMixGridLayoutAdapter.FeedMixViewHolder target;

  @UiThread
  public FeedMixGridLayoutAdapter$FeedMixViewHolder_ViewBinding(FeedMixGridLayoutAdapter.FeedMixViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row
    // layout or holds a view of another type. A layout edit that drops or retypes one of these ids
    // therefore breaks every row.
    target.rlSN = Utils.findRequiredViewAsType(source, R.id.rlSN, "field 'rlSN'", RelativeLayout.class);
    target.tvSN = Utils.findRequiredViewAsType(source, R.id.tvSN, "field 'tvSN'", AppCompatTextView.class);
    target.rlFeedName = Utils.findRequiredViewAsType(source, R.id.rlFeedName, "field 'rlFeedName'", RelativeLayout.class);
    target.tvFeedName = Utils.findRequiredViewAsType(source, R.id.tvFeedName, "field 'tvFeedName'", AppCompatTextView.class);
    target.rlDMPerKg = Utils.findRequiredViewAsType(source, R.id.rlDMPerKg, "field 'rlDMPerKg'", RelativeLayout.class);
    target.tvDMPerKg = Utils.findRequiredViewAsType(source, R.id.tvDMPerKg, "field 'tvDMPerKg'", AppCompatTextView.class);
    target.rlFedPerKg = Utils.findRequiredViewAsType(source, R.id.rlFedPerKg, "field 'rlFedPerKg'", RelativeLayout.class);
    target.tvFedPerKg = Utils.findRequiredViewAsType(source, R.id.tvFedPerKg, "field 'tvFedPerKg'", AppCompatTextView.class);
    target.rlMin = Utils.findRequiredViewAsType(source, R.id.rlMin, "field 'rlMin'", RelativeLayout.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tvMin, "field 'tvMin'", AppCompatTextView.class);
    target.rlMax = Utils.findRequiredViewAsType(source, R.id.rlMax, "field 'rlMax'", RelativeLayout.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tvMax, "field 'tvMax'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedMixGridLayoutAdapter.FeedMixViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSN = null;
    target.tvSN = null;
    target.rlFeedName = null;
    target.tvFeedName = null;
    target.rlDMPerKg = null;
    target.tvDMPerKg = null;
    target.rlFedPerKg = null;
    target.tvFedPerKg = null;
    target.rlMin = null;
    target.tvMin = null;
    target.rlMax = null;
    target.tvMax = null;
  }
}

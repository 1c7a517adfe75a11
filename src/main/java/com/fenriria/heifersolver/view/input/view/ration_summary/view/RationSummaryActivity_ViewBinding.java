/*
 * Connects a RationSummaryActivity to its layout. The constructor looks up each view by id, stores
 * it in the matching activity field and attaches click handlers to the save and print buttons;
 * unbind reverses all of this. The one-argument constructor binds against the window's decor view,
 * so it must run after the activity's content view is set. The two button views are also kept here
 * so unbind can detach their listeners after the activity fields are cleared.
 */
package com.fenriria.heifersolver.view.input.view.ration_summary.view;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.heifersolver.R;

public class RationSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and also acts as the flag that rejects a second unbind.
   */
  private RationSummaryActivity target;

  /**
   * Kept so unbind can remove the save button's listener after target.btnSaveSolution has been set
   * to null.
   */
  private View viewSaveSolution;

  private View viewPrint;

  public RationSummaryActivity_ViewBinding(RationSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RationSummaryActivity_ViewBinding(final RationSummaryActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from the layout or the view has
    // another type, so a layout mismatch fails here rather than leaving a null field for later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFarmerName = Utils.findRequiredViewAsType(source, R.id.tvFarmerName, "field 'tvFarmerName'", AppCompatTextView.class);
    target.tvTechnicianName = Utils.findRequiredViewAsType(source, R.id.tvTechnicianName, "field 'tvTechnicianName'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.tvAnimalNumber = Utils.findRequiredViewAsType(source, R.id.tvAnimalNumber, "field 'tvAnimalNumber'", AppCompatTextView.class);
    target.llAnimalNumber = Utils.findRequiredViewAsType(source, R.id.llAnimalNumber, "field 'llAnimalNumber'", LinearLayout.class);
    target.tvTotalFeedCostPerDay = Utils.findRequiredViewAsType(source, R.id.tvTotalFeedCostPerDay, "field 'tvTotalFeedCostPerDay'", AppCompatTextView.class);
    target.rlTitleFeedCostPerKg = Utils.findRequiredViewAsType(source, R.id.rlTitleFeedCostPerKg, "field 'rlTitleFeedCostPerKg'", RelativeLayout.class);
    target.rlFeedCostPerKg = Utils.findRequiredViewAsType(source, R.id.rlFeedCostPerKg, "field 'rlFeedCostPerKg'", RelativeLayout.class);
    target.tvFeedCostPerKg = Utils.findRequiredViewAsType(source, R.id.tvFeedCostPerKg, "field 'tvFeedCostPerKg'", AppCompatTextView.class);
    target.rlTitleMIMinusFC = Utils.findRequiredViewAsType(source, R.id.rlTitleMIMinusFC, "field 'rlTitleMIMinusFC'", RelativeLayout.class);
    target.rlMIMinusFC = Utils.findRequiredViewAsType(source, R.id.rlMIMinusFC, "field 'rlMIMinusFC'", RelativeLayout.class);
    target.tvMIMinusFC = Utils.findRequiredViewAsType(source, R.id.tvMIMinusFC, "field 'tvMIMinusFC'", AppCompatTextView.class);
    // gLayoutFeed holds the feed mix grid.
    target.gLayoutFeed = Utils.findRequiredViewAsType(source, R.id.gLayoutFeed, "field 'gLayoutFeed'", GridLayout.class);
    target.gLayoutRequirement = Utils.findRequiredViewAsType(source, R.id.gLayoutRequirement, "field 'gLayoutRequirement'", GridLayout.class);
    // The button is first fetched as a plain View and then cast, because the same reference is
    // both stored in the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.btnSaveSolution, "field 'btnSaveSolution' and method 'onClickSaveSolution'");
    target.btnSaveSolution = Utils.castView(view, R.id.btnSaveSolution, "field 'btnSaveSolution'", AppCompatButton.class);
    viewSaveSolution = view;
    // DebouncingOnClickListener ignores a further click that arrives before the current one has
    // been handled through the main loop, so a quick double tap calls onClickSaveSolution once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSaveSolution(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPrint, "field 'btnPrint' and method 'onClickPrint'");
    target.btnPrint = Utils.castView(view, R.id.btnPrint, "field 'btnPrint'", AppCompatButton.class);
    viewPrint = view;
    // Same debouncing as the save button, so a double tap calls onClickPrint once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPrint(clicked);
      }
    });
    target.llRationSummary = Utils.findRequiredViewAsType(source, R.id.llRationSummary, "field 'llRationSummary'", LinearLayout.class);
    target.nsvRationSummary = Utils.findRequiredViewAsType(source, R.id.nsvRationSummary, "field 'nsvRationSummary'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    RationSummaryActivity target = this.target;
    // A second unbind fails here instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above catches any later call.
    this.target = null;

    target.toolbar = null;
    target.tvFarmerName = null;
    target.tvTechnicianName = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvAnimalNumber = null;
    target.llAnimalNumber = null;
    target.tvTotalFeedCostPerDay = null;
    target.rlTitleFeedCostPerKg = null;
    target.rlFeedCostPerKg = null;
    target.tvFeedCostPerKg = null;
    target.rlTitleMIMinusFC = null;
    target.rlMIMinusFC = null;
    target.tvMIMinusFC = null;
    target.gLayoutFeed = null;
    target.gLayoutRequirement = null;
    target.btnSaveSolution = null;
    target.btnPrint = null;
    target.llRationSummary = null;
    target.nsvRationSummary = null;

    // Listeners are removed last, through the views held here, because the activity's button
    // fields are already null.
    viewSaveSolution.setOnClickListener(null);
    viewSaveSolution = null;
    viewPrint.setOnClickListener(null);
    viewPrint = null;
  }
}

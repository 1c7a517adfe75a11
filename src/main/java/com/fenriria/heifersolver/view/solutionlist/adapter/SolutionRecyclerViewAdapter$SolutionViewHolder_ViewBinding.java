/*
 * Binds a SolutionViewHolder's fields to the views in a solution row and sends taps on its view
 * and delete labels to the holder's onClickView and onClickDelete. The constructor looks up each
 * view by id and fails at once if one is missing or has the wrong type. It keeps the two clickable
 * views so that unbind can detach their listeners later. unbind clears the holder's fields and the
 * kept views, and it may be called only once per binding.
 */
package com.fenriria.heifersolver.view.solutionlist.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.heifersolver.R;

public class SolutionRecyclerViewAdapter$SolutionViewHolder_ViewBinding implements Unbinder {
  private SolutionRecyclerViewAdapter.SolutionViewHolder target;

  private View tvViewClickView;

  private View tvDeleteClickView;

  @UiThread
  public SolutionRecyclerViewAdapter$SolutionViewHolder_ViewBinding(
      final SolutionRecyclerViewAdapter.SolutionViewHolder target, View source) {
    this.target = target;

    View view;
    target.llSolution = Utils.findRequiredViewAsType(source, R.id.llSolution, "field 'llSolution'", LinearLayout.class);
    target.tvSN = Utils.findRequiredViewAsType(source, R.id.tvSN, "field 'tvSN'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.tvFarmerName = Utils.findRequiredViewAsType(source, R.id.tvFarmerName, "field 'tvFarmerName'", AppCompatTextView.class);
    target.tvSpecies = Utils.findRequiredViewAsType(source, R.id.tvSpecies, "field 'tvSpecies'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tvView, "field 'tvView' and method 'onClickView'");
    target.tvView = Utils.castView(view, R.id.tvView, "field 'tvView'", AppCompatTextView.class);
    tvViewClickView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a quick double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onClickDelete'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", AppCompatTextView.class);
    tvDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickDelete(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SolutionRecyclerViewAdapter.SolutionViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSolution = null;
    target.tvSN = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvFarmerName = null;
    target.tvSpecies = null;
    target.tvView = null;
    target.tvDelete = null;

    // The listeners hold a reference to target, so they are removed from the kept views to stop a
    // later tap from reaching a holder that has been unbound.
    tvViewClickView.setOnClickListener(null);
    tvViewClickView = null;
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
  }
}

/*
 * Binds the three views of a grid menu row to the holder's fields by resource id, and clears them
 * again on unbind. The constructor looks up each id in the given source view.
 * findRequiredViewAsType fails when a view is missing or has another type, and names the field in
 * its message.
 */
package com.fenriria.heifersolver.view.dashboard.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.heifersolver.R;

public class GeneralGridRecyclerViewAdapter$GridMenuRowViewHolder_ViewBinding implements Unbinder {
  private GeneralGridRecyclerViewAdapter.GridMenuRowViewHolder target;

  @UiThread
  public GeneralGridRecyclerViewAdapter$GridMenuRowViewHolder_ViewBinding(
      GeneralGridRecyclerViewAdapter.GridMenuRowViewHolder target, View source) {
    this.target = target;

    target.cv = Utils.findRequiredViewAsType(source, R.id.cvDashMenu, "field 'cv'", CardView.class);
    target.ivGridMenu = Utils.findRequiredViewAsType(source, R.id.ivGridMenu, "field 'ivGridMenu'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralGridRecyclerViewAdapter.GridMenuRowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the exception above, so each
    // binding can be unbound only once.
    this.target = null;

    target.cv = null;
    target.ivGridMenu = null;
    target.tvTitle = null;
  }
}

/*
 * ButterKnife binding for SolutionListActivity. The constructor finds the toolbar and RecyclerView
 * by id under a root view and assigns them to the activity's fields, and unbind clears them again.
 * The one-argument constructor uses the window's decor view as that root.
 */
package com.fenriria.heifersolver.view.solutionlist.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.heifersolver.R;

public class SolutionListActivity_ViewBinding implements Unbinder {
  private SolutionListActivity target;

  @UiThread
  public SolutionListActivity_ViewBinding(SolutionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SolutionListActivity_ViewBinding(SolutionListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has a different type,
    // naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvSolutionList = Utils.findRequiredViewAsType(source, R.id.rvSolutionList, "field 'rvSolutionList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SolutionListActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvSolutionList = null;
  }
}

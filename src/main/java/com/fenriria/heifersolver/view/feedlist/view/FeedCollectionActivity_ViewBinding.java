/*
 * Binds FeedCollectionActivity's toolbar and RecyclerView fields to views in its layout, and
 * clears them again on unbind. ButterKnife.bind(this) in the activity creates it. The views are
 * looked up under the window's decor view.
 */
package com.fenriria.heifersolver.view.feedlist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.heifersolver.R;

public class FeedCollectionActivity_ViewBinding implements Unbinder {
  private FeedCollectionActivity target;

  @UiThread
  public FeedCollectionActivity_ViewBinding(FeedCollectionActivity target) {
    // The decor view is the window's root, so any view in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedCollectionActivity_ViewBinding(FeedCollectionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has a different type.
    // The quoted field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvExpandableFeedCollection = Utils.findRequiredViewAsType(source, R.id.rvExpandableFeedCollection, "field 'rvExpandableFeedCollection'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedCollectionActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvExpandableFeedCollection = null;
  }
}

/*
 * Connects a category row holder to its layout by looking up the category title, the add icon, the
 * nested feed list and the arrow by id and storing them in the holder. unbind nulls those fields
 * and may run only once, throwing IllegalStateException on a second call.
 */
package com.fenriria.heifersolver.view.feedlist.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriria.heifersolver.R;

public class ExpandableFeedCollectionRecyclerViewAdapter$ExpandableRowViewHolder_ViewBinding implements Unbinder {
  private ExpandableFeedCollectionRecyclerViewAdapter.ExpandableRowViewHolder target;

  public ExpandableFeedCollectionRecyclerViewAdapter$ExpandableRowViewHolder_ViewBinding(ExpandableFeedCollectionRecyclerViewAdapter.ExpandableRowViewHolder target, View source) {
    this.target = target;

    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", AppCompatTextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", AppCompatImageView.class);
    // The nested list field is filled from the rvFeedList id, not from an id matching its own
    // name.
    target.recyclerViewChild = Utils.findRequiredViewAsType(source, R.id.rvFeedList, "field 'recyclerViewChild'", RecyclerView.class);
    target.ivArrowDirection = Utils.findRequiredViewAsType(source, R.id.ivArrowDirection, "field 'ivArrowDirection'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ExpandableFeedCollectionRecyclerViewAdapter.ExpandableRowViewHolder target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategory = null;
    target.ivAdd = null;
    target.recyclerViewChild = null;
    target.ivArrowDirection = null;
  }
}

/*
 * Connects a child feed row holder to its layout. The constructor looks up each cell by id, stores
 * it in the holder's fields and sends clicks on the edit cell to the holder's onClickEdit. unbind
 * releases those references and the listener. It may run only once per instance, since a second
 * call finds the target cleared and throws IllegalStateException.
 */
package com.fenriria.heifersolver.view.feedlist.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriria.heifersolver.R;

public class ExpandableFeedCollectionRecyclerViewAdapter$ExpandableChildRecyclerViewAdapter$ExpandableChildRowViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private ExpandableFeedCollectionRecyclerViewAdapter.ExpandableChildRecyclerViewAdapter.ExpandableChildRowViewHolder target;

  /**
   * The edit cell is kept apart from the holder's tvEdit field so that unbind can still detach its
   * listener after the holder's fields are nulled.
   */
  private View tvEditView;

  public ExpandableFeedCollectionRecyclerViewAdapter$ExpandableChildRecyclerViewAdapter$ExpandableChildRowViewHolder_ViewBinding(final ExpandableFeedCollectionRecyclerViewAdapter.ExpandableChildRecyclerViewAdapter.ExpandableChildRowViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name in its message if the id is missing from the
    // row layout or the view has another type.
    target.llFeedRow = Utils.findRequiredViewAsType(source, R.id.llFeedRow, "field 'llFeedRow'", LinearLayout.class);
    target.tvSN = Utils.findRequiredViewAsType(source, R.id.tvSN, "field 'tvSN'", TextView.class);
    target.tvFeedName = Utils.findRequiredViewAsType(source, R.id.tvFeedName, "field 'tvFeedName'", TextView.class);
    target.tvDMPerKg = Utils.findRequiredViewAsType(source, R.id.tvDMPerKg, "field 'tvDMPerKg'", TextView.class);
    target.tvMEOrMJ = Utils.findRequiredViewAsType(source, R.id.tvMEOrMJ, "field 'tvMEOrMJ'", TextView.class);
    target.tvDCP = Utils.findRequiredViewAsType(source, R.id.tvDCP, "field 'tvDCP'", TextView.class);
    target.tvNDF = Utils.findRequiredViewAsType(source, R.id.tvNDF, "field 'tvNDF'", TextView.class);
    target.tvCa = Utils.findRequiredViewAsType(source, R.id.tvCa, "field 'tvCa'", TextView.class);
    target.tvP = Utils.findRequiredViewAsType(source, R.id.tvP, "field 'tvP'", TextView.class);
    target.tvConcentrate = Utils.findRequiredViewAsType(source, R.id.tvConcentrate, "field 'tvConcentrate'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // The edit cell is looked up untyped first because the same view both fills a field and
    // receives the click listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onClickEdit'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    // Passes the clicked view on to the holder's onClickEdit, ignoring rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEdit(clicked);
      }
    });
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpandableFeedCollectionRecyclerViewAdapter.ExpandableChildRecyclerViewAdapter.ExpandableChildRowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFeedRow = null;
    target.tvSN = null;
    target.tvFeedName = null;
    target.tvDMPerKg = null;
    target.tvMEOrMJ = null;
    target.tvDCP = null;
    target.tvNDF = null;
    target.tvCa = null;
    target.tvP = null;
    target.tvConcentrate = null;
    target.tvPrice = null;
    target.tvEdit = null;
    target.tvDelete = null;

    // Removing the listener breaks the link from the view back to the holder.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}

/*
 * Makes every row of the ration table share column widths, so the columns line up as in a grid.
 * preMeasureColumnWidth binds each ration into a fresh holder from the adapter and records the
 * unconstrained width of each of the nine text cells into one list per column. setMaxColumnWidth
 * then gives each cell of a holder the largest width recorded for its column. The nine lists are
 * the shared state and are filled in step, one entry per measured row, so measuring must happen
 * before widths are applied.
 */
package com.fenriria.heifersolver.framework;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.fenriria.heifersolver.view.input.dto.Ration;
import com.fenriria.heifersolver.view.input.view.ration.adapter.RationRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RationTableLayoutManager extends LinearLayoutManager {

    /**
     * One list per column, each holding one measured width per bound row; only the maximum of each
     * list is ever read.
     */
    private List<Integer> snWSizeCollection = new ArrayList();
    private List<Integer> feedNameWSizeCollection = new ArrayList();
    private List<Integer> quantityWSizeCollection = new ArrayList();
    private List<Integer> minQuantityWSizeCollection = new ArrayList();
    private List<Integer> maxQuantityWSizeCollection = new ArrayList();
    private List<Integer> pricePerKgWSizeCollection = new ArrayList();
    private List<Integer> totalPriceWSizeCollection = new ArrayList();
    private List<Integer> editWSizeCollection = new ArrayList();
    private List<Integer> deleteWSizeCollection = new ArrayList();

    public RationTableLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setMaxColumnWidth(RationRecyclerViewAdapter.RationViewHolder holder)
    {
        if (holder != null) {
            try {
                // Collections.max throws on an empty list, so before any measurement this first
                // call fails and no width is changed. Example: feed-name widths of 40, 120 and 80
                // give every row a feed-name width of 120.
                holder.tvSN.setWidth(Collections.max(snWSizeCollection));
                holder.tvFeedName.setWidth(Collections.max(feedNameWSizeCollection));
                holder.tvQuantity.setWidth(Collections.max(quantityWSizeCollection));
                holder.tvMinQuantity.setWidth(Collections.max(minQuantityWSizeCollection));
                holder.tvMaxQuantity.setWidth(Collections.max(maxQuantityWSizeCollection));
                holder.tvPricePerKg.setWidth(Collections.max(pricePerKgWSizeCollection));
                holder.tvTotalPrice.setWidth(Collections.max(totalPriceWSizeCollection));
                holder.tvEdit.setWidth(Collections.max(editWSizeCollection));
                holder.tvDelete.setWidth(Collections.max(deleteWSizeCollection));
            }catch (Exception ex){
                // no measurements collected yet: keep the current widths
            }
        }
    }

    private void measureColumnWidth(RationRecyclerViewAdapter.RationViewHolder holder){
        if(holder != null){
            int unspecified = View.MeasureSpec.UNSPECIFIED;

            // UNSPECIFIED lets each cell report the width its content needs, with no limit imposed
            // by a parent.
            holder.tvSN.measure(unspecified, unspecified);
            holder.tvFeedName.measure(unspecified, unspecified);
            holder.tvQuantity.measure(unspecified, unspecified);
            holder.tvMinQuantity.measure(unspecified, unspecified);
            holder.tvMaxQuantity.measure(unspecified, unspecified);
            holder.tvPricePerKg.measure(unspecified, unspecified);
            holder.tvTotalPrice.measure(unspecified, unspecified);
            holder.tvEdit.measure(unspecified, unspecified);
            holder.tvDelete.measure(unspecified, unspecified);

            snWSizeCollection.add(holder.tvSN.getMeasuredWidth());
            feedNameWSizeCollection.add(holder.tvFeedName.getMeasuredWidth());
            quantityWSizeCollection.add(holder.tvQuantity.getMeasuredWidth());
            minQuantityWSizeCollection.add(holder.tvMinQuantity.getMeasuredWidth());
            maxQuantityWSizeCollection.add(holder.tvMaxQuantity.getMeasuredWidth());
            pricePerKgWSizeCollection.add(holder.tvPricePerKg.getMeasuredWidth());
            totalPriceWSizeCollection.add(holder.tvTotalPrice.getMeasuredWidth());
            editWSizeCollection.add(holder.tvEdit.getMeasuredWidth());
            deleteWSizeCollection.add(holder.tvDelete.getMeasuredWidth());
        }
    }

    /**
     * Without clearing, widths of rows removed since the last pass would stay in the lists, and
     * the maxima could only grow.
     */
    private void clearWSize(){
        snWSizeCollection.clear();
        feedNameWSizeCollection.clear();
        quantityWSizeCollection.clear();
        minQuantityWSizeCollection.clear();
        maxQuantityWSizeCollection.clear();
        pricePerKgWSizeCollection.clear();
        totalPriceWSizeCollection.clear();
        editWSizeCollection.clear();
        deleteWSizeCollection.clear();
    }

    /**
     * Rebuilds all column measurements from scratch for the given rations.
     */
    public void preMeasureColumnWidth(RationRecyclerViewAdapter adapter, List<Ration> rations){

        clearWSize();

        RationRecyclerViewAdapter.RationViewHolder holder;
        for(int i = 0; i < rations.size(); i++){
            // A null holder skips that row, so the row adds to no list.
            holder = adapter.getNewRationViewHolder();
            if(holder != null) {
                adapter.onBindViewHolder(holder, i, rations.get(i));
                measureColumnWidth(holder);
            }
        }
    }
}

/*
 * Sizes the cells of each table row to the natural widths of that row's own content.
 * preMeasureColumnWidth binds every ration into a fresh holder from the adapter, measures each
 * column with no size limit and stores the widths under the row index. setMaxColumnWidth later
 * copies a row's stored widths onto a holder showing that row. The map is the only shared state,
 * so preMeasureColumnWidth must run before any widths can be applied.
 */
package com.fenriria.heifersolver.framework;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.fenriria.heifersolver.view.input.dto.Ration;
import com.fenriria.heifersolver.view.input.view.ration.adapter.RuntimeCellRationRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class PerRowRationTableLayoutManager extends LinearLayoutManager {

    // measured column widths, keyed by row number
    private HashMap<Integer, List<Integer>> colWHashMap = new HashMap();

    public PerRowRationTableLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Applies the widths stored for rowNumber to the holder's columns one by one; no maximum over
     * rows is taken. If the row was never measured, the map lookup yields null and the resulting
     * exception is swallowed, so the current widths stay; a failure partway keeps the widths
     * already set.
     */
    public void setMaxColumnWidth(RuntimeCellRationRecyclerViewAdapter.RationViewHolder holder, int rowNumber)
    {
        if (holder != null) {
            try {

                Timber.v("col size : " + holder.columnList.size());
                for (int i = 0; i < holder.columnList.size(); i++) {
                    holder.getColumn(i).setWidth(colWHashMap.get(rowNumber).get(i));
                }
            }catch (Exception ex){
                // no measurements for this row: keep the current widths
            }
        }
    }

    private void measureColumnWidth(RuntimeCellRationRecyclerViewAdapter.RationViewHolder holder,  int rowNumber){
        if(holder != null){

            int unspecified = View.MeasureSpec.UNSPECIFIED;

            Timber.v("col size : " + holder.columnList.size());
            List<Integer> colWSize = new ArrayList();
            for (int i = 0; i < holder.columnList.size(); i++) {

                holder.getColumn(i).measure(unspecified, unspecified);

                colWSize.add(holder.getColumn(i).getMeasuredWidth());
            }
            colWHashMap.put(rowNumber, colWSize);
        }
    }

    private void clearWSize(){
        colWHashMap.clear();

    }

    /**
     * Clearing first drops rows measured by earlier calls. A null holder leaves that row index
     * absent from the map.
     */
    public void preMeasureColumnWidth(RuntimeCellRationRecyclerViewAdapter adapter, List<Ration> rations) {

        clearWSize();

        RuntimeCellRationRecyclerViewAdapter.RationViewHolder holder;
        for (int i = 0; i < rations.size(); i++) {
            holder = adapter.getNewRationViewHolder();
            if (holder != null) {
                adapter.onBindViewHolder(holder, i, rations.get(i));
                measureColumnWidth(holder, i);
            }
        }
    }
}

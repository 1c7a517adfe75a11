/*
 * Shows the same kind of ration table, but builds each row at runtime. Every holder inflates nine
 * cells into an empty table_row layout, and binding writes header titles or ration values into
 * those cells by index. Index 0 of the list is a placeholder drawn as the header, and later
 * indexes are data rows. setHeader, addRation, updateRation and removeAt change the list, ask the
 * PerRowRationTableLayoutManager to pre-measure widths over it, and redraw everything. On bind,
 * the manager receives both the holder and its position, and Edit and Delete taps go to a
 * RationListener.
 */
package com.fenriria.heifersolver.view.input.view.ration.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.framework.PerRowRationTableLayoutManager;
import com.fenriria.heifersolver.view.input.dto.Ration;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RuntimeCellRationRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private View layoutView;
    /**
     * Backing list. Index 0 is the header placeholder, so every index given to or passed by this
     * adapter counts the header.
     */
    private List<Ration> rationList = new ArrayList<>();
    private Context ctx;
    private LayoutInflater inflater;

    private RationListener rationListener;
    public static String TAG = RuntimeCellRationRecyclerViewAdapter.class.getSimpleName();

    /**
     * Each list-changing method calls this without a null check, so it must be set before
     * setHeader or addRation.
     */
    private PerRowRationTableLayoutManager rationTableLayoutManager;

    public RuntimeCellRationRecyclerViewAdapter(Context context) {
        ctx = context;
        inflater = LayoutInflater.from(context);
    }

    public void setRationTableLayoutManager(PerRowRationTableLayoutManager rationTableLayoutManager) {
        this.rationTableLayoutManager = rationTableLayoutManager;
    }

    public RationListener getRationListener() {
        return rationListener;
    }

    public void setRationListener(RationListener rationListener) {
        this.rationListener = rationListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Timber.v("inside onCreateViewHolder");
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_row, parent,
                false);
        // Each row has nine cells: 0 serial number, 1 feed name, 2 quantity, 3 minimum, 4 maximum,
        // 5 price per kg, 6 total price, 7 Edit, 8 Delete. Binding and the click setup both rely
        // on these indexes.
        int column_count = 9;
        RationViewHolder viewHolder = new RationViewHolder(layoutView, column_count);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {

        RationViewHolder holder = (RationViewHolder) viewHolder;

        // Nothing is bound on an empty list. Widths are applied after the cells are filled, and
        // only when a manager has been set.
        if (rationList != null && rationList.size() > 0) {
            onBindViewHolder(holder, pos, rationList.get(pos));
            if (rationTableLayoutManager != null) {
                rationTableLayoutManager.setMaxColumnWidth(holder, pos);
            }
        }
    }

    /**
     * Looks up all nine cells first, then fills them. Position 0 gets title text, the primary
     * background and hidden Edit and Delete cells, and the ration is never read, which lets the
     * header placeholder hold nulls. The header titles here are fixed English strings, not
     * resources.
     */
    public void onBindViewHolder(RationViewHolder holder, int position, final Ration ration) {

        AppCompatTextView _snColumn = holder.getColumn(0);
        AppCompatTextView _feedColumn = holder.getColumn(1);
        AppCompatTextView _quantityColumn = holder.getColumn(2);
        AppCompatTextView _minQuantityColumn = holder.getColumn(3);
        AppCompatTextView _maxQuantityColumn = holder.getColumn(4);
        AppCompatTextView _pricePerKgColumn = holder.getColumn(5);
        AppCompatTextView _totalPriceColumn = holder.getColumn(6);
        AppCompatTextView _editColumn = holder.getColumn(7);
        AppCompatTextView _deleteColumn = holder.getColumn(8);

        if (position == 0) {
            holder.llRationRow.setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
            _snColumn.setText("SN");
            _snColumn.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
            _feedColumn.setText("FeedName");
            _feedColumn.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
            _quantityColumn.setText("Quantity");
            _quantityColumn.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
            _minQuantityColumn.setText("Min Quantity");
            _minQuantityColumn.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
            _maxQuantityColumn.setText("Max Quantity");
            _maxQuantityColumn.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
            _pricePerKgColumn.setText("Price(Rs)");
            _pricePerKgColumn.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
            _totalPriceColumn.setText("Total Price(Rs)");
            _totalPriceColumn.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));

            _editColumn.setVisibility(View.INVISIBLE);
            _deleteColumn.setVisibility(View.INVISIBLE);
        } else {

            // Backgrounds alternate by position: 1 is white, 2 is dark gray green, 3 is white
            // again, and so on.
            if ((position % 2) == 0) {
                holder.llRationRow.setBackgroundColor(ContextCompat.getColor(ctx, R.color.dark_gray_green));
            } else {
                holder.llRationRow.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.white));
            }

            // A recycled header holder gets its Edit and Delete cells and dark text back.
            _editColumn.setVisibility(View.VISIBLE);
            _deleteColumn.setVisibility(View.VISIBLE);
            for (AppCompatTextView column : holder.columnList) {
                column.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
            }
            // The serial number equals the list position, so the first data row shows 1. Only the
            // default feed name is used here, with no choice by locale.
            _snColumn.setText("" + position);
            _feedColumn.setText( ration.getFeed().getName());
            _quantityColumn.setText("" + ration.getQuantity());
            _minQuantityColumn.setText( "" + ration.getMin());
            _maxQuantityColumn.setText("" + ration.getMax());
            _pricePerKgColumn.setText("" + ration.getPricePerKg());
            _totalPriceColumn.setText("" + ration.getTotalPrice());
            // Edit and Delete labels are set on each data bind. A header bind leaves their text
            // unchanged but hides them.
            _editColumn.setText("Edit");
            _deleteColumn.setText("Delete");
        }
    }

    /**
     * The header counts as a row, so a header plus two rations gives 3.
     */
    @Override
    public int getItemCount() {
        if (rationList == null) {
            return 0;
        } else {
            return rationList.size();
        }
    }

    /**
     * Builds the same nine-cell holder as onCreateViewHolder, but from a row inflated without a
     * parent. The root of table_row must be a LinearLayout for the cast to work.
     */
    public RationViewHolder getNewRationViewHolder() {

        LinearLayout rootView = (LinearLayout) LayoutInflater.from(ctx).inflate(R.layout.table_row, null);
        int column_count = 9;
        RationViewHolder rationViewHolder = new RationViewHolder(rootView, column_count);
        return rationViewHolder;
    }

    /**
     * Owns its cells in columnList, in the index order listed in onCreateViewHolder.
     */
    public class RationViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout llRationRow;

        public List<AppCompatTextView> columnList = new ArrayList<>();

        public RationViewHolder(View view, int column_count) {
            super(view);
            // Binding must run first so that llRationRow exists before cells are added to it.
            ButterKnife.bind(this, view);

            columnList.clear();

            // initialize the columns
            for (int i = 0; i < column_count; i++) {
                // Each cell is inflated with the row as layout parent but not attached, so it gets
                // layout params from the row. addView then places the cells left to right in index
                // order.
                View rootView = LayoutInflater.from(ctx).inflate(R.layout.column, llRationRow, false);
                AppCompatTextView column = rootView.findViewById(R.id.column);
                columnList.add(column);
                llRationRow.addView(rootView);
            }
            // Runs after the loop because it only attaches to cells already in columnList.
            setClickListener(); // click listeners for editing or deleting
        }

        /**
         * Throws IndexOutOfBoundsException for any index at or above the column count.
         */
        public AppCompatTextView getColumn(int position) {
            return columnList.get(position);
        }

        /**
         * Only columns 7 (Edit) and 8 (Delete) get click handlers. The position passed is the list
         * index including the header; a tap on a row with no position yet is ignored.
         */
        public void setClickListener() {
            for (int i = 0; i < columnList.size(); i++) {

                if (i == 7) {
                    columnList.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read at tap time, so a recycled holder reports the
                            // row it currently shows. Neither handler changes the list itself.
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            if (rationListener != null) {
                                rationListener.editRation(RationViewHolder.this, getAdapterPosition(), rationList.get(getAdapterPosition()));
                            } else {
                                Timber.v("You have forgot to initialize the listener");
                            }
                        }
                    });
                }
                if(i==8){
                    columnList.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            if (rationListener != null) {
                                rationListener.deleteRation(RationViewHolder.this, getAdapterPosition(), rationList.get(getAdapterPosition()));
                            } else {
                                Timber.v("You have forgot to initialize the listener");
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * The index counts the header, so 0 would replace the header placeholder.
     */
    public void updateRation(int position, Ration ration) {
        rationList.set(position, ration);
        rationTableLayoutManager.preMeasureColumnWidth(this, rationList);
        notifyDataSetChanged();
    }

    /**
     * Adds the placeholder that row 0 is drawn from. It must be the first element, because
     * getRationList drops index 0 whatever it holds.
     */
    public void setHeader() {
        rationList.add(new Ration(null, null, 0, 0));
        rationTableLayoutManager.preMeasureColumnWidth(this, rationList);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows. Each call re-measures every row and redraws the table.
     */
    public void addRation(final Ration ration) {
        rationList.add(ration);
        rationTableLayoutManager.preMeasureColumnWidth(this, rationList);
        notifyDataSetChanged();
    }

    /**
     * Removes by header-inclusive index. List.remove throws for an index outside the list.
     */
    public void removeAt(int position) {
        rationList.remove(position);
        rationTableLayoutManager.preMeasureColumnWidth(this, rationList);
        notifyDataSetChanged();
    }

    /**
     * Copies every element after index 0 into a new list; a header plus three rations gives those
     * three. Changing the returned list does not change the adapter's own list.
     */
    public List<Ration> getRationList() {

        List<Ration> nRationList = new ArrayList<>();
        for (int i = 0; i < rationList.size(); i++) {
            if (i != 0) {
                nRationList.add(rationList.get(i));
            }
        }
        return nRationList;
    }

    // interface to update ration
    public interface RationListener {
        /**
         * Both callbacks receive the holder, the header-inclusive index and the Ration stored at
         * that index.
         */
        void editRation(RecyclerView.ViewHolder viewHolder, int position, Ration ration);

        void deleteRation(RecyclerView.ViewHolder viewHolder, int position, Ration ration);
    }
}

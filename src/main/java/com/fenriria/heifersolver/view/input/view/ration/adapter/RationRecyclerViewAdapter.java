/*
 * Shows a ration list as a table in a RecyclerView. List index 0 holds a placeholder Ration that
 * is drawn as a header row of column titles, and each later index is one feed line with its
 * quantity, limits and prices. Callers change the list through setHeader, addRation, updateRation
 * and removeAt. Each of these asks the RationTableLayoutManager to pre-measure column widths over
 * the whole list and then redraws everything with notifyDataSetChanged. Edit and Delete taps are
 * passed to a RationListener with the row's index, and getRationList returns the list without its
 * header.
 */
package com.fenriria.heifersolver.view.input.view.ration.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.framework.RationTableLayoutManager;
import com.fenriria.heifersolver.locale.LocaleManager;
import com.fenriria.heifersolver.view.input.dto.Ration;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RationRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private View layoutView;
    /**
     * Backing list. Index 0 is reserved for the header placeholder, so data rows start at index 1
     * and every index given to updateRation or removeAt counts the header.
     */
    private List<Ration> rationList = new ArrayList<>();
    private Context ctx;
    private LayoutInflater inflater;

    private RationListener rationListener;
    public static String TAG = RationRecyclerViewAdapter.class.getSimpleName();

    /**
     * Every list-changing method calls this without a null check, so it must be set before
     * setHeader or addRation. Only onBindViewHolder tolerates it being null.
     */
    private RationTableLayoutManager rationTableLayoutManager;

    public RationRecyclerViewAdapter(Context context) {
        ctx = context;
        inflater = LayoutInflater.from(context);
    }

    public void setRationTableLayoutManager(RationTableLayoutManager rationTableLayoutManager) {
        this.rationTableLayoutManager = rationTableLayoutManager;
    }

    public RationListener getRationListener() {
        return rationListener;
    }

    public void setRationListener(RationListener rationListener) {
        this.rationListener = rationListener;
    }

    /**
     * Every row uses the same ration_row_layout whatever viewType is. layoutView only keeps the
     * most recently inflated row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Timber.v("inside onCreateViewHolder");
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ration_row_layout, parent,
                false);
        RationRecyclerViewAdapter.RationViewHolder viewHolder = new RationRecyclerViewAdapter.RationViewHolder(layoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {

        RationViewHolder holder = (RationViewHolder) viewHolder;

        // Nothing is bound when the list is empty. The width step runs after the cells are filled,
        // and only when a manager has been set.
        if (rationList != null && rationList.size() > 0) {
            onBindViewHolder(holder, pos, rationList.get(pos));
            if (rationTableLayoutManager != null) {
                rationTableLayoutManager.setMaxColumnWidth(holder);
            }
        }
    }

    /**
     * Fills every cell each time a holder is bound, so a recycled holder keeps nothing from its
     * last row. The header path sets the titles, the primary background and white text, and hides
     * Edit and Delete. The data path shows Edit and Delete again and sets black text. The ration
     * is never read for position 0, which is why the header placeholder can hold nulls.
     */
    public void onBindViewHolder(RationViewHolder holder, int position, final Ration ration) {

        if (position == 0) {
            holder.llRationRow.setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
            holder.tvSN.setText(ctx.getString(R.string.sn));
            holder.tvSN.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
            holder.tvFeedName.setText(ctx.getString(R.string.feed_name));
            holder.tvFeedName.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
            holder.tvQuantity.setText(ctx.getString(R.string.quanity));
            holder.tvQuantity.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
            holder.tvMinQuantity.setText(ctx.getString(R.string.min_quanity));
            holder.tvMinQuantity.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
            holder.tvMaxQuantity.setText(ctx.getString(R.string.max_quanity));
            holder.tvMaxQuantity.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
            holder.tvPricePerKg.setText(ctx.getString(R.string.price_rs));
            holder.tvPricePerKg.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
            holder.tvTotalPrice.setText(ctx.getString(R.string.total_price_rs));
            holder.tvTotalPrice.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));

            holder.tvEdit.setVisibility(View.INVISIBLE);
            holder.tvDelete.setVisibility(View.INVISIBLE);
        } else {

            holder.tvEdit.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.VISIBLE);

            // Rows alternate colors by position: position 1 is white, 2 is dark gray green, 3 is
            // white again.
            if ((position % 2) == 0) {
                holder.llRationRow.setBackgroundColor(ContextCompat.getColor(ctx, R.color.dark_gray_green));
            } else {
                holder.llRationRow.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.white));
            }
            // The serial number is the list position, so the first data row, at index 1, shows 1.
            holder.tvSN.setText("" + position);
            holder.tvSN.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));

            // The feed name comes from the Nepali field when the app locale is Nepali and from the
            // default name otherwise. The remaining columns print the ration's values by string
            // concatenation.
            if (LocaleManager.isNepaliLanguage(ctx)) {
                holder.tvFeedName.setText(ration.getFeed().getNepaliName());
            } else {
                holder.tvFeedName.setText(ration.getFeed().getName());
            }
            holder.tvFeedName.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
            holder.tvQuantity.setText(ration.getQuantity() + "");
            holder.tvQuantity.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
            holder.tvMinQuantity.setText(ration.getMin() + "");
            holder.tvMinQuantity.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
            holder.tvMaxQuantity.setText(ration.getMax() + "");
            holder.tvMaxQuantity.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
            holder.tvPricePerKg.setText(ration.getPricePerKg() + "");
            holder.tvPricePerKg.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
            holder.tvTotalPrice.setText(ration.getTotalPrice() + "");
            holder.tvTotalPrice.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));


        }
    }

    /**
     * The header counts as a row, so a list holding only the header gives 1.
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
     * Builds a holder from a freshly inflated row that has no parent. The cast requires the root
     * of ration_row_layout to be a CardView.
     */
    public RationViewHolder getNewRationViewHolder() {

        CardView cardView = (CardView) LayoutInflater.from(ctx).inflate(R.layout.ration_row_layout, null);
        RationViewHolder rationViewHolder = new RationViewHolder(cardView);
        return rationViewHolder;
    }

    /**
     * ButterKnife.bind fills this holder's view fields in its constructor. As an inner class, it
     * reads the adapter's rationList and rationListener when a row is tapped.
     */
    public class RationViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout llRationRow;

        public AppCompatTextView tvSN;

        public AppCompatTextView tvFeedName;

        public AppCompatTextView tvQuantity;

        public AppCompatTextView tvMinQuantity;

        public AppCompatTextView tvMaxQuantity;

        public AppCompatTextView tvPricePerKg;

        public AppCompatTextView tvTotalPrice;

        public AppCompatTextView tvEdit;

        public AppCompatTextView tvDelete;

        public RationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The position passed is the list index including the header, which matches the indexes
         * used by updateRation and removeAt. A tap on a row that has no position yet, after a data
         * change and before the next layout, is ignored.
         */
        public void onClickEdit(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (rationListener != null) {
                rationListener.editRation(this, getAdapterPosition(), rationList.get(getAdapterPosition()));
            } else {
                Timber.v("You have forgot to initialize the listener");
            }
        }

        /**
         * Works like onClickEdit but reports to deleteRation, passing the holder, the
         * header-inclusive index and the Ration at that index. This method does not change the
         * list, so a row disappears only if removeAt is called.
         */
        public void onClickDelete(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (rationListener != null) {
                rationListener.deleteRation(this, getAdapterPosition(), rationList.get(getAdapterPosition()));
            } else {
                Timber.v("You have forgot to initialize the listener");
            }
        }
    }

    /**
     * Replaces the Ration at a header-inclusive index, so index 0 would overwrite the header
     * placeholder. Widths are re-measured over the whole list before the full redraw.
     */
    public void updateRation(int position, Ration ration) {
        rationList.set(position, ration);
        rationTableLayoutManager.preMeasureColumnWidth(this, rationList);
        notifyDataSetChanged();
    }

    /**
     * Appends a placeholder Ration with null fields and zero values. Index 0 is always drawn as
     * the header and is always dropped by getRationList, so this must be the first element added.
     */
    public void setHeader() {
        rationList.add(new Ration(null,null,0,0));
        rationTableLayoutManager.preMeasureColumnWidth(this,rationList);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows. Each call re-measures every row and redraws the whole
     * table.
     */
    public void addRation(final Ration ration) {
        rationList.add(ration);
        rationTableLayoutManager.preMeasureColumnWidth(this, rationList);
        notifyDataSetChanged();
    }

    /**
     * Removes by header-inclusive index, so the first data row is index 1. An index outside the
     * list throws from List.remove.
     */
    public void removeAt(int position) {
        rationList.remove(position);
        rationTableLayoutManager.preMeasureColumnWidth(this, rationList);
        notifyDataSetChanged();
    }

    /**
     * Returns a new list holding every element except index 0, so callers get only data rows; a
     * header plus three rations gives those three. Adding to or removing from the result does not
     * change the adapter.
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
         * Both callbacks receive adapter indexes that include the header row, the same indexes
         * that updateRation and removeAt expect.
         */
        void editRation(RecyclerView.ViewHolder viewHolder, int position, Ration ration);

        void deleteRation(RecyclerView.ViewHolder viewHolder, int position, Ration ration);
    }
}

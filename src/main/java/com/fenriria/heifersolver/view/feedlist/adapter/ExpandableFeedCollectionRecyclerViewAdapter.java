/*
 * Shows feed categories as a list whose rows expand to reveal a nested table of that category's
 * feeds. The outer adapter binds each category row and builds a fresh child adapter for it. It
 * records which positions are expanded, so rebinding a recycled row restores its arrow and
 * visibility. The child adapter puts a heading row at index 0, measures every row offscreen in
 * updateFeedList and then gives each column the widest cell width so the table lines up. Taps on
 * the row, arrow, add icon and edit cell go to two listener interfaces that callers set after
 * construction.
 */
package com.fenriria.heifersolver.view.feedlist.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.locale.LocaleManager;
import com.fenriria.heifersolver.room.Feed;
import com.fenriria.heifersolver.view.importexcel.dto.FeedCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class ExpandableFeedCollectionRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static String TAG=ExpandableFeedCollectionRecyclerViewAdapter.class.getSimpleName();
    /**
     * The adapter owns this list. updateFeedCollectionList copies items into it instead of
     * swapping the reference, so later changes to the caller's list do not show here.
     */
    private List<FeedCollection> feedCollectionList = new ArrayList<>();

    private Context ctx;
    private LayoutInflater layoutInflater;
    private View layoutView;
    /**
     * Optional; when it is null, taps on the add icon and expand toggles are only logged.
     */
    private ExpandableListener expandableListener;
    /**
     * Optional receiver for edit taps in every child table. It is read at click time, so setting
     * it after binding still takes effect.
     */
    private ExpandableChildListener expandableChildListener;
    // Adapter positions of the expanded categories; a recycled holder takes the state of the row
    // it is bound to.
    private SparseBooleanArray expandedPositions = new SparseBooleanArray();

    /**
     * The context is kept for language lookups and is handed to each child adapter.
     */
    public ExpandableFeedCollectionRecyclerViewAdapter(Context context) {
        this.ctx = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public ExpandableListener getExpandableListener() {
        return expandableListener;
    }

    public void setExpandableListener(ExpandableListener expandableListener) {
        this.expandableListener = expandableListener;
    }

    public ExpandableChildListener getExpandableChildListener() {
        return expandableChildListener;
    }

    public void setExpandableChildListener(ExpandableChildListener expandableChildListener) {
        this.expandableChildListener = expandableChildListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the RecyclerView adds the row itself
        // and the root keeps its layout params.
        layoutView = LayoutInflater.from(
                parent.getContext()).inflate(R.layout.feedcollection_expandable_recyclerview_row, parent, false);
        return new ExpandableRowViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        // This adapter creates only one holder type, so the cast holds for every holder it binds.
        final ExpandableRowViewHolder viewHolder = (ExpandableRowViewHolder) holder;
        if (feedCollectionList != null && feedCollectionList.size() > 0) {
            final FeedCollection feedCollection = feedCollectionList.get(position);
            // The category title follows the app language: a case-insensitive "en" shows the
            // English name, and any other value shows the Nepali name.
            if(LocaleManager.getLanguage(ctx).equalsIgnoreCase("en")){
                viewHolder.tvCategory.setText(feedCollection.getFeedCategory());
            }else{
                viewHolder.tvCategory.setText(feedCollection.getFeedCategoryNepaliName());
            }
            // These listeners capture this bind's position and holder. They are replaced on each
            // rebind, so a recycled holder reports the row it now shows.
            viewHolder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (expandableListener != null) {
                        expandableListener.onAddFeed(viewHolder, position, feedCollection);
                    } else {
                        Timber.v("You have forgot to initialize expandable listener!");
                    }
                }
            });
            // Tapping the whole row or the arrow toggles expansion the same way.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setUpRowViewHolder(position, viewHolder);
                }
            });
            viewHolder.ivArrowDirection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setUpRowViewHolder(position, viewHolder);
                }
            });
            // A new layout manager and child adapter are built on every bind, so the nested table
            // always reflects the current FeedCollection. updateFeedList adds the heading row and
            // measures the columns before notifying.
            viewHolder.recyclerViewChild.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
            ExpandableChildRecyclerViewAdapter childAdapter = new ExpandableChildRecyclerViewAdapter(ctx, feedCollection);
            viewHolder.recyclerViewChild.setAdapter(childAdapter);
            childAdapter.updateFeedList(feedCollection.getFeedList());
            // The expanded state is kept per position. Binding copies it to the holder and applies
            // it to the child list's visibility and the arrow.
            viewHolder.recyclerViewEnabled = expandedPositions.get(position);
            if (viewHolder.recyclerViewEnabled) {
                viewHolder.recyclerViewChild.setVisibility(View.VISIBLE);
                viewHolder.ivArrowDirection.setImageResource(R.drawable.ic_arrowup_green);
            } else {
                viewHolder.recyclerViewChild.setVisibility(View.GONE);
                viewHolder.ivArrowDirection.setImageResource(R.drawable.ic_arrowdown_green);
            }
        }

    }

    /**
     * Flips the holder's expanded flag and its visuals, then stores the new state under pos so
     * that later binds of that position restore it. openMenu is called on both expand and
     * collapse. For example, a tap on collapsed row 2 shows its table, stores true for 2 and calls
     * openMenu with the category at 2.
     */
    private void setUpRowViewHolder(int pos, ExpandableRowViewHolder holder) {
        if (holder.recyclerViewEnabled) {
            holder.recyclerViewEnabled = false;
            holder.recyclerViewChild.setVisibility(View.GONE);
            holder.ivArrowDirection.setImageResource(R.drawable.ic_arrowdown_green);
        } else {
            holder.recyclerViewEnabled = true;
            holder.recyclerViewChild.setVisibility(View.VISIBLE);
            holder.ivArrowDirection.setImageResource(R.drawable.ic_arrowup_green);
        }
        expandedPositions.put(pos, holder.recyclerViewEnabled);
        if (expandableListener != null) {
            expandableListener.openMenu(holder, pos, feedCollectionList.get(pos));
        } else {
            Timber.v("You have forgot to initialize the listener");
        }
    }

    @Override
    public int getItemCount() {
        return feedCollectionList == null ? 0 : feedCollectionList.size();
    }

    /**
     * The argument must be non-null, since addAll reads it; notifyDataSetChanged then rebinds
     * every row.
     */
    public void updateFeedCollectionList(List<FeedCollection> feedCollectionList) {
        this.feedCollectionList.clear();
        this.feedCollectionList.addAll(feedCollectionList);
        notifyDataSetChanged();
    }

    /**
     * Replaces one category and rebinds only that row, which rebuilds its child table. The
     * position must lie within the current list, or set throws IndexOutOfBoundsException.
     */
    public void updateFeedCollectionAtPosition(int position, FeedCollection feedCollection) {
        this.feedCollectionList.set(position, feedCollection);
        notifyItemChanged(position);
    }

    /**
     * Static holder for one category row; ButterKnife fills the annotated fields from the row
     * layout.
     */
    public static class ExpandableRowViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCategory)
        AppCompatTextView tvCategory;
        @BindView(R.id.ivAdd)
        AppCompatImageView ivAdd;
        @BindView(R.id.rvFeedList)
        RecyclerView recyclerViewChild;
        @BindView(R.id.ivArrowDirection)
        AppCompatImageView ivArrowDirection;
        /**
         * The holder's copy of its row's expanded state. onBindViewHolder overwrites it from
         * expandedPositions, and setUpRowViewHolder flips it.
         */
        boolean recyclerViewEnabled = false;

        public ExpandableRowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A non-static inner adapter, so its holders can reach the outer adapter's child listener. One
     * instance is made per bind of a category row and serves only that category's feeds.
     */
    public class ExpandableChildRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public String TAG = ExpandableChildRecyclerViewAdapter.class.getSimpleName();

        /**
         * After updateFeedList, index 0 always holds a null placeholder for the heading, and the
         * feeds follow from index 1.
         */
        private List<Feed> feedList = new ArrayList<>();
        /**
         * Per-column lists of measured cell widths, with one entry per row in feedList order,
         * heading first. preMeasureColumnWidth clears and refills all of them together.
         */
        List<Integer> snWSizeCollection = new ArrayList<>();
        List<Integer> feedNameWSizeCollection = new ArrayList<>();
        List<Integer> dmWSizeCollection = new ArrayList<>();
        List<Integer> MEOrMJWSizeCollection = new ArrayList<>();

        List<Integer> dcpWSizeCollection = new ArrayList<>();
        List<Integer> ndfWSizeCollection = new ArrayList<>();
        List<Integer> caWSizeCollection = new ArrayList<>();
        List<Integer> pWSizeCollection = new ArrayList<>();

        List<Integer> concentrateWSizeCollection = new ArrayList<>();
        List<Integer> priceWSizeCollection = new ArrayList<>();

        private Context ctx;
        private LayoutInflater layoutInflater;
        private View layoutView;
        private int lastPosition = -1;
        /**
         * The category this table belongs to; it is passed to the child listener with each edit.
         */
        private FeedCollection feedCollection;

        /**
         * The context is used to read colours and the language and to inflate the measuring row.
         */
        public ExpandableChildRecyclerViewAdapter(Context ctx, FeedCollection feedCollection) {
            this.ctx = ctx;
            this.feedCollection = feedCollection;
            layoutInflater = LayoutInflater.from(ctx);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            layoutView = LayoutInflater.from(
                    parent.getContext()).inflate(R.layout.feedcollection_expandable_child_recyclerview_row, parent, false);
            return new ExpandableChildRowViewHolder(layoutView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ExpandableChildRowViewHolder childHolder = (ExpandableChildRowViewHolder) holder;

            // The per-row bind sets text and colours, and then every column is forced to the
            // widest width measured across all rows. For example, measured SN widths of 60, 34 and
            // 40 give every row's SN cell a width of 60. updateFeedList fills the width lists with
            // one entry per row, so they are non-empty whenever feedList is; Collections.max would
            // throw on an empty list.
            if (feedList != null && feedList.size() > 0) {
                onBindViewHolder(childHolder, position, feedList.get(position));
                childHolder.tvSN.setWidth(Collections.max(snWSizeCollection));
                childHolder.tvFeedName.setWidth(Collections.max(feedNameWSizeCollection));
                childHolder.tvDMPerKg.setWidth(Collections.max(dmWSizeCollection));
                childHolder.tvMEOrMJ.setWidth(Collections.max(MEOrMJWSizeCollection));
                childHolder.tvDCP.setWidth(Collections.max(dcpWSizeCollection));
                childHolder.tvNDF.setWidth(Collections.max(ndfWSizeCollection));
                childHolder.tvCa.setWidth(Collections.max(caWSizeCollection));
                childHolder.tvP.setWidth(Collections.max(pWSizeCollection));
                childHolder.tvConcentrate.setWidth(Collections.max(concentrateWSizeCollection));
                childHolder.tvPrice.setWidth(Collections.max(priceWSizeCollection));
            }
        }

        /**
         * Position 0 is the heading and never reads feed, which is null there. It sets the column
         * titles and colours again, and a data row restores its own, since a recycled holder may
         * last have shown the other kind of row.
         */
        private void onBindViewHolder(ExpandableChildRowViewHolder holder, int position, Feed feed) {

            //heading Row in expadable recycler view
            if (position == 0) {
                holder.tvSN.setText(R.string.sn);
                holder.tvFeedName.setText(R.string.feed_name);
                holder.tvDMPerKg.setText(R.string.dm_percent);
                holder.tvMEOrMJ.setText(R.string.me_mj);
                holder.tvDCP.setText(R.string.dcp);
                holder.tvNDF.setText(R.string.ndf);
                holder.tvCa.setText(R.string.ca);
                holder.tvP.setText(R.string.pg);
                holder.tvConcentrate.setText(R.string.concentrate);
                holder.tvPrice.setText(R.string.price);
                // The heading uses the primary colour with white text; the data-row branch resets
                // the text to black.
                holder.llFeedRow.setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
                holder.tvSN.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
                holder.tvFeedName.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
                holder.tvDMPerKg.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
                holder.tvMEOrMJ.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
                holder.tvDCP.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
                holder.tvNDF.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
                holder.tvCa.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
                holder.tvP.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
                holder.tvConcentrate.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
                holder.tvPrice.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
                // INVISIBLE rather than GONE keeps the space of the edit and delete cells, so the
                // heading's columns sit where the data rows' columns do.
                holder.tvEdit.setVisibility(View.INVISIBLE);
                holder.tvDelete.setVisibility(View.INVISIBLE);

            }//data row in expadable recycler view
            else {
                //row alternate color making
                if (position % 2 == 0) {
                    // Backgrounds alternate by position: the first feed (position 1) is white, the
                    // second is dark gray-green, and so on.
                    holder.llFeedRow.setBackgroundColor(ContextCompat.getColor(ctx, R.color.dark_gray_green));
                } else {
                    holder.llFeedRow.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.white));
                }
                holder.tvSN.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
                holder.tvFeedName.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
                holder.tvDMPerKg.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
                holder.tvMEOrMJ.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
                holder.tvDCP.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
                holder.tvNDF.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
                holder.tvCa.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
                holder.tvP.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
                holder.tvConcentrate.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
                holder.tvPrice.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
                // Edit and delete are shown again in case this holder last showed the heading.
                holder.tvEdit.setVisibility(View.VISIBLE);
                holder.tvDelete.setVisibility(View.VISIBLE);

                // The serial number equals the position because the heading takes position 0, so
                // the first feed shows "1.".
                holder.tvSN.setText(position + ".");
                // Feed names follow the same language rule as the category titles.
                if(LocaleManager.getLanguage(ctx).equalsIgnoreCase("en")){
                    holder.tvFeedName.setText(feed.getName());
                }else{
                    holder.tvFeedName.setText(feed.getNepaliName());
                }
                // Numeric values become text by concatenation with an empty string.
                holder.tvDMPerKg.setText("" + feed.getDMPercent());
                holder.tvMEOrMJ.setText("" + feed.getMEOrMIPerKg());
                holder.tvDCP.setText("" + feed.getDCPPerKg());
                holder.tvNDF.setText("" + feed.getNDFPercent());
                holder.tvCa.setText("" + feed.getCaPerGram());
                holder.tvP.setText("" + feed.getPPerGram());
                holder.tvConcentrate.setText("" + feed.getConcentrate());
                holder.tvPrice.setText("" + feed.getPrice());
            }
        }

        @Override
        public int getItemCount() {
            // The count includes the heading row, so after updateFeedList with three feeds it is
            // 4.
            return feedList == null ? 0 : feedList.size();
        }

        public class ExpandableChildRowViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.llFeedRow)
            LinearLayout llFeedRow;
            @BindView(R.id.tvSN)
            TextView tvSN;
            @BindView(R.id.tvFeedName)
            TextView tvFeedName;
            @BindView(R.id.tvDMPerKg)
            TextView tvDMPerKg;
            @BindView(R.id.tvMEOrMJ)
            TextView tvMEOrMJ;
            @BindView(R.id.tvDCP)
            TextView tvDCP;
            @BindView(R.id.tvNDF)
            TextView tvNDF;
            @BindView(R.id.tvCa)
            TextView tvCa;
            @BindView(R.id.tvP)
            TextView tvP;
            @BindView(R.id.tvConcentrate)
            TextView tvConcentrate;
            @BindView(R.id.tvPrice)
            TextView tvPrice;
            @BindView(R.id.tvEdit)
            TextView tvEdit;
            @BindView(R.id.tvDelete)
            TextView tvDelete;
            CardView cardView;

            public ExpandableChildRowViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Reached through the binding's click listener on the edit cell.
             */
            @OnClick(R.id.tvEdit)
            public void onClickEdit(View v) {
                // NO_POSITION means the holder is not tied to a current row, as during removal or
                // a pending layout, so the tap is ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (expandableChildListener != null) {
                    // pos is the feed's index among the feeds alone, while the feed itself is read
                    // from feedList at the adapter position. Tapping adapter row 3 passes pos 2
                    // together with the third feed.
                    expandableChildListener.onEditFeed(ExpandableChildRowViewHolder.this, getAdapterPosition() - 1, feedList.get(getAdapterPosition()), feedCollection);
                } else {
                    Timber.v("You have forgot to initialize listener!");
                }
            }
        }

        /**
         * Rebuilds the displayed list as the heading plus the given feeds; the argument must be
         * non-null. Widths are measured before notifying, so the rebinding can use them.
         */
        public void updateFeedList(List<Feed> feedList) {
            this.feedList.clear();
            this.feedList.add(0, null);
            this.feedList.addAll(feedList);
            // measure the rows as displayed, heading row included
            preMeasureColumnWidth(this.feedList);
            notifyDataSetChanged();
        }

        public void preMeasureColumnWidth(List<Feed> feedList) {
            // A single offscreen row is inflated with no parent, and the layout's root must be a
            // CardView for this cast to hold.
            CardView parent = (CardView) LayoutInflater.from(ctx).inflate(R.layout.feedcollection_expandable_child_recyclerview_row, null);
            snWSizeCollection.clear();
            feedNameWSizeCollection.clear();
            dmWSizeCollection.clear();
            MEOrMJWSizeCollection.clear();
            dcpWSizeCollection.clear();
            ndfWSizeCollection.clear();
            caWSizeCollection.clear();
            pWSizeCollection.clear();
            concentrateWSizeCollection.clear();
            priceWSizeCollection.clear();
            // Each row gets a fresh holder over the same inflated views, is bound with real text
            // and colours by the method used onscreen, and is then measured. The recorded widths
            // therefore match what each row will show, and entry i in every width list belongs to
            // row i.
            for (int i = 0; i < feedList.size(); i++) {
                ExpandableChildRowViewHolder childViewHolder = new ExpandableChildRowViewHolder(parent);
                onBindViewHolder(childViewHolder, i, feedList.get(i));
                measureColumnWidth(childViewHolder);
            }
        }

        /**
         * An UNSPECIFIED spec lets each cell report the natural width of its current text.
         */
        private void measureColumnWidth(ExpandableChildRowViewHolder childViewHolder) {
            //measure width of each cells
            childViewHolder.tvSN.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            childViewHolder.tvFeedName.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            childViewHolder.tvDMPerKg.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            childViewHolder.tvMEOrMJ.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            childViewHolder.tvDCP.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            childViewHolder.tvNDF.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            childViewHolder.tvCa.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            childViewHolder.tvP.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            childViewHolder.tvConcentrate.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            childViewHolder.tvPrice.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            // Measured widths are in pixels, matching what TextView.setWidth expects when
            // onBindViewHolder applies them.
            snWSizeCollection.add(childViewHolder.tvSN.getMeasuredWidth());
            feedNameWSizeCollection.add(childViewHolder.tvFeedName.getMeasuredWidth());
            dmWSizeCollection.add(childViewHolder.tvDMPerKg.getMeasuredWidth());
            MEOrMJWSizeCollection.add(childViewHolder.tvMEOrMJ.getMeasuredWidth());
            dcpWSizeCollection.add(childViewHolder.tvDCP.getMeasuredWidth());
            ndfWSizeCollection.add(childViewHolder.tvNDF.getMeasuredWidth());
            caWSizeCollection.add(childViewHolder.tvCa.getMeasuredWidth());
            pWSizeCollection.add(childViewHolder.tvP.getMeasuredWidth());
            concentrateWSizeCollection.add(childViewHolder.tvConcentrate.getMeasuredWidth());
            priceWSizeCollection.add(childViewHolder.tvPrice.getMeasuredWidth());
        }
    }

    /**
     * Callbacks for category rows: openMenu fires on each expand or collapse toggle and onAddFeed
     * on the add icon. Both receive the row's holder, its adapter position and its category.
     */
    public interface ExpandableListener {
        void openMenu(RecyclerView.ViewHolder holder, int pos, FeedCollection feedCollection);

        void onAddFeed(RecyclerView.ViewHolder holder, int pos, FeedCollection feedCollection);

    }

    /**
     * Callback for the edit cell in a child table, given the feed's index among the feeds, the
     * feed itself and its category.
     */
    public interface ExpandableChildListener {
        void onEditFeed(RecyclerView.ViewHolder holder, int pos, Feed feed, FeedCollection feedCollection);
    }
}

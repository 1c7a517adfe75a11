/*
 * Shows saved solutions as a table in a RecyclerView. Position 0 is a header row, held as a null
 * entry at the head of the list, and each later position is one Solution whose details are decoded
 * from its stored form JSON. updateSolutionList rebuilds the list, then preMeasureColumnWidth
 * binds every entry into one off-screen row to find the widest text in each column, and every
 * holder bound afterwards gets those widths so the columns line up. Taps on a row's view or delete
 * label go through the holder to a SolutionListener. removeSolution and removeAt drop a row and
 * rebind the rows after it.
 */
package com.fenriria.heifersolver.view.solutionlist.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import com.fenriria.heifersolver.utils.DateAndTimeUtils;
import com.fenriria.heifersolver.utils.GsonUtils;
import com.fenriria.heifersolver.view.input.dto.FormData;
import com.fenriria.heifersolver.view.solutionlist.dto.Solution;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class SolutionRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static String TAG = SolutionRecyclerViewAdapter.class.getSimpleName();
    private SolutionListener solutionListener;
    private LayoutInflater layoutInflater;
    private Context ctx;
    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder call overwrites
     * it.
     */
    private View layoutView;

    /**
     * updateSolutionList puts null at index 0 for the header, so the solution shown at adapter
     * position i sits at index i.
     */
    private List<Solution> solutionList = new ArrayList<>();
    private int colSize = 5;
    /**
     * One width per column, in the order SN, date, time, farmer name, species; all are zero until
     * preMeasureColumnWidth fills them.
     */
    private int[] maxColWidth = new int[colSize];

    public SolutionRecyclerViewAdapter(Context ctx){
        this.ctx = ctx;
        layoutInflater = LayoutInflater.from(ctx);
    }

    public SolutionListener getSolutionListener() {
        return solutionListener;
    }

    public void setSolutionListener(SolutionListener solutionListener) {
        this.solutionListener = solutionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached here because the RecyclerView adds it itself; parent is passed
        // only to supply layout params.
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.solution_row, parent, false);
        return new SolutionViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SolutionViewHolder solutionViewHolder = (SolutionViewHolder) holder;
        // An empty list binds nothing. After updateSolutionList the list holds at least the
        // header, so every position is bound.
        if(solutionList != null && solutionList.size() > 0){
            // Content is bound first, then each text view is fixed to its column's widest measured
            // width, so short entries are padded to line up with the header and the other rows.
            onBindViewHolder(solutionViewHolder, position, solutionList.get(position));
            // control the width

            solutionViewHolder.tvSN.setWidth(maxColWidth[0]);
            solutionViewHolder.tvDate.setWidth(maxColWidth[1]);
            solutionViewHolder.tvTime.setWidth(maxColWidth[2]);
            solutionViewHolder.tvFarmerName.setWidth(maxColWidth[3]);
            solutionViewHolder.tvSpecies.setWidth(maxColWidth[4]);
        }
    }

    /**
     * Shared by onBindViewHolder and preMeasureColumnWidth so that measured text matches displayed
     * text. Both branches set the same colours, background and label visibility, because holders
     * are reused between the header and data rows.
     */
    private void onBindViewHolder(SolutionViewHolder holder, int position, Solution solution) {
        // The header shows the column labels again, as a recycled holder may last have shown a
        // data row, and never reads solution, which is null at this position.
        if(position == 0){
            // set header view
            holder.tvSN.setText(R.string.sn);
            holder.tvDate.setText(R.string.date);
            holder.tvTime.setText(R.string.time);
            holder.tvFarmerName.setText(R.string.farmer_name);
            holder.tvSpecies.setText(R.string.species);
            holder.llSolution.setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
            holder.tvSN.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
            holder.tvDate.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
            holder.tvTime.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
            holder.tvFarmerName.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
            holder.tvSpecies.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
            holder.tvView.setVisibility(View.INVISIBLE);
            holder.tvDelete.setVisibility(View.INVISIBLE);
        }else{
            // A recycled holder may last have shown the header, so its look is restored here.
            holder.tvSN.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
            holder.tvDate.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
            holder.tvTime.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
            holder.tvFarmerName.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
            holder.tvSpecies.setTextColor(ContextCompat.getColor(ctx, android.R.color.black));
            holder.tvView.setVisibility(View.VISIBLE);
            holder.tvDelete.setVisibility(View.VISIBLE);
            // The serial number is the adapter position, since the header takes position 0, so the
            // first solution shows "1.".
            holder.tvSN.setText(position + ".");
            Date date = solution.getSaveDate();
            holder.tvDate.setText(DateAndTimeUtils.getFormattedDate(date));
            holder.tvTime.setText(DateAndTimeUtils.getFormattedTime(date));
            // The form JSON is parsed again on every bind, and the farmer name comes from the
            // nested form input.
            FormData formData = GsonUtils.toObject(solution.getFormDataJson(), FormData.class);
            holder.tvFarmerName.setText(formData.getFormInput().getFarmerName());
            holder.tvSpecies.setText(formData.getSpeciesType());

            // Data rows alternate colours: even positions (2, 4, …) are light green and odd
            // positions are white. The header at 0 is handled in the branch above.
            if(position % 2 == 0){
                holder.llSolution.setBackgroundColor(ContextCompat.getColor(ctx, R.color.light_green));
            }else{
                holder.llSolution.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.white));
            }
        }

    }

    @Override
    public int getItemCount() {
        return solutionList == null ? 0 : solutionList.size();
    }


    public void updateSolutionList(List<Solution> solutions) {
        // The list is cleared in place and the null header goes in before the new solutions, so 3
        // solutions give 4 rows. solutions must not be null, because addAll would throw.
        this.solutionList.clear();
        this.solutionList.add(0, null);
        this.solutionList.addAll(solutions);
        // Widths are measured before notifying so that the rebinding which follows already uses
        // the new column widths.
        preMeasureColumnWidth();
        notifyDataSetChanged();
    }

    public void preMeasureColumnWidth(){
        // Inflated without a parent, so this row stays detached and is used only for measuring.
        // The same row serves every entry.
        CardView row            = (CardView) LayoutInflater.from(ctx).inflate(R.layout.solution_row, null);

        List<Integer> snWidth             = new ArrayList<>();
        List<Integer> dateWidth             = new ArrayList<>();
        List<Integer> timeWidth             = new ArrayList<>();
        List<Integer> farmerNameWidth             = new ArrayList<>();
        List<Integer> speciesWidth             = new ArrayList<>();

        for(int i = 0 ; i < solutionList.size(); i++) {
            // Each new holder binds to the same row's views, so the measurement taken after
            // binding reads only entry i's text.
            SolutionViewHolder holder = new SolutionViewHolder(row);
            onBindViewHolder(holder, i, solutionList.get(i));
            measureColumnWidth(holder, snWidth, dateWidth, timeWidth, farmerNameWidth, speciesWidth);
        }

        // Collections.max throws on an empty list; after updateSolutionList each list holds at
        // least the header's width. For example, SN widths 40, 25 and 31 give a column width of
        // 40.
        maxColWidth[0]  = Collections.max(snWidth);
        maxColWidth[1]  = Collections.max(dateWidth);
        maxColWidth[2]  = Collections.max(timeWidth);
        maxColWidth[3]  = Collections.max(farmerNameWidth);
        maxColWidth[4]  = Collections.max(speciesWidth);

    }

    /**
     * UNSPECIFIED lets each text view report the width its text needs, with no limit from a
     * parent. The header labels are measured too, so no column ends up narrower than its title.
     */
    private void measureColumnWidth(SolutionViewHolder holder, List<Integer> snWidth, List<Integer> dateWidth, List<Integer> timeWidth, List<Integer> farmerNameWidth, List<Integer> speciesWidth) {
        //column measurement
        holder.tvSN.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        holder.tvDate.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        holder.tvTime.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        holder.tvFarmerName.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        holder.tvSpecies.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        //store column width
        snWidth.add(holder.tvSN.getMeasuredWidth());
        dateWidth.add(holder.tvDate.getMeasuredWidth());
        timeWidth.add(holder.tvTime.getMeasuredWidth());
        farmerNameWidth.add(holder.tvFarmerName.getMeasuredWidth());
        speciesWidth.add(holder.tvSpecies.getMeasuredWidth());
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////// Solution View Holder - Inner Class //////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public class SolutionViewHolder extends RecyclerView.ViewHolder {

        /**
         * Filled by the view binding, and package-private so that the binder can assign them.
         */
        LinearLayout llSolution;
        AppCompatTextView tvSN;
        AppCompatTextView tvDate;
        AppCompatTextView tvTime;
        AppCompatTextView tvFarmerName;
        AppCompatTextView tvSpecies;
        AppCompatTextView tvView;
        AppCompatTextView tvDelete;

        public SolutionViewHolder(View view) {
            super(view);
            // Finds this holder's binding, fills the fields above and wires the two click
            // handlers.
            ButterKnife.bind(this, view);
        }

        /**
         * getAdapterPosition() counts the header, so it indexes solutionList directly, and
         * listeners receive that same position. A tap while the row's position is pending
         * (NO_POSITION) does nothing.
         */
        public void onClickView(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (solutionListener != null) {
                solutionListener.viewSolution(this, getAdapterPosition(), solutionList.get(getAdapterPosition()));
            }else{
                Timber.v("You have forgot to initialize the listener");
            }
        }

        /**
         * Follows the same position rules as onClickView and only reports the tap. The row is
         * removed only by a later call to removeAt or removeSolution.
         */
        public void onClickDelete(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (solutionListener != null) {
                solutionListener.deleteSolution(this, getAdapterPosition(), solutionList.get(getAdapterPosition()));
            }else{
                Timber.v("You have forgot to initialize the listener");
            }
        }

    }

    /**
     * notifyItemRemoved animates the row out, and notifyItemRangeChanged rebinds the rows from
     * that position on so their serial numbers and stripes follow their new positions. For
     * example, removing position 2 of 5 rows leaves 4, and the rows now at 2 and 3 show "2." and
     * "3.".
     */
    public void removeAt(int position) {
        solutionList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, solutionList.size());
    }

    /**
     * Removes the row that holds solution's sid in the list shown now, and none when that list no
     * longer holds it, as a newer list may already have replaced the one the delete was made on.
     */
    public void removeSolution(Solution solution) {
        // The scan starts at 1 so the null header is never dereferenced, and only the first
        // matching row is removed.
        for (int position = 1; position < solutionList.size(); position++) {
            if (solutionList.get(position).getSid() == solution.getSid()) {
                removeAt(position);
                return;
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////// Custom Interface ///////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////


    public interface SolutionListener {
        /**
         * position counts the header, so it equals the solution's index in the adapter's list.
         * viewHolder is the holder that was tapped.
         */
        void viewSolution(@NonNull RecyclerView.ViewHolder viewHolder, int position, Solution solution);

        void deleteSolution(@NonNull RecyclerView.ViewHolder viewHolder, int position, Solution solution);
    }
}

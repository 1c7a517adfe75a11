/*
 * Builds a requirements table in a GridLayout from one RequirementData: a header row and six
 * nutrient rows. Each row shows serial number, name, min–max range, min, max and the ration-mix
 * value. updateRequirementRowList turns the data into RequirementRow items, then for each position
 * inflates a fresh row with onCreateViewHolder and fills it with onBindViewHolder. Each
 * RequirementViewHolder moves its six cells into the grid passed to setWithGridLayout, which must
 * be set before any update. Rows are rebuilt from scratch on every update, so no holder carries
 * state between calls.
 */
package com.fenriria.heifersolver.view.input.view.ration_summary.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.view.input.dto.RequirementData;
import com.fenriria.heifersolver.view.input.dto.RequirementRow;

import java.util.ArrayList;
import java.util.List;

public class RequirementGridLayoutAdapter {
  public static String TAG = RequirementGridLayoutAdapter.class.getSimpleName();
  /**
   * Every holder's addAllView writes into this grid through the outer instance.
   */
  private GridLayout gridLayout;

  private Context ctx;
  private LayoutInflater layoutInflater;
  /**
   * Empty until the first update, then always seven entries: null for the header and six
   * requirement rows.
   */
  private List<RequirementRow> requirementRowList = new ArrayList<>();
  public RequirementGridLayoutAdapter(Context context) {
    ctx = context;
    layoutInflater = LayoutInflater.from(ctx);
  }

  public void setWithGridLayout(GridLayout gridLayout) {
    this.gridLayout = gridLayout;
  }

  public RequirementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Each position inflates its own row layout, and the holder then moves the cells out of it,
    // leaving the inflated GridLayout empty and unreferenced.
    GridLayout gridLayout = (GridLayout)LayoutInflater.from(ctx).inflate(R.layout.requirement_row, null);
    RequirementViewHolder mViewHolder = new RequirementViewHolder(gridLayout);
    return mViewHolder;
  }

  public void onBindViewHolder(RequirementViewHolder holder, int position) {
    if(requirementRowList != null && requirementRowList.size() > 0) {
      // The header keeps the texts its layout is inflated with; only its colors change here, to a
      // primary background with white text.
      if (position == 0) {
        holder.rlSN.setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        holder.rlRequirementName.setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        holder.rlRequirementRange.setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        holder.rlMinRequirement.setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        holder.rlMaxRequirement.setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        holder.rlRationMix.setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorPrimary));

        holder.tvSN.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
        holder.tvRequirementName.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
        holder.tvRequirementRange.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
        holder.tvMinRequirement.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
        holder.tvMinRequirement.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
        holder.tvMaxRequirement.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
        holder.tvRationMix.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));


      } else {

        // Even positions are shaded. With the fixed row order, positions 2, 4 and 6 (dcp, pg, DM)
        // are dark_gray_green, and positions 1, 3 and 5 (me_mj, ca, concentrate) are white.
        if (position % 2 == 0) {
          holder.rlSN.setBackgroundColor(ContextCompat.getColor(ctx, R.color.dark_gray_green));
          holder.rlRequirementName.setBackgroundColor(ContextCompat.getColor(ctx, R.color.dark_gray_green));
          holder.rlRequirementRange.setBackgroundColor(ContextCompat.getColor(ctx, R.color.dark_gray_green));
          holder.rlMinRequirement.setBackgroundColor(ContextCompat.getColor(ctx, R.color.dark_gray_green));
          holder.rlMaxRequirement.setBackgroundColor(ContextCompat.getColor(ctx, R.color.dark_gray_green));
          holder.rlRationMix.setBackgroundColor(ContextCompat.getColor(ctx, R.color.dark_gray_green));

        } else {
          holder.rlSN.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.white));
          holder.rlRequirementName.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.white));
          holder.rlRequirementRange.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.white));
          holder.rlMinRequirement.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.white));
          holder.rlMaxRequirement.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.white));
          holder.rlRationMix.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.white));
        }

        final RequirementRow requirementRow = requirementRowList.get(position);

        holder.tvSN.setText("" + position);
        holder.tvRequirementName.setText(requirementRow.getRequirementName());
        // The range cell is min, " - ", then max, each in its default string form; the min and max
        // cells repeat those same values.
        holder.tvRequirementRange.setText(requirementRow.getMinRequirement() + " - " + requirementRow.getMaxRequirement());
        holder.tvMinRequirement.setText("" + requirementRow.getMinRequirement());
        holder.tvMaxRequirement.setText("" + requirementRow.getMaxRequirement());
        holder.tvRationMix.setText("" + requirementRow.getRationMix());

        // RequirementRow decides feasibility. An infeasible row shows its ration-mix value in
        // light red, and feasible rows keep the inflated text color because cells are never
        // reused.
        if(!requirementRow.isRationMixFeasible()) holder.tvRationMix.setTextColor(ContextCompat.getColor(ctx, R.color.light_red));
      }
    }
  }

  public int getItemCount() {
    // Returns 0 before any update and 7 after one; that count drives the row-building loop.
    return requirementRowList == null ? 0 : requirementRowList.size();
  }

  /**
   * A null at 0 reserves the header and is never read by onBindViewHolder. The rows named by
   * me_mj, dcp, ca, pg, concentrate and DM follow in that order, which is also their order in the
   * grid. Rows and cells of an earlier call are replaced.
   */
  public void updateRequirementRowList(RequirementData requirementData) {

    requirementRowList.clear();
    // gridLayout is dereferenced here, so an update before setWithGridLayout throws a
    // NullPointerException.
    gridLayout.removeAllViews();
    requirementRowList.add(0, null);
    // Labels come from string resources, so they follow the device locale. Each row pairs a min
    // and max total with the ration-mix amount from requirementData.
    requirementRowList.add(new RequirementRow(ctx.getResources().getString(R.string.me_mj), requirementData.getMinTotalMEOrMJ(),
        requirementData.getMaxTotalMEOrMJ(), requirementData.getRationMixMEOrMJ()));
    requirementRowList.add(new RequirementRow(ctx.getResources().getString(R.string.dcp), requirementData.getMinTotalDCP(),
        requirementData.getMaxTotalDCP(), requirementData.getRationMixDCP()));
    requirementRowList.add(new RequirementRow(ctx.getResources().getString(R.string.ca), requirementData.getMinTotalCa(),
        requirementData.getMaxTotalCa(), requirementData.getRationMixCa()));
    requirementRowList.add(new RequirementRow(ctx.getResources().getString(R.string.pg), requirementData.getMinTotalP(),
        requirementData.getMaxTotalP(), requirementData.getRationMixP()));
    // The concentrate row takes no minimum from requirementData; it is given 0d, so its range
    // always starts at zero.
    requirementRowList.add(new RequirementRow(ctx.getResources().getString(R.string.concentrate), 0d,
        requirementData.getMaxTotalConcentrate(), requirementData.getRationMixConcentrate()));
    requirementRowList.add(new RequirementRow(ctx.getResources().getString(R.string.DM), requirementData.getMinTotalDM(),
        requirementData.getMaxTotalDM(), requirementData.getRationMixDM()));


    // The loop runs seven times, once for the header and once for each of the six rows, adding 42
    // cells to the grid.
    for (int i = 0; i < getItemCount(); i++) {
      RequirementViewHolder holder = onCreateViewHolder(gridLayout, 0);
      onBindViewHolder(holder, i);
    }
  }

  public class RequirementViewHolder {
    @BindView(R.id.rlSN)
    RelativeLayout rlSN;
    @BindView(R.id.tvSN)
    AppCompatTextView tvSN;
    @BindView(R.id.rlRequirementName)
    RelativeLayout rlRequirementName;
    @BindView(R.id.tvRequirementName)
    AppCompatTextView tvRequirementName;
    @BindView(R.id.rlRequirementRange)
    RelativeLayout rlRequirementRange;
    @BindView(R.id.tvRequirementRange)
    AppCompatTextView tvRequirementRange;
    @BindView(R.id.rlMinRequirement)
    RelativeLayout rlMinRequirement;
    @BindView(R.id.tvMinRequirement)
    AppCompatTextView tvMinRequirement;
    @BindView(R.id.rlMaxRequirement)
    RelativeLayout rlMaxRequirement;
    @BindView(R.id.tvMaxRequirement)
    AppCompatTextView tvMaxRequirement;
    @BindView(R.id.rlRationMix)
    RelativeLayout rlRationMix;
    @BindView(R.id.tvRationMix)
    AppCompatTextView tvRationMix;

    /**
     * Binding fills the cell fields that addAllView then moves, so swapping these two calls would
     * make addAllView read null fields.
     */
    public RequirementViewHolder(ViewGroup gr) {
      ButterKnife.bind(this, gr);
      addAllView();
    }

    /**
     * Each cell is detached from the inflated row first, because a view that already has a parent
     * cannot be added to another. The six appends follow column order, so changing their order
     * changes the column order.
     */
    public void addAllView() {
      if(rlSN.getParent() != null) {
        ((ViewGroup)rlSN.getParent()).removeView(rlSN);
      }

      if(rlRequirementName.getParent() != null) {
        ((ViewGroup)rlRequirementName.getParent()).removeView(rlRequirementName);
      }

      if(rlRequirementRange.getParent() != null) {
        ((ViewGroup)rlRequirementRange.getParent()).removeView(rlRequirementRange);
      }

      if(rlMinRequirement.getParent() != null) {
        ((ViewGroup)rlMinRequirement.getParent()).removeView(rlMinRequirement);
      }


      if(rlMaxRequirement.getParent() != null) {
        ((ViewGroup)rlMaxRequirement.getParent()).removeView(rlMaxRequirement);
      }

      if(rlRationMix.getParent() != null) {
        ((ViewGroup)rlRationMix.getParent()).removeView(rlRationMix);
      }

      gridLayout.addView(rlSN);
      gridLayout.addView(rlRequirementName);
      gridLayout.addView(rlRequirementRange);
      gridLayout.addView(rlMinRequirement);
      gridLayout.addView(rlMaxRequirement);
      gridLayout.addView(rlRationMix);
    }
  }
}

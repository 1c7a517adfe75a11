/*
 * Fills a GridLayout with a feed-mix table: a colored header row, then one row per FeedMix with
 * serial number, name, DM per kg, fed amount and its min and max bounds. setWithGridLayout must be
 * called before updateFeedMixList, because the update and every holder's addAllView both write
 * into that grid. For each list position, onCreateViewHolder inflates a fresh row layout and the
 * holder moves its six cells into the shared grid. onBindViewHolder then colors and fills those
 * cells. Holders are never reused, so a color set on a cell never needs resetting.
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
import com.fenriria.heifersolver.utils.DecimalUtils;
import com.fenriria.heifersolver.view.input.dto.FeedMix;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FeedMixGridLayoutAdapter {
  public static String TAG = FeedMixGridLayoutAdapter.class.getSimpleName();
  /**
   * This is the shared target grid. FeedMixViewHolder reads it through the outer instance, so it
   * must be set before any holder is built.
   */
  private GridLayout gridLayout;

  private Context ctx;
  private LayoutInflater layoutInflater;
  /**
   * After an update, slot 0 holds null for the header and each data item sits at its input index
   * plus one.
   */
  private List<FeedMix> feedMixList = new ArrayList<>();
  public FeedMixGridLayoutAdapter(Context context) {
    ctx = context;
    layoutInflater = LayoutInflater.from(ctx);
  }

  public void setWithGridLayout(GridLayout gridLayout) {
    this.gridLayout = gridLayout;
  }

  public FeedMixViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // A fresh row is inflated for every position, and it is not kept once the holder has moved its
    // cells into the shared grid.
    GridLayout gridLayout = (GridLayout)LayoutInflater.from(ctx).inflate(R.layout.feed_mix_row, null);
    FeedMixViewHolder mViewHolder = new FeedMixViewHolder(gridLayout);
    return mViewHolder;
  }

  public void onBindViewHolder(FeedMixViewHolder holder, int position) {

    if(feedMixList != null && feedMixList.size() > 0) {
      // Position 0 is the header: its cells get the primary background with white text, and its
      // text views keep the text they were inflated with, since no setText runs here.
      if(position == 0) {
        holder.rlSN.setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        holder.rlFeedName.setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        holder.rlDMPerKg.setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        holder.rlFedPerKg.setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        holder.rlMin.setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        holder.rlMax.setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorPrimary));

        holder.tvSN.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
        holder.tvFeedName.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
        holder.tvDMPerKg.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
        holder.tvFedPerKg.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
        holder.tvMin.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
        holder.tvMax.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));


      } else {

        // Data rows alternate by parity: position 1 is white, 2 dark_gray_green, 3 white, and so
        // on.
        if(position % 2 == 0) {
          holder.rlSN.setBackgroundColor(ContextCompat.getColor(ctx, R.color.dark_gray_green));
          holder.rlFeedName.setBackgroundColor(ContextCompat.getColor(ctx, R.color.dark_gray_green));
          holder.rlDMPerKg.setBackgroundColor(ContextCompat.getColor(ctx, R.color.dark_gray_green));
          holder.rlFedPerKg.setBackgroundColor(ContextCompat.getColor(ctx, R.color.dark_gray_green));
          holder.rlMin.setBackgroundColor(ContextCompat.getColor(ctx, R.color.dark_gray_green));
          holder.rlMax.setBackgroundColor(ContextCompat.getColor(ctx, R.color.dark_gray_green));
        } else {
          holder.rlSN.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.white));
          holder.rlFeedName.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.white));
          holder.rlDMPerKg.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.white));
          holder.rlFedPerKg.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.white));
          holder.rlMin.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.white));
          holder.rlMax.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.white));
        }

        final FeedMix feedMix = feedMixList.get(position);

        // The serial shown equals the position, so with the null header at 0 the data rows are
        // numbered from 1.
        holder.tvSN.setText("" + position);
        holder.tvFeedName.setText(feedMix.getFeedName());
        holder.tvDMPerKg.setText("" + DecimalUtils.format(feedMix.getDMPerKg()));

        // fed is the fed amount, and min and max are the bounds. The checks below compare these
        // formatted values, not the raw ones.
        double fed = DecimalUtils.format(feedMix.getFedPerKg());
        double min =  DecimalUtils.format(feedMix.getMin());
        double max =  DecimalUtils.format(feedMix.getMax());

        holder.tvFedPerKg.setText("" + fed);
        holder.tvMin.setText("" + min);
        holder.tvMax.setText("" + max);

        // With a lower bound, the fed text turns dark red when the formatted fed is below the
        // formatted min, e.g. min 2.0 and fed 1.5. Without a lower bound, the min cell shows a
        // dash.
        if(feedMix.isHasMin()) {
          if(fed < min) {
            holder.tvFedPerKg.setTextColor(ContextCompat.getColor(ctx, R.color.dark_red));
          }
        } else {
          holder.tvMin.setText("-");
        }

        // The upper bound follows the same rule: fed 4.5 against max 4.0 turns red, and a row with
        // no upper bound shows a dash in the max cell.
        if(feedMix.isHasMax()) {
          if(fed > max) {
            holder.tvFedPerKg.setTextColor(ContextCompat.getColor(ctx, R.color.dark_red));
          }
        } else {
          holder.tvMax.setText("-");
        }

        // An equality constraint restores both bound texts even if a dash was set above. It flags
        // red unless fed equals both min and max: with min and max 3.0, fed 3.0 stays uncolored
        // and fed 2.9 turns red.
        if(feedMix.isHasEqual()) {
          holder.tvMin.setText("" + min);
          holder.tvMax.setText("" + max);
          if(fed != min || fed != max) {
            holder.tvFedPerKg.setTextColor(ContextCompat.getColor(ctx, R.color.dark_red));
          }

        }
      }
    }
  }

  public int getItemCount() {
    return feedMixList == null ? 0 : feedMixList.size();
  }

  /**
   * A null is inserted at 0 to reserve the header, and onBindViewHolder never reads it. Holders
   * are then built and bound in index order, which fixes the row order in the grid. An empty list
   * gives only the header row. Rows and cells of an earlier call are replaced.
   */
  public void updateFeedMixList(List<FeedMix> feedMixes) {
    // gridLayout is dereferenced here, so calling this before setWithGridLayout throws a
    // NullPointerException.
    feedMixList.clear();
    gridLayout.removeAllViews();
    feedMixList.add(0, null);
    // A null feedMixes throws here, after both the list and the grid have already been emptied.
    feedMixList.addAll(feedMixes);
    Timber.v("feedmix size " + feedMixList.size());
    // Three feed mixes give a list of four and twenty-four cells in the grid: six for the header
    // and six for each mix.
    for (int i = 0; i < getItemCount(); i++) {
      FeedMixViewHolder holder = onCreateViewHolder(gridLayout, 0);
      onBindViewHolder(holder, i);
    }

  }


  public class FeedMixViewHolder {
    @BindView(R.id.rlSN)
    RelativeLayout rlSN;
    @BindView(R.id.tvSN)
    AppCompatTextView tvSN;
    @BindView(R.id.rlFeedName)
    RelativeLayout rlFeedName;
    @BindView(R.id.tvFeedName)
    AppCompatTextView tvFeedName;
    @BindView(R.id.rlDMPerKg)
    RelativeLayout rlDMPerKg;
    @BindView(R.id.tvDMPerKg)
    AppCompatTextView tvDMPerKg;
    @BindView(R.id.rlFedPerKg)
    RelativeLayout rlFedPerKg;
    @BindView(R.id.tvFedPerKg)
    AppCompatTextView tvFedPerKg;
    @BindView(R.id.rlMin)
    RelativeLayout rlMin;
    @BindView(R.id.tvMin)
    AppCompatTextView tvMin;
    @BindView(R.id.rlMax)
    RelativeLayout rlMax;
    @BindView(R.id.tvMax)
    AppCompatTextView tvMax;

    /**
     * Binding must come before addAllView, because addAllView reads the bound cell fields.
     */
    public FeedMixViewHolder(ViewGroup gr) {
      ButterKnife.bind(this, gr);
      addAllView();
    }

    /**
     * A view can have only one parent, so each cell is detached from the inflated row before it is
     * appended, since addView would throw otherwise. The cells are appended in column order, so
     * reordering these calls reorders the columns.
     */
    public void addAllView() {
      if(rlSN.getParent() != null) {
        ((ViewGroup)rlSN.getParent()).removeView(rlSN);
      }

      if(rlFeedName.getParent() != null) {
        ((ViewGroup)rlFeedName.getParent()).removeView(rlFeedName);
      }

      if(rlDMPerKg.getParent() != null) {
        ((ViewGroup)rlDMPerKg.getParent()).removeView(rlDMPerKg);
      }

      if(rlFedPerKg.getParent() != null) {
        ((ViewGroup)rlFedPerKg.getParent()).removeView(rlFedPerKg);
      }


      if(rlMin.getParent() != null) {
        ((ViewGroup)rlMin.getParent()).removeView(rlMin);
      }

      if(rlMax.getParent() != null) {
        ((ViewGroup)rlMax.getParent()).removeView(rlMax);
      }


      gridLayout.addView(rlSN);
      gridLayout.addView(rlFeedName);
      gridLayout.addView(rlDMPerKg);
      gridLayout.addView(rlFedPerKg);
      gridLayout.addView(rlMin);
      gridLayout.addView(rlMax);
    }
  }
}

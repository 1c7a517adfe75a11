/*
 * Shows CMenu entries as grid cards, each with a background color resource, a Glide-loaded icon
 * and a title, and reports card taps to a GenericGridMenuListener that the caller sets.
 * updateAdapter appends entries to the adapter's own list and redraws every row. onBindViewHolder
 * reads that list by position, and each card's click handler reads it again at tap time, using the
 * position captured at bind time.
 */
package com.fenriria.heifersolver.view.dashboard.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.glide.GlideApp;
import com.fenriria.heifersolver.view.dashboard.dto.CMenu;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GeneralGridRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty and is only appended to, so counting and binding see the entries from every
     * updateAdapter call added together.
     */
    private List<CMenu> cMenuList = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;
    private View layoutView;
    private GenericGridMenuListener genericGridMenuListener;

    public GeneralGridRecyclerViewAdapter(Context context){
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public GenericGridMenuListener getGenericGridMenuListener() {
        return genericGridMenuListener;
    }

    public void setGenericGridMenuListener(GenericGridMenuListener genericGridMenuListener) {
        this.genericGridMenuListener = genericGridMenuListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.general_grid_menu_row, parent, false);

        return new GridMenuRowViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final GridMenuRowViewHolder viewHolder = ((GridMenuRowViewHolder) holder);
        AppCompatImageView ivGridMenu = viewHolder.ivGridMenu;

        // While the list is empty the holder is left as it is; otherwise position indexes the list
        // directly.
        if (cMenuList != null && cMenuList.size() > 0) {
            CMenu cMenu = cMenuList.get(position);

            viewHolder.cv.setBackgroundResource(cMenu.getColor());

            // Skips the memory cache, uses automatic disk caching, shows a thumbnail at 30% size
            // first, and uses the primary color as both placeholder and error image.
            GlideApp.with(context)
                    .load(cMenu.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(true)
                    .thumbnail(0.3f)
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(R.color.colorPrimary)
                    .error(R.color.colorPrimary)
                    .into(ivGridMenu);

            viewHolder.tvTitle.setText(cMenu.getName());
            // Each bind sets a new listener, which replaces the one left from the row's previous
            // item.
            viewHolder.cv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap is only logged at verbose level.
                    if(genericGridMenuListener!=null)
                        genericGridMenuListener.openGridMenu(viewHolder, position, cMenuList.get(position));
                    else
                        Timber.v("You have forgot to initialize the listener");
                }
            });
        }
    }

    /**
     * Receives the tapped holder, its bind-time position and the menu found at that position when
     * the tap happens.
     */
    public interface GenericGridMenuListener{
        void openGridMenu(RecyclerView.ViewHolder viewHolder, int position, CMenu cMenu);
    }

    @Override
    public int getItemCount() {
        return cMenuList == null ? 0 : cMenuList.size();
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each entry twice.
     */
    public void updateAdapter(List<CMenu> cMenuList){
        this.cMenuList.addAll(cMenuList);
        notifyDataSetChanged();
    }

    /**
     * ButterKnife fills the card, icon and title fields in the constructor; onClick shows a toast
     * with the adapter position.
     */
    public static class GridMenuRowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.cvDashMenu)
        CardView cv;

        LinearLayout linearLayout;

        @BindView(R.id.ivGridMenu)
        AppCompatImageView ivGridMenu;

        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;

        public GridMenuRowViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }

        @Override
        public void onClick(View v) {
            Toast.makeText(v.getContext(), "Clicked Position = " + getAdapterPosition(), Toast.LENGTH_SHORT)
                    .show();
        }
    }
}

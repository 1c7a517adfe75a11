/*
 * Drives the dashboard. Once the activity is created, it sets up the toolbar and grid, builds the
 * tile list from string and drawable resources, and starts the matching screen when a tile is
 * tapped. It holds the activity and calls back into its public methods, so it must be built with
 * that activity and used only after its views are bound.
 */
package com.fenriria.heifersolver.view.dashboard.view;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.view.dashboard.dto.CMenu;
import com.fenriria.heifersolver.view.feedlist.view.FeedCollectionActivity;
import com.fenriria.heifersolver.view.input.view.animal_input.view.InputFormActivity;
import com.fenriria.heifersolver.view.settings.view.SettingsActivity;
import com.fenriria.heifersolver.view.solutionlist.view.SolutionListActivity;

import java.util.ArrayList;
import java.util.List;

public class DashBoardActivityLogic {

    private DashBoardActivity activity;


    public DashBoardActivityLogic(DashBoardActivity activity){
        this.activity = activity;
    }


    public void onPostCreate() {
        // The toolbar is installed before its title is set. initAdapter runs before updateAdapter
        // so the grid already has its layout manager and adapter when the list is supplied.
        activity.setupToolbar();
        activity.setToolbarTitle(activity.getString(R.string.app_name));

        activity.initAdapter();
        activity.updateAdapter(getGridMenuList());
    }


    public void openGridMenu(RecyclerView.ViewHolder viewHolder, int position, CMenu menu) {
        // Dispatch is by index, so it must match the add order in getGridMenuList: 0 opens
        // calculation input, 1 the feed store, 2 the solution list and 3 settings. Any other
        // position starts nothing.
        switch (position){
            case 0:
                activity.startActivity(new Intent(activity, InputFormActivity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, FeedCollectionActivity.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, SolutionListActivity.class));
                break;
            case 3:
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                break;
        }
    }


    private List<CMenu> getGridMenuList(){
        List<CMenu> gridMenuList = new ArrayList<>();

        Resources resources = activity.getResources();

        // Each entry pairs a localized label with an icon and the white color resource. The order
        // of these adds fixes the positions that openGridMenu switches on.
        gridMenuList.add(new CMenu(resources.getString(R.string.calculation),
                R.drawable.ic_calculation,
                android.R.color.white));

        gridMenuList.add(new CMenu(resources.getString(R.string.feed_store),
                R.drawable.ic_db_green,
                android.R.color.white));

        gridMenuList.add(new CMenu(resources.getString(R.string.solution_list),
                R.drawable.ic_solution,
                android.R.color.white));

        gridMenuList.add(new CMenu(resources.getString(R.string.settings),
                R.drawable.ic_settings,
                android.R.color.white));

        return gridMenuList;
    }


    private void commitFragment(Fragment fragment){
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment, fragment.getTag())
                .commit();
    }

}

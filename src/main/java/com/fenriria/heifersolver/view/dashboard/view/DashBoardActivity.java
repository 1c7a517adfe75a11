/*
 * Hosts the dashboard screen, which is a toolbar plus a two-column grid of menu tiles. onCreate
 * injects dependencies, inflates the layout and binds views, then hands control to
 * DashBoardActivityLogic. That logic calls back into setupToolbar, setToolbarTitle, initAdapter
 * and updateAdapter to fill the screen. Tile taps come back from the adapter through openGridMenu
 * and go to the same logic object, so the activity owns the views and delegates the decisions.
 */
package com.fenriria.heifersolver.view.dashboard.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.locale.LocaleManager;
import com.fenriria.heifersolver.view.dashboard.adapter.GeneralGridRecyclerViewAdapter;
import com.fenriria.heifersolver.view.dashboard.dto.CMenu;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DashBoardActivity extends AppCompatActivity implements HasSupportFragmentInjector,
        GeneralGridRecyclerViewAdapter.GenericGridMenuListener {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    DashBoardActivityLogic activityLogic;

    @Inject
    GeneralGridRecyclerViewAdapter dashAdapter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rvDash)
    RecyclerView rvDash;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Lets fragments attached to this activity get their injector from the one Dagger supplied
        // for it.
        return fragmentInjector;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wrap the base context with the configured locale
        super.attachBaseContext(LocaleManager.setLocale(base));
        Timber.v("attachBaseContext");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the fields are already set during any fragment
        // restoration there, and before activityLogic is used below.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_layout);

        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. onPostCreate then depends on both the bound views and the injected fields.
        ButterKnife.bind(this);

        activityLogic.onPostCreate();
    }

    public void setupToolbar(){
        setSupportActionBar(toolbar);
    }

    public void setToolbarTitle(String title){
        // Call this after setupToolbar so that the toolbar is the action bar whose title is set.
        getSupportActionBar().setTitle(title);
    }

    public void initAdapter(){
        rvDash.setHasFixedSize(true);
        // Two columns, so the four dashboard entries form a two-by-two grid.
        rvDash.setLayoutManager(new GridLayoutManager(this, 2));
        dashAdapter.setGenericGridMenuListener(this);
        rvDash.setAdapter(dashAdapter);
    }

    public void updateAdapter(List<CMenu> menuList){
        dashAdapter.updateAdapter(menuList);
    }

    @Override
    public void openGridMenu(RecyclerView.ViewHolder viewHolder, int position, CMenu menu) {
        activityLogic.openGridMenu(viewHolder, position, menu);
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}

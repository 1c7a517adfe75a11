/*
 * Shows the feed store screen: a vertical, expandable list of feed collections, each a category
 * holding feeds, with a toolbar above it. Dagger injects the adapter and a logic object, and
 * ButterKnife binds the views. onCreate hands control to FeedCollectionActivityLogic.onPostCreate,
 * which calls back into setupToolBar, setToolbarTitle and setAdapter before loading data. Adapter
 * clicks go back to the logic object, which pushes refreshed data into the adapter through the two
 * update methods.
 */
package com.fenriria.heifersolver.view.feedlist.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.locale.LocaleManager;
import com.fenriria.heifersolver.room.Feed;
import com.fenriria.heifersolver.view.feedlist.adapter.ExpandableFeedCollectionRecyclerViewAdapter;
import com.fenriria.heifersolver.view.importexcel.dto.FeedCollection;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class FeedCollectionActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rvExpandableFeedCollection)
    RecyclerView rvExpandableFeedCollection;

    /**
     * Returned by supportFragmentInjector so that fragments hosted here, such as FeedEditorDialog,
     * can inject themselves.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    FeedCollectionActivityLogic activityLogic;

    @Inject
    ExpandableFeedCollectionRecyclerViewAdapter adapter;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * The context is wrapped by LocaleManager before the activity uses it, so resources and
     * strings resolve in the chosen locale.
     */
    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleManager.setLocale(context));
        Timber.v("attachBaseContext");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate because super.onCreate may restore fragments, and
        // those ask this activity for fragmentInjector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_list_layout);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Runs last, since the logic object uses the bound toolbar and RecyclerView through the
        // methods below.
        activityLogic.onPostCreate();
    }

    public void setupToolBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Clicks on the toolbar's navigation icon go to the normal back handling.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * getSupportActionBar is only non-null after setupToolBar has installed the toolbar, so this
     * must follow it.
     */
    public void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    public void setAdapter() {
        // The group listener passes the group's adapter position and its collection, so the logic
        // object can refresh that row after a feed is added.
        adapter.setExpandableListener(new ExpandableFeedCollectionRecyclerViewAdapter.ExpandableListener() {
            @Override
            public void onAddFeed(RecyclerView.ViewHolder viewHolder, int position, FeedCollection feedCollection) {
                activityLogic.onAddFeed(position, feedCollection);
            }

            @Override
            public void openMenu(RecyclerView.ViewHolder viewHolder, int position, FeedCollection feedCollection) {

            }
        });
        // childPosition is the feed's index inside feedCollection's feed list, not an adapter row,
        // and the logic object uses it to replace that entry.
        adapter.setExpandableChildListener(new ExpandableFeedCollectionRecyclerViewAdapter.ExpandableChildListener() {
            @Override
            public void onEditFeed(RecyclerView.ViewHolder viewHolder, int childPosition, Feed feed, FeedCollection feedCollection) {
                Timber.v("onEdit click");
                activityLogic.onEditFeed(childPosition, feed, feedCollection);

            }

        });
        rvExpandableFeedCollection.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvExpandableFeedCollection.setAdapter(adapter);
    }


    /**
     * Both update methods only forward to the adapter, which owns the displayed data.
     */
    public void updateFeedCollectionList(List<FeedCollection> feedCollectionList) {
        adapter.updateFeedCollectionList(feedCollectionList);
    }

    public void updateFeedCollectionAtPosition(int position, FeedCollection feedCollection) {
        adapter.updateFeedCollectionAtPosition(position, feedCollection);
    }

}

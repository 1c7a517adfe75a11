/*
 * Holds the screen logic for the feed store, apart from the Android views. onPostCreate sets up
 * the activity's toolbar and adapter, then observes the view model's collection list and pushes
 * each successful result to the activity. For adding or editing, it opens a FeedEditorDialog
 * configured through a Bundle. When the dialog calls back, it changes the collection's feed list
 * in memory, saves the whole list through the view model, and refreshes the row and dismisses the
 * dialog only once the save succeeds.
 */
package com.fenriria.heifersolver.view.feedlist.view;

import android.os.Bundle;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.room.Feed;
import com.fenriria.heifersolver.utils.GsonUtils;
import com.fenriria.heifersolver.view.importexcel.dto.FeedCollection;
import com.fenriria.heifersolver.view.input.dto.FormData;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FeedCollectionActivityLogic {
    private FeedCollectionActivity activity;
    private CattleViewModel cattleViewModel;

    /**
     * The last list received from the view model. onEditFeed looks up rows in it and
     * displayDisplayFeedCollectionLog walks it, so both assume at least one SUCCESS has arrived.
     */
    private List<FeedCollection> feedCollectionList;
    private FormData formData;

    public FeedCollectionActivityLogic(FeedCollectionActivity activity, CattleViewModel cattleViewModel) {
        this.activity = activity;
        this.cattleViewModel = cattleViewModel;
    }

    /**
     * Order matters: the adapter must be attached before data is observed, or the first result
     * would go to an adapter not yet on screen.
     */
    public void onPostCreate() {
        activity.setupToolBar();
        activity.setToolbarTitle(activity.getResources().getString(R.string.feed_store));
        activity.setAdapter();
        getFeedCollectionList();
    }

    /**
     * Observes the feed collection list and shows it in the activity
     */
    public void getFeedCollectionList() {
        // The observer is bound to the activity's lifecycle and runs on every new emission. Only
        // ERROR and SUCCESS are handled, and other statuses fall through with no effect.
        cattleViewModel.getFeedCollectionList().observe(activity, response -> {

            switch (response.status) {
                case ERROR:
                    Timber.v("error" + String.valueOf(response.error));
                    break;

                case SUCCESS:
                    Timber.v("m" + String.valueOf(response.data));
                    feedCollectionList = response.data;
                    activity.updateFeedCollectionList(feedCollectionList);
                    break;
            }

        });
    }

    /**
     * Logs each feed's category and per-gram P value, one line per feed across all collections.
     */
    public void displayFeedCollectionLog() {
        for (FeedCollection fc : feedCollectionList) {
            for (Feed f : fc.getFeedList()) {
                Timber.v("category : " + fc.getFeedCategory() + ",phosphorus : " + f.getPPerGram());
            }
        }
    }

    /**
     * position is the group's adapter position. The dialog is opened in add mode with the category
     * shown, and the new feed is saved only through the listener below.
     */
    public void onAddFeed(int position, FeedCollection feedCollection) {
        FeedEditorDialog feedEditorDialog = new FeedEditorDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(FeedEditorDialog.KEY_IS_EDITABLE, false);
        bundle.putString(FeedEditorDialog.KEY_CATEGORY, feedCollection.getFeedCategory());
        feedEditorDialog.setArguments(bundle);
        feedEditorDialog.setListener(new FeedEditorDialog.FeedListener() {
            @Override
            public void onFeedAdded(Feed feed) {
                // Update feed list of new feed collection
                List<Feed> feeds = feedCollection.getFeedList();
                // A collection with no feeds yet gets an empty list attached, so the feed has
                // somewhere to go and later reads see it.
                if (feeds == null) {
                    feeds = new ArrayList<>();
                    feedCollection.setFeedList(feeds);
                }
                // Index 0 places the new feed first. The whole list, not just the new feed, is
                // then sent to the view model under the collection's fcid.
                feeds.add(0, feed);
                // save the updated feed list of the collection
                cattleViewModel.addNewFeedByCategory(feedCollection.getFcid(), feeds).observe(activity, response -> {
                    switch (response.status) {
                        case ERROR:
                            Timber.v("error to add" + response.error);
                            // the dialog stays open, so a retry must not find this feed in the list
                            feedCollection.getFeedList().remove(feed);
                            break;
                        case SUCCESS:
                            Timber.v("m" + response.data);
                            // update feed
                            activity.updateFeedCollectionAtPosition(position, feedCollection);
                            // dismiss dialog here
                            feedEditorDialog.dismiss();
                            break;
                    }
                });
            }

            @Override
            public void onFeedEdited(Feed feed) {

            }
        });
        feedEditorDialog.show(activity.getSupportFragmentManager(), FeedEditorDialog.TAG);
    }


    /**
     * The feed goes into the Bundle as a JSON string, so the dialog edits a parsed copy. The
     * collection's own entry is only replaced when onFeedEdited hands that copy back.
     */
    public void onEditFeed(int position, Feed feed, FeedCollection feedCollection) {
        FeedEditorDialog feedEditorDialog = new FeedEditorDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(FeedEditorDialog.KEY_IS_EDITABLE, true);
        bundle.putString(FeedEditorDialog.KEY_CATEGORY, feedCollection.getFeedCategory());
        bundle.putString(FeedEditorDialog.KEY_FEED, GsonUtils.toString(feed));
        feedEditorDialog.setArguments(bundle);
        feedEditorDialog.setListener(new FeedEditorDialog.FeedListener() {
            @Override
            public void onFeedAdded(Feed f) {

            }

            @Override
            public void onFeedEdited(Feed editfeed) {
                // Update feed list of new feed collection
                List<Feed> feeds = feedCollection.getFeedList();
                // Replaces the entry at the child index before saving. For example, editing the
                // third feed gives position 2, and feeds[2] becomes the edited copy.
                feeds.set(position, editfeed);

                // save the updated feed list of the collection
                cattleViewModel.editFeedByCategory(feedCollection.getFcid(), feeds).observe(activity, response -> {
                    switch (response.status) {
                        case ERROR:
                            Timber.v("error to add" + response.error);
                            break;
                        case SUCCESS:
                            Timber.v("m" + response.data);
                            // update the category's row; position is the feed's index, so the row is found by fcid
                            int group = 0;
                            // Finds the group by walking the cached list until the ids match. For
                            // example, with collections of fcid 4, 7 and 9 and an edited
                            // collection of fcid 7, group ends at 1.
                            while (feedCollectionList.get(group).getFcid() != feedCollection.getFcid()) {
                                group++;
                            }
                            activity.updateFeedCollectionAtPosition(group, feedCollection);
                            // dismiss dialog here
                            feedEditorDialog.dismiss();
                            break;
                    }
                });
            }
        });
        feedEditorDialog.show(activity.getSupportFragmentManager(), FeedEditorDialog.TAG);
    }

}

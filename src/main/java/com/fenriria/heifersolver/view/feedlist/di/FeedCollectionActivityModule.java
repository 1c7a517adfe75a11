/*
 * Dagger module that supplies the feed collection screen's objects, each tied to the
 * FeedCollectionActivity the component is built with. An Application and a FeedRepository make a
 * CattleViewModelFactory, which ViewModelProviders uses to get the CattleViewModel held by that
 * activity. That view model and the activity then make FeedCollectionActivityLogic, while the list
 * adapter needs only the activity.
 */
package com.fenriria.heifersolver.view.feedlist.di;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;

import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.view.feedlist.adapter.ExpandableFeedCollectionRecyclerViewAdapter;
import com.fenriria.heifersolver.view.feedlist.view.FeedCollectionActivity;
import com.fenriria.heifersolver.view.feedlist.view.FeedCollectionActivityLogic;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModelFactory;

import dagger.Provides;

@dagger.Module
public class FeedCollectionActivityModule {

  /**
   * No scope annotation is present, so each request builds a new logic object, though the view
   * model passed in comes from the activity's store.
   */
  @Provides
  FeedCollectionActivityLogic provideFeedCollectionActivityLogic(
      FeedCollectionActivity feedCollectionActivity, CattleViewModel cattleViewModel) {
    return new FeedCollectionActivityLogic(feedCollectionActivity, cattleViewModel);
  }

  /**
   * ViewModelProviders keeps view models per activity, so repeated requests for the same activity
   * return the same CattleViewModel; the factory is only used when none is stored yet.
   */
  @Provides
  CattleViewModel provideCattleViewModel(
      FeedCollectionActivity feedCollectionActivity, CattleViewModelFactory cattleViewModelFactory) {
    return ViewModelProviders
        .of(feedCollectionActivity, cattleViewModelFactory).get(CattleViewModel.class);
  }

  /**
   * Unscoped, so every request creates a new factory object.
   */
  @Provides
  CattleViewModelFactory provideCattleViewModelFactory(Application application, FeedRepository feedRepository) {
    return new CattleViewModelFactory(application, feedRepository);
  }

  /**
   * Needs only the activity, and like the other providers here it builds a fresh adapter on each
   * request.
   */
  @Provides
  ExpandableFeedCollectionRecyclerViewAdapter provideExpandableFeedCollectionRecyclerViewAdapter(FeedCollectionActivity feedCollectionActivity) {
    return new ExpandableFeedCollectionRecyclerViewAdapter(feedCollectionActivity);
  }
}

/*
 * Drives the solution-list screen. onPostCreate sets up the activity's toolbar, title and adapter,
 * then subscribes to the view model's list so that each SUCCESS result refreshes the adapter.
 * Deletes also go through the view model, and the row is removed from the activity only when that
 * delete reports SUCCESS. ERROR results are only logged.
 */
package com.fenriria.heifersolver.view.solutionlist.view;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.view.input.dto.FormData;
import com.fenriria.heifersolver.view.solutionlist.dto.Solution;
import com.fenriria.heifersolver.view.solutionlist.viewmodel.SolutionViewModel;

import java.util.List;

import timber.log.Timber;

public class SolutionListActivityLogic {


  private SolutionViewModel solutionViewModel;
  private List<Solution>    solutionList;
  private FormData          formData;
  private SolutionListActivity activity;

  public SolutionListActivityLogic(SolutionListActivity activity, SolutionViewModel solutionViewModel) {
    this.activity = activity;
    this.solutionViewModel = solutionViewModel;
  }

  public void onPostCreate() {
    activity.setupToolBar();
    activity.setToolbarTitle(activity.getResources().getString(R.string.solution_list));
    activity.setAdapter();
    getSolutionList();
  }

  public void getSolutionList() {
    // Observing with the activity as lifecycle owner delivers results only while the activity is
    // active and drops the observer when it is destroyed.
    solutionViewModel.getSolutionList().observe(activity,response -> {
      switch (response.status) {
        case SUCCESS:
          Timber.v("m" + String.valueOf(response.data));
          solutionList = response.data;
          // A null or empty list is skipped, so the screen keeps showing whatever rows it already
          // had.
          if( solutionList != null && solutionList.size() > 0 ) {
            activity.updateSolutionList(solutionList);
          }
          break;

        case ERROR:
          Timber.v("error" + response.error);
            break;

        default:
            break;
      }
    });
  }

  public void onDeleteSolution(int position, Solution solution) {
    // Each delete starts its own observation. The row is removed by passing the Solution object to
    // the activity, not by index.
    solutionViewModel.deleteSolution(solution).observe(activity, response -> {
      switch (response.status) {
        case SUCCESS:
          Timber.v("m" + response.data);
          activity.removeSolution(solution);
          break;

        case ERROR:
          Timber.v("error" + response.error);
          break;

        default:
          break;
      }
    });
  }
}

/*
 * Screen that lists saved solutions in a vertical RecyclerView. onCreate injects the adapter and
 * the screen logic, inflates the layout and binds the views. It then hands control to
 * SolutionListActivityLogic, which calls back into setupToolBar, setToolbarTitle and setAdapter
 * before loading data. Tapping a row opens RationSummaryActivity with that solution's form JSON,
 * while a delete goes through the logic object.
 */
package com.fenriria.heifersolver.view.solutionlist.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.locale.LocaleManager;
import com.fenriria.heifersolver.view.input.view.ration_summary.view.RationSummaryActivity;
import com.fenriria.heifersolver.view.solutionlist.adapter.SolutionRecyclerViewAdapter;
import com.fenriria.heifersolver.view.solutionlist.dto.Solution;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SolutionListActivity extends AppCompatActivity {

  @BindView(R.id.toolbar)
  Toolbar          toolbar;

  @BindView(R.id.rvSolutionList)
  RecyclerView     rvSolutionList;

  @Inject
  SolutionRecyclerViewAdapter  adapter;
  @Inject
  SolutionListActivityLogic    activityLogic;

  public static String KEY_FormData = "KEY_FormData";

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wrapping the base context through LocaleManager before any resources are loaded makes this
    // screen's strings and layouts use the locale that LocaleManager returns.
    super.attachBaseContext(LocaleManager.setLocale(newBase));
    Timber.v("attachBaseContext");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes first, so adapter and activityLogic are already set when onPostCreate runs
    // at the end of this method.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.solution_list_layout);
    // ButterKnife.bind must follow setContentView because it looks up toolbar and rvSolutionList
    // in the inflated layout. onPostCreate must come after it, since setupToolBar and setAdapter
    // use those views.
    ButterKnife.bind(this);
    activityLogic.onPostCreate();
  }

  public void setupToolBar() {
    setSupportActionBar(toolbar);
    // getSupportActionBar returns the toolbar only after setSupportActionBar, so setToolbarTitle
    // has to be called after setupToolBar.
    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    // The navigation icon acts like the system back button and closes this screen.
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });
  }
  public void setToolbarTitle(String title) {
    getSupportActionBar().setTitle(title);
  }

  public void setAdapter(){
    adapter.setSolutionListener(new SolutionRecyclerViewAdapter.SolutionListener() {
      @Override
      public void viewSolution(RecyclerView.ViewHolder holder, int position, Solution solution) {
        // The JSON string is passed unchanged under RationSummaryActivity's own KEY_FormData, not
        // the key declared in this class.
        Intent intent = new Intent(SolutionListActivity.this, RationSummaryActivity.class);
        intent.putExtra(RationSummaryActivity.KEY_FormData,solution.getFormDataJson());
        startActivity(intent);
      }

      @Override
      public void deleteSolution(RecyclerView.ViewHolder holder, int position,  Solution solution) {
        Timber.v("delete position select at " +position);
        // The solution's row is removed only after the delete reports success.
        activityLogic.onDeleteSolution(position,solution);
      }
    });
    // A vertical, non-reversed layout shows saved solutions top to bottom in the adapter's order.
    rvSolutionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    rvSolutionList.setAdapter(adapter);

  }

  /**
   * The logic calls this only for a non-null, non-empty list, so an empty result leaves the
   * adapter's current rows unchanged.
   */
  public void updateSolutionList(List<Solution> solutionList){
    adapter.updateSolutionList(solutionList);
  }

  public void removeSolution(Solution solution) {
    adapter.removeSolution(solution);
  }
}

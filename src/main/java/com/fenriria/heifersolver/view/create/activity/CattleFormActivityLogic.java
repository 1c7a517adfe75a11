/*
 * Runs the activity's setup after its views are bound: it sets up the toolbar, sets the title to
 * "Solver", then builds the pager. setupToolBar must come first because it installs the action bar
 * that setToolbarTitle writes to.
 */
package com.fenriria.heifersolver.view.create.activity;

import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;

public class CattleFormActivityLogic {

    private CattleViewModel cattleViewModel;
    private CattleFormActivity activity;

    public CattleFormActivityLogic(CattleFormActivity activity, CattleViewModel cattleViewModel) {
        this.activity = activity;
        this.cattleViewModel = cattleViewModel;
    }

    public void onPostCreate() {
        activity.getIntent().getExtras();
        activity.setupToolBar();
        activity.setToolbarTitle("Solver");
        activity.setupViewPager();
    }

}

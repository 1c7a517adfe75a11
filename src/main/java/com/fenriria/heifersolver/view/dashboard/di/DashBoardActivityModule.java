/*
 * Dagger module that builds the dashboard's logic object and its grid adapter, each from the
 * DashBoardActivity in the graph; neither method carries a scope, so each request creates a new
 * object.
 */
package com.fenriria.heifersolver.view.dashboard.di;

import com.fenriria.heifersolver.view.dashboard.adapter.GeneralGridRecyclerViewAdapter;
import com.fenriria.heifersolver.view.dashboard.view.DashBoardActivity;
import com.fenriria.heifersolver.view.dashboard.view.DashBoardActivityLogic;

import dagger.Module;
import dagger.Provides;

@Module
public class DashBoardActivityModule {
    @Provides
    DashBoardActivityLogic provideDashBoardActivityLogic(DashBoardActivity activity) {
        return new DashBoardActivityLogic(activity);
    }

    @Provides
    GeneralGridRecyclerViewAdapter provideGeneralGridRecyclerViewAdapter(DashBoardActivity activity) {
        return new GeneralGridRecyclerViewAdapter(activity);
    }
}

/*
 * Keeps the input fragment and the activity that fragment was attached to when this object was
 * built, for use by its lifecycle callbacks.
 */
package com.fenriria.heifersolver.view.create.fragment;

import android.app.Activity;

import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;

public class AnimalInputFragmentLogic {
    private AnimalInputFragment fragment;
    private Activity activity;

    public AnimalInputFragmentLogic(AnimalInputFragment fragment, CattleViewModel cattleViewModel) {
        this.fragment = fragment;
        activity = this.fragment.getActivity();
    }

    public void onActivityCreated() {

    }
}

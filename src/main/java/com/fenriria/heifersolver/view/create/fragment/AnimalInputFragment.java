/*
 * Hosts one page of the cattle form pager. It inflates a fixed layout, gets its logic by injection
 * on attach, and hands control to that logic once the activity is created. Validation does
 * nothing, and a page change only reports the required position to the host activity.
 */
package com.fenriria.heifersolver.view.create.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenriria.heifersolver.R;
import com.fenriria.heifersolver.view.create.activity.CattleFormActivity;
import com.fenriria.heifersolver.view.listener.FragmentViewPagerListener;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * A page of CattleFormActivity. Its logic needs getActivity(), so injection waits for onAttach.
 */
public class AnimalInputFragment extends Fragment implements FragmentViewPagerListener {
    @Inject
    AnimalInputFragmentLogic fragmentLogic;

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach, so fragmentLogic is set before any later callback
        // uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.animal_input_fragment_layout, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after super, so the host activity has finished onCreate when the logic starts.
        fragmentLogic.onActivityCreated();
    }

    // The page has no required fields, so it is always valid.
    @Override
    public void validatePage(ViewPager viewPager, int actualRequiredPosition) {
    }

    /**
     * The position argument is ignored. The host must be a CattleFormActivity, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onViewPagerChanged(ViewPager viewPager, int position, int actualRequiredPosition) {
        ((CattleFormActivity) getActivity()).setCurrentViewPagerPosition(actualRequiredPosition);
    }
}

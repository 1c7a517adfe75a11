package com.fenriria.heifersolver.view.create.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenriria.heifersolver.R;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * A page of CattleFormActivity. Its logic needs getActivity(), so injection waits for onAttach.
 */
public class AnimalInputFragment extends Fragment {
    @Inject
    AnimalInputFragmentLogic fragmentLogic;

    @Override
    public void onAttach(Context context) {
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
        fragmentLogic.onActivityCreated();
    }
}

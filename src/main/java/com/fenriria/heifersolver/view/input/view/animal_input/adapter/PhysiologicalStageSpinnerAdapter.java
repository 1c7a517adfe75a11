/*
 * Holds the physiological stages shown in a spinner. updatePhysiologicalStageList is the only
 * method that puts items in; it clears and refills the list and then calls notifyDataSetChanged,
 * so the spinner asks getCount and getCustomView again.
 */
package com.fenriria.heifersolver.view.input.view.animal_input.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenriria.heifersolver.view.input.dto.PhysiologicalStage;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner adapter for PhysiologicalStage items, labelled with getStage(). The superclass holds no
 * items, so count, rows and getItem all read physiologicalStageList.
 */
public class PhysiologicalStageSpinnerAdapter extends ArrayAdapter<PhysiologicalStage> {
    private List<PhysiologicalStage> physiologicalStageList = new ArrayList<>();

    private LayoutInflater inflater;

    public static final String HINT = "hint";
    public static String TAG = PhysiologicalStageSpinnerAdapter.class.getSimpleName();

    public PhysiologicalStageSpinnerAdapter(Context context) {
        // The layout id passed up is only the superclass default; rows are built in getCustomView
        // from the same layout, whose text1 TextView receives the label.
        super(context, android.R.layout.simple_spinner_dropdown_item);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (physiologicalStageList == null)
            return 0;
        return physiologicalStageList.size();
    }

    @Override
    public PhysiologicalStage getItem(int position) {
        // Valid positions run from 0 to getCount()-1; any other position makes the list throw
        // IndexOutOfBoundsException, for example position 3 when three stages are loaded.
        return physiologicalStageList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {

        View row = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);

        PhysiologicalStage item = physiologicalStageList.get(position);

        TextView text = row.findViewById(android.R.id.text1);

        text.setText(item.getStage());

        return row;
    }

    public void updatePhysiologicalStageList(List<PhysiologicalStage> physiologicalStageList) {
        // Clearing first makes the new list replace the old one instead of being appended to it;
        // if the argument is null, addAll throws after the clear and no notification is sent.
        this.physiologicalStageList.clear();
        this.physiologicalStageList.addAll(physiologicalStageList);
        notifyDataSetChanged();
    }

    public PhysiologicalStage getItemSelected(int position) {
        return physiologicalStageList.get(position);
    }
}

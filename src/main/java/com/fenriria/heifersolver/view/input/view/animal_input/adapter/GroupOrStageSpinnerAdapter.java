/*
 * Supplies a spinner with GroupOrStage entries, each row labelled with item.getType(). Callers
 * push a new set through updateGroupOrStageList, which refills the adapter's own list and notifies
 * the spinner. Count, item lookup and both the closed and the drop-down rows all read that same
 * list, so the superclass's item storage stays empty.
 */
package com.fenriria.heifersolver.view.input.view.animal_input.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenriria.heifersolver.view.input.dto.GroupOrStage;

import java.util.ArrayList;
import java.util.List;

public class GroupOrStageSpinnerAdapter extends ArrayAdapter<GroupOrStage> {
    /**
     * Owned by the adapter: each update copies the elements in rather than keeping the caller's
     * list, so later edits to that list show only after another update.
     */
    private List<GroupOrStage> groupOrStageList = new ArrayList<>();

    private LayoutInflater inflater;

    public static final String HINT = "hint";
    public static String TAG = GroupOrStageSpinnerAdapter.class.getSimpleName();

    public GroupOrStageSpinnerAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_dropdown_item);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (groupOrStageList == null)
            return 0;
        return groupOrStageList.size();
    }

    @Override
    public GroupOrStage getItem(int position) {
        return groupOrStageList.get(position);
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

        // Both getView and getDropDownView land here, so the selected field and the open list look
        // alike; a fresh row is inflated on every call, and convertView is not used.
        View row = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);

        GroupOrStage item = groupOrStageList.get(position);

        TextView text = row.findViewById(android.R.id.text1);

        text.setText(item.getType());

        return row;
    }

    public void updateGroupOrStageList(List<GroupOrStage> groupOrStageList) {
        this.groupOrStageList.clear();
        this.groupOrStageList.addAll(groupOrStageList);
        notifyDataSetChanged();
    }

    public GroupOrStage getItemSelected(int position) {
        return groupOrStageList.get(position);
    }
}

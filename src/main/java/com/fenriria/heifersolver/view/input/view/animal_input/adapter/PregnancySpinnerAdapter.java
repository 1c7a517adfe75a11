/*
 * Feeds a spinner with Pregnancy entries, showing each entry's period as text. updatePregnancyList
 * replaces the adapter's copy of the items and notifies the spinner. After that, getCount, getItem
 * and the row builder all index into that copy, and both closed and open rows come from
 * getCustomView.
 */
package com.fenriria.heifersolver.view.input.view.animal_input.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenriria.heifersolver.view.input.dto.Pregnancy;

import java.util.ArrayList;
import java.util.List;

public class PregnancySpinnerAdapter extends ArrayAdapter<Pregnancy> {
    private List<Pregnancy> pregnancyList = new ArrayList<>();

    private LayoutInflater inflater;

    public static final String HINT = "hint";
    public static String TAG = PregnancySpinnerAdapter.class.getSimpleName();

    public PregnancySpinnerAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_dropdown_item);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (pregnancyList == null)
            return 0;
        return pregnancyList.size();
    }

    @Override
    public Pregnancy getItem(int position) {
        // Uses the same indexing as the rows: position 0 is the first Pregnancy passed to the
        // latest update.
        return pregnancyList.get(position);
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

        Pregnancy item = pregnancyList.get(position);

        TextView text = row.findViewById(android.R.id.text1);

        // The concatenation turns the period into its text form, e.g. 3 shows as "3", so the
        // CharSequence overload of setText is used; a bare int would be read as a string resource
        // id.
        text.setText(item.getPeriod() + "");

        return row;
    }

    public void updatePregnancyList(List<Pregnancy> pregnancyList) {
        this.pregnancyList.clear();
        this.pregnancyList.addAll(pregnancyList);
        notifyDataSetChanged();
    }

    public Pregnancy getItemSelected(int position) {
        return pregnancyList.get(position);
    }
}

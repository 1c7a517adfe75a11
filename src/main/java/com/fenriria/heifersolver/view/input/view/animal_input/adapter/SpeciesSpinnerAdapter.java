/*
 * Backs the species spinner, labelling each Species with getType(). The list set by
 * updateSpeciesList is the single source for count, items and rows, and each update calls
 * notifyDataSetChanged so the spinner redraws from it.
 */
package com.fenriria.heifersolver.view.input.view.animal_input.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenriria.heifersolver.view.input.dto.Species;

import java.util.ArrayList;
import java.util.List;

public class SpeciesSpinnerAdapter extends ArrayAdapter<Species> {
    private List<Species> speciesList = new ArrayList<>();

    private LayoutInflater inflater;

    public static final String HINT = "hint";
    public static String TAG = SpeciesSpinnerAdapter.class.getSimpleName();

    public SpeciesSpinnerAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_dropdown_item);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (speciesList == null)
            return 0;
        // An empty list gives 0, so the spinner has no rows and asks for no view at any position.
        return speciesList.size();
    }

    @Override
    public Species getItem(int position) {
        return speciesList.get(position);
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

        // attachToRoot is false: the spinner adds the returned row itself, and parent is passed
        // only so the layout parameters from the XML are applied.
        View row = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);

        Species item = speciesList.get(position);

        TextView text = row.findViewById(android.R.id.text1);

        text.setText(item.getType());

        return row;
    }

    public void updateSpeciesList(List<Species> speciesList) {
        this.speciesList.clear();
        // addAll copies the element references, so the adapter's list keeps its own size even if
        // the caller later changes theirs.
        this.speciesList.addAll(speciesList);
        notifyDataSetChanged();
    }

    public Species getItemSelected(int position) {
        return speciesList.get(position);
    }
}

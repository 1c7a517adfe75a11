/*
 * Feeds a spinner with FeedCollection categories and labels each row in the user's language.
 * updateFeedCategoryList replaces the held list and tells the spinner to redraw. The spinner then
 * pulls getCount, getItem and row views, and getCustomView builds both the closed view and the
 * dropdown rows.
 */
package com.fenriria.heifersolver.view.input.view.ration_picker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenriria.heifersolver.locale.LocaleManager;
import com.fenriria.heifersolver.view.importexcel.dto.FeedCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * Items live in feedCollectionList, not in the ArrayAdapter's own list, which stays empty, so
 * getItem and getItemSelected both read feedCollectionList.
 */
public class FeedCategorySpinnerAdapter extends ArrayAdapter<FeedCollection> {

    public static String TAG = FeedCategorySpinnerAdapter.class.getSimpleName();
    public static final String HINT = "hint";
    private LayoutInflater inflater;
    private FeedCollection firstElement;
    private Context context;

    private List<FeedCollection> feedCollectionList = new ArrayList<>();

    public FeedCategorySpinnerAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_dropdown_item);
        this.context = context;
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // A null list yields 0 rows instead of an exception.
        if (feedCollectionList == null) {
            return 0;
        }
        return feedCollectionList.size();
    }

    @Override
    public FeedCollection getItem(int position) {
        // Positions outside 0 to getCount()-1 throw IndexOutOfBoundsException from the backing
        // list.
        return feedCollectionList.get(position);
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call, and the language is checked each time, so a locale
        // change appears on the next redraw.
        View spinnerRow = this.inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);

        FeedCollection feedCollection = feedCollectionList.get(position);
        if (LocaleManager.isNepaliLanguage(context)) {
            ((TextView) spinnerRow.findViewById(android.R.id.text1)).setText(feedCollection.getFeedCategoryNepaliName());

        } else {
            // Non-Nepali locales fall back to getFeedCategory; for example, with two collections,
            // position 1 shows the second collection's getFeedCategory text.
            String category = feedCollection.getFeedCategory();
            ((TextView) spinnerRow.findViewById(android.R.id.text1)).setText(category);

        }
        return spinnerRow;
    }

    public void updateFeedCategoryList(List<FeedCollection> feedCollectionList) {
        // The items are copied in, so later edits to the caller's list don't show until this runs
        // again. A null argument throws only after the old items have been cleared.
        this.feedCollectionList.clear();
        this.feedCollectionList.addAll(feedCollectionList);
        notifyDataSetChanged();
    }

    public FeedCollection getItemSelected(int i){
        return this.feedCollectionList.get(i);
    }




}

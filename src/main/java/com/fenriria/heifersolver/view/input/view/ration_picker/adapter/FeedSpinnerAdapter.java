/*
 * Supplies Feed items to a spinner and labels each row with the feed's Nepali or default name,
 * chosen by the current locale. updateFeedList swaps in a copy of the given feeds and triggers a
 * redraw. The spinner then reads getCount and getItem, and gets both its closed row and its
 * dropdown rows from getCustomView.
 */
package com.fenriria.heifersolver.view.input.view.ration_picker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenriria.heifersolver.locale.LocaleManager;
import com.fenriria.heifersolver.room.Feed;
import com.fenriria.heifersolver.view.importexcel.dto.FeedCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * Items live in feedList, not in the ArrayAdapter's own list, which stays empty, so getItem and
 * getItemSelected both read feedList.
 */
public class FeedSpinnerAdapter extends ArrayAdapter<Feed> {

    public static String TAG = FeedSpinnerAdapter.class.getSimpleName();
    public static final String HINT = "hint";
    private LayoutInflater inflater;
    private FeedCollection firstElement;
    private Context context;

    private List<Feed> feedList = new ArrayList<>();

    public FeedSpinnerAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_dropdown_item);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        if (feedList == null) {
            return 0;
        }
        return feedList.size();
    }

    @Override
    public Feed getItem(int position) {
        return feedList.get(position);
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

        // Each row is freshly inflated, and its label is chosen by the locale at that moment.
        View spinnerRow = this.inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);

        Feed feed = feedList.get(position);
        // For example, with feeds A and B and a Nepali locale, position 1 shows B's getNepaliName;
        // under any other locale it shows B's getName.
        if (LocaleManager.isNepaliLanguage(context)) {
            ((TextView) spinnerRow.findViewById(android.R.id.text1)).setText(feed.getNepaliName());

        } else {
            String name = feed.getName();
            ((TextView) spinnerRow.findViewById(android.R.id.text1)).setText(name);

        }
        return spinnerRow;
    }

    public void updateFeedList(List<Feed> feedList) {
        // Clearing first means a null argument leaves the adapter empty before addAll throws. A
        // valid list is copied, so the caller may change it afterwards without effect here.
        this.feedList.clear();
        this.feedList.addAll(feedList);
        notifyDataSetChanged();
    }

    public Feed getItemSelected(int i){
        return this.feedList.get(i);
    }
}

package com.fenriria.heifersolver.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;

import com.fenriria.heifersolver.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Text measuring helpers. Widths come from getTextBounds, the tight box around the glyphs, which
 * can be narrower than the space the text takes up.
 */
public class AutoSizer {

    /**
     * Measures the text as drawn by a freshly inflated column view.
     */
    public Rect getBound(Context context, String text) {
        // Setup new bound instance
        Rect bound = new Rect();

        // Inflate a default column layout
        AppCompatTextView appCompatTextView = (AppCompatTextView) LayoutInflater.from(context).inflate(R.layout.column, null);
        // The paint of the inflated column layout gives the text size and typeface used for
        // measuring.
        appCompatTextView.setText(text);
        // Get the bound of the text
        appCompatTextView.getPaint().getTextBounds(text, 0, text.length(), bound);
        Timber.v(bound.width() + " : " + bound.height());
        return bound;
    }

    /**
     * Measures the text currently shown by the given view and returns its width.
     */
    public int getBound(Context context, AppCompatTextView textView) {
        // Setup new bound instance
        Rect bound = new Rect();
        // Get the bound of the text
        textView.getPaint().getTextBounds(textView.getText().toString(), 0, textView.getText().toString().length(), bound);
        Timber.v(bound.width() + " : " + bound.height());
        return bound.width();
    }

    public int getHighestWidth(Context context,List<String> words){
        List<Integer> widths=new ArrayList<>();
        for (int i = 0; i < words.size(); i++) {
            widths.add(getBound(context,words.get(i)).width());
        }

        // Throws NoSuchElementException when words is empty. One view is inflated per word.
        return Collections.max(widths);
    }
}

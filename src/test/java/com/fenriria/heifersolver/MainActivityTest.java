/*
 * Checks the linear-programming demo screen: its result text must split into a comma-separated
 * list of ten amounts and a price within 0.1 of 35.
 */
package com.fenriria.heifersolver;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The LP demo screen shows the heifer problem's ten feed amounts and its total price. */
    @Test
    public void showsHeiferSolutionAndTotalPrice() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Splitting on the price label must give exactly two parts, so the label occurs once and
        // ends the amount list.
        String[] text = ((TextView) activity.findViewById(R.id.result)).getText().toString().split("\nTotal Price is : ");
        assertEquals(2, text.length);
        assertEquals(10, text[0].split(",").length);
        double price = Double.parseDouble(text[1]);
        assertTrue(price > 34.9 && price < 35.1);
    }
}

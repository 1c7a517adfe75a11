/*
 * Formats dates and times as English-locale display strings, either from a Date or from an hour
 * and minute pair.
 */
package com.fenriria.heifersolver.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateAndTimeUtils {

    public static String getFormattedDate(Date date) {
        return new SimpleDateFormat("MM/dd/yyyy", new Locale("en")).format(date);
    }

    public static String getFormattedTime(Date date) {
        return new SimpleDateFormat("hh:mm a", new Locale("en")).format(date);
    }

    /**
     * Converts a 24-hour time to 12-hour. For example, 0 gives 12 AM, 12 gives 12 PM, 13 gives 1
     * PM, and (9, 5) gives "9:05 AM", with the hour not zero-padded.
     */
    public static String getFormattedTime(int hour, int minute) {
        String format = "AM";
        if (hour > 12) {
            hour -= 12;
            format = "PM";
        } else if (hour == 0) {
            hour += 12;
        } else if (hour == 12) {
            format = "PM";
        }

        String minuteString = minute < 10 ? "0" + minute : String.valueOf(minute);

        return hour + ":" + minuteString + " " + format;
    }
}

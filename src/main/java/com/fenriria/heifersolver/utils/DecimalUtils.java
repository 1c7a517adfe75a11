package com.fenriria.heifersolver.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalUtils {

    /**
     * Rounds half up to three decimals, enough for DCP values in kg per kg DM (e.g. 0.045).
     * NaN and infinities are returned as they are.
     */
    public static Double format(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return BigDecimal.valueOf(value).setScale(3, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * True when the text is not a number, as for "", "." or "-": Double.valueOf would throw on it.
     */
    public static boolean isNotNumber(String text) {
        try {
            Double.valueOf(text);
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}

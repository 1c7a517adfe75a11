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
}

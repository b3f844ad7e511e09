/*
 * Formats numbers for display with a dot as the decimal separator, a fixed number of decimals, and
 * price or percent suffixes.
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class NumberUtils {
    private static final String PRICE_SUFFIX = ".-";
    private static final String PERCENT_SUFFIX = "%";

    public static String getFormattedPriceWithoutComma(double number) {
        return getDotSeparatedValue(number, 0);
    }

    public static String getFormattedPriceWithSuffix(double number) {
        // The cast drops the fraction toward zero, so 12.9 gives "12.-".
        return StringUtils.join((int) number, PRICE_SUFFIX);
    }

    public static String getFormattedDistance(double distance) {
        return getDotSeparatedValue(distance, 2);
    }

    /**
     * Uses one decimal, so 12.34 gives "12.3%".
     */
    public static String getFormattedPercent(double percent) {
        return StringUtils.join(getDotSeparatedValue(percent, 1), PERCENT_SUFFIX);
    }

    /**
     * Locale.US forces a dot whatever the device locale, and format rounds half up, so (3.456, 2)
     * gives "3.46" and (12.5, 0) gives "13".
     */
    public static String getDotSeparatedValue(double value, int decimals) {
        return String.format(Locale.US, "%." + decimals + "f", value);
    }
}

/*
 * Counts the seconds left in a 3- or 5-minute window that started at a given date string, using
 * DateUtils for the seconds already elapsed.
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

import java.util.concurrent.TimeUnit;

public class ReminderTimeUtils {

    public static long ONE_SECOND_MILLIS = 1000;
    public static long TIME_3MIN_MILLIS = 3 * 60 * ONE_SECOND_MILLIS;
    public static long TIME_5MIN_MILLIS = 5 * 60 * ONE_SECOND_MILLIS;


    public static long getRemaining3MinCounterTimeInSeconds(String date) {
        return getRemainingCounterTimeInSeconds(date, TIME_3MIN_MILLIS);
    }

    public static long getRemaining5MinCounterTimeInSeconds(String date) {
        return getRemainingCounterTimeInSeconds(date, TIME_5MIN_MILLIS);
    }

    private static long getRemainingCounterTimeInSeconds(String date, long endMillis) {
        long differenceInSeconds = DateUtils.getDifferenceBetweenNowAndDateInSeconds(date);
        // Example: the 5-minute window is 300 s; with 120 s elapsed this returns 180. Once the
        // window has passed, the result goes negative.
        return TimeUnit.MILLISECONDS.toSeconds(endMillis) - differenceInSeconds;
    }
}

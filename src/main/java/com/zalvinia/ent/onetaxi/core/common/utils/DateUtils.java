/*
 * Computes reference dates relative to now, parses ISO-8601 strings with Joda, compares instants
 * and builds UTC or local timestamp strings.
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class DateUtils {
    public static DateTime getDateMonthAgo() {
        return DateTime.now().minusMonths(1);
    }

    public static DateTime getDateWeekAgo() {
        return DateTime.now().minusWeeks(1);
    }

    /**
     * Returns midnight at the start of today in the default zone, not now minus 24 hours.
     */
    public static DateTime getDateDayAgo() {
        return DateTime.now().withTime(0, 0, 0, 0);
    }

    public static DateTime addMinutesToDate(String date, int minutes) {
        return parseFromString(date).plusMinutes(minutes);
    }

    /**
     * Takes the time in UTC first, so the literal 'Z' suffix matches the printed fields.
     */
    public static String getCurrentDateTimeInUtc() {
        return DateTime.now(DateTimeZone.UTC).toString("yyyy-MM-dd'T'HH:mm:ss'Z'");
    }

    /**
     * @return the current local time formatted as yyyyMMdd_HHmmss, used as a filename suffix
     */
    public static String getTimestamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
    }

    /**
     * Compares epoch milliseconds, so time zones do not affect the result. The result is positive
     * when the given instant is in the past, and partial seconds are truncated, e.g. 1500 ms gives
     * 1.
     */
    public static long getDifferenceBetweenNowAndDateInSeconds(String dateForCompare) {
        DateTime compareDate = parseFromString(dateForCompare);
        DateTime nowUtc =  DateTime.now(DateTimeZone.UTC);
        long durationMillis = nowUtc.getMillis() - compareDate.getMillis();
        return TimeUnit.MILLISECONDS.toSeconds(durationMillis);
    }
    
    /**
     * Compares the millisecond instants of the two dates.
     */
    public static boolean isDateBefore(Date dateToCompare, Date compareDate) {
        return new DateTime(dateToCompare.getTime()).isBefore(compareDate.getTime());
    }

    /**
     * The DateTime constructor parses ISO-8601 strings and throws IllegalArgumentException on text
     * it cannot parse.
     */
    public static boolean isDateBefore(String dateToCompare, String compareDate) {
        return new DateTime(dateToCompare).isBefore(new DateTime(compareDate));
    }

    private static DateTime parseFromString(String date) {
        return DateTime.parse(date);
    }
}

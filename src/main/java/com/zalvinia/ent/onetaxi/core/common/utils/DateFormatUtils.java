/*
 * Formats a Joda DateTime, a java.util.Date or an ISO-8601 string with a Joda pattern in the
 * device's default time zone. Each public overload passes the default zone to a private formatter
 * that converts the instant to that zone before printing.
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public class DateFormatUtils {
    public static String formatDateWithDefaultTimeZone(DateTime date, String dateFormat) {
        return formatDate(date, dateFormat, DateTimeZone.getDefault());
    }

    public static String formatDateWithDefaultTimeZone(Date date, String dateFormat) {
        return formatDate(date, dateFormat, DateTimeZone.getDefault());
    }

    public static String formatDateWithDefaultTimeZone(String date, String dateFormat) {
        return formatDate(date, dateFormat, DateTimeZone.getDefault());
    }

    /**
     * withZone converts the instant rather than relabelling it. For example, 12:00Z printed with
     * "HH:mm" in a UTC+1 default zone gives "13:00".
     */
    private static String formatDate(DateTime date, String dateFormat, DateTimeZone timeZone) {
        return DateTimeFormat.forPattern(dateFormat)
                .withZone(timeZone)
                .print(date);
    }

    /**
     * Only the Date's epoch milliseconds are used.
     */
    private static String formatDate(Date date, String dateFormat, DateTimeZone timeZone) {
        return DateTimeFormat.forPattern(dateFormat)
                .withZone(timeZone)
                .print(date.getTime());
    }

    /**
     * DateTime.parse accepts ISO-8601 text and throws IllegalArgumentException for anything else.
     */
    private static String formatDate(String date, String dateFormat, DateTimeZone timeZone) {
        return DateTimeFormat.forPattern(dateFormat)
                .withZone(timeZone)
                .print(DateTime.parse(date));
    }
}

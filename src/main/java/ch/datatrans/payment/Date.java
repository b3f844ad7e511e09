/*
 * Holds one calendar date only as a string in the STRINGS[0] pattern. The date is built either
 * from year, month and day numbers or by parsing a string in one of two patterns. getFormatted
 * hands that string to same-package code such as Customer.fillFields.
 */
package ch.datatrans.payment;

import app.net.tls.Preconditions2;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Wrapper for a calendar date.
 */

public class Date {
    private static final String[] STRINGS = {
            decode(""), decode(""), decode(""), decode("")
    };

    /**
     * Stored strings are masked with a five-byte repeating XOR key.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int index = 0;
        do {
            chars[index] = (char) (chars[index] ^ mask(index));
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    private static int mask(int position) {
        switch (position % 5) {
            case 0:
                return 108;
            case 1:
                return 78;
            case 2:
                return 31;
            case 3:
                return 38;
            default:
                return 26;
        }
    }

    /**
     * Month is one-based, so 3 becomes Calendar month 2, March. The calendar starts at the current
     * moment, and a lenient GregorianCalendar rolls an overflowing day, such as 32 in a 31-day
     * month, into the next month.
     */
    public Date(int year, int month, int day) {
        Calendar calendar = GregorianCalendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        formatDate(calendar.getTime());
    }

    /**
     * @param dateString date string in one of the two accepted formats
     */
    public Date(String dateString) {
        Preconditions2.requireNotNull(dateString, STRINGS[3]);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(STRINGS[2]);
        java.util.Date date;
        try {
            // The STRINGS[2] pattern is tried first and, on ParseException, the STRINGS[0]
            // pattern; if both fail, the result is IllegalArgumentException.
            // SimpleDateFormat.parse can succeed without reading the whole string.
            date = simpleDateFormat.parse(dateString);
        } catch (ParseException ignored) {
            simpleDateFormat = new SimpleDateFormat(STRINGS[0]);
            try {
                date = simpleDateFormat.parse(dateString);
            } catch (ParseException e) {
                throw new IllegalArgumentException(STRINGS[1]);
            }
        }
        formatDate(date);
    }

    protected String getFormatted() {
        return formatted;
    }

    /**
     * Output always uses the STRINGS[0] pattern, so both constructors yield the same format.
     */
    private void formatDate(java.util.Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(STRINGS[0]);
        formatted = sdf.format(date);
    }


    private String formatted;
}

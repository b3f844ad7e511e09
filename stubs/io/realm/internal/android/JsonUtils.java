// Stand-in for Realm (io.realm 2.x API): dates in JSON as the generated proxies read them.
package io.realm.internal.android;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JsonUtils {

    private static final Pattern JSON_DATE = Pattern.compile("/Date\\((\\d*)(?:[+-]\\d*)?\\)/");

    /** Reads "/Date(millis)/" or plain milliseconds; null for a null or empty string. */
    public static Date stringToDate(String date) {
        if (date == null || date.length() == 0) {
            return null;
        }
        Matcher matcher = JSON_DATE.matcher(date);
        // Any other text reaches Long.parseLong and throws NumberFormatException; Realm also
        // accepts ISO 8601 dates.
        return new Date(Long.parseLong(matcher.find() ? matcher.group(1) : date));
    }
}

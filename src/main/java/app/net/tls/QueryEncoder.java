/*
 * Turns a multi-valued parameter map into a URL-encoded query string, in the map's iteration
 * order.
 */
package app.net.tls;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/** Encodes parameters as a form / query string: name=value pairs joined by '&', each value once. */
public final class QueryEncoder {
    private QueryEncoder() {
    }

    /**
     * Every value becomes its own pair, so a name repeats per value: {"a": ["1", null], "b": ["x
     * y"]} in UTF-8 gives "a=1&a=&b=x+y"; an empty list adds nothing, an empty map gives "", and
     * an unknown encoding throws.
     */
    public static String encode(Map<String, List<String>> parameters, String encoding) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : parameters.entrySet()) {
            for (String value : entry.getValue()) {
                // A separator goes only between pairs, never before the first.
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(entry.getKey(), encoding)).append('=');
                if (value != null) {
                    query.append(URLEncoder.encode(value, encoding));
                }
            }
        }
        return query.toString();
    }
}

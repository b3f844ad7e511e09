/*
 * Holds the target URL and body bytes of an HTTP request. The form constructor first turns a map
 * of field names to value lists into a query string with QueryEncoder in the given encoding, then
 * takes its bytes.
 */
package ch.datatrans.payment;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

final class HttpRequestBody {
    /**
     * Message for the TechnicalException thrown when the encoding name is not supported; set once
     * by the static initializer.
     */
    private static final String strings;

    // decodes the error message
    static {
        // Same XOR scheme as the other classes, with the key picked by position modulo five,
        // applied to a single text.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        if (length <= 1 || length > index) {
            do {
                int position = index;
                while (true) {
                    char c = chars[index];
                    int keyIndex = position % 5;
                    chars[index] = (char) (c ^ (keyIndex != 0 ? (keyIndex != 1 ? (keyIndex != 2 ? (keyIndex != 3 ? 78 : 57) : 106) : 96) : 59));
                    position++;
                    if (length != 0) {
                        break;
                    }
                    index = length;
                }
                index = position;
            }
            while (length > index);
        }

        strings = new String(chars).intern();
    }

    String url;
    byte[] body;

    /**
     * Stores the array as given, so later changes by the caller show through getBody.
     */
    HttpRequestBody(final String url, final byte[] content) {
        this.url = url;
        this.body = content;
    }

    HttpRequestBody(final String url, final Map<String, List<String>> formData, final String encoding) {
        this(url, encodeForm(formData, encoding));
    }

    private static byte[] encodeForm(final Map<String, List<String>> formData, final String encoding) {
        try {
            // getBytes without arguments uses the platform default charset, not the encoding
            // argument, for the final conversion.
            return app.net.tls.QueryEncoder.encode(formData, encoding).getBytes();
        } catch (final UnsupportedEncodingException e) {
            throw new TechnicalException(strings, e);
        }
    }

    String getUrl() {
        return url;
    }

    byte[] getBody() {
        return body;
    }
}

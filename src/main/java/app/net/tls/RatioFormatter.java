/*
 * Produces a text describing how currentVal compares with threshold: the threshold, the ratio
 * between them and that ratio clamped against fixed bounds, optionally followed by a hint. The
 * result is inserted twice into a decoded format string.
 */
package app.net.tls;

public final class RatioFormatter {
    private static final String format = decode("");
    private static final String[] strings = {
            decode(""), decode(""), decode(""), decode(""), decode("")
    };

    private RatioFormatter() {
    }

    // Strings are stored XOR-masked with a five-position key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0: key = 42; break;
                case 1: key = 5; break;
                case 2: key = 65; break;
                case 3: key = 102; break;
                default: key = 57; break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public static String formatRatio(float threshold, float currentVal, String hint) {
        String formattedString = hint;

        // A threshold of zero or less, or NaN, skips the ratio text, so only the hint reaches the
        // format string.
        if (threshold > 0.0F) {
            // For threshold 2 and currentVal 1, ratio = 0.5, dMin = min(0.5, 0.5) = 0.5 and dMax =
            // max(0.5, 1.5) = 1.5. For currentVal 4, ratio = 2, dMin = 0.5 and dMax = 2. So dMin
            // is at most 0.5 and dMax is at least 1.5.
            float ratio = currentVal / threshold;
            float dMax = Math.max(ratio, 1.5F);
            float dMin = Math.min(ratio, 0.5F);
            formattedString = (new StringBuilder(strings[1])).append(threshold).append(strings[0]).append(dMin).append(strings[3]).append(ratio).append(strings[2]).append(dMax).toString();
            if (hint != null)
                formattedString = (new StringBuilder(String.valueOf(formattedString))).append(strings[4]).append(hint).toString();
        }

        // The same text fills both format arguments; a null hint on the skipped path is formatted
        // as "null".
        return String.format(format, new Object[]{formattedString, formattedString});
    }


}

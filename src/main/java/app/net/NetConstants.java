/*
 * Holds shared network constants for the package: a -1 marker for no response code, 60-second read
 * and connect timeouts, and four string keys decoded once when the class loads.
 */
package app.net;

final class NetConstants {

    protected static final int NO_CODE = -1;

    protected static final int READ_TIMEOUT_MS = 60000;
    protected static final int CONNECT_TIMEOUT_MS = 60000;

    /**
     * Decoded in declaration order during class initialization, before any of them can be read.
     */
    protected static final String KEY_FOUR = decode("");
    protected static final String KEY_ONE = decode("");
    protected static final String KEY_TWO = decode("");
    protected static final String KEY_THREE = decode("");

    /**
     * The private constructor stops the holder from being instantiated, and protected members of a
     * final class act as package access.
     */
    private NetConstants() {
    }

    // Reverses the XOR obfuscation applied to string constants.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            switch (pos % 5) {
                case 0:
                    key = 43;
                    break;
                case 1:
                    key = 29;
                    break;
                case 2:
                    key = 100;
                    break;
                case 3:
                    key = 73;
                    break;
                default:
                    key = 53;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        return new String(chars).intern();
    }
}

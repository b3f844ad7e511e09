/*
 * Computes an HMAC over a message with a caller-supplied key. The Mac algorithm name is read from
 * a static string table that is filled once when the class loads. The String overload turns the
 * text into bytes and hands off to the byte overload, which does the actual work.
 */
package ch.datatrans.payment;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class HmacSigner {

    /**
     * Index 1 holds the algorithm name given to both the key spec and Mac.getInstance. Index 0 is
     * the message of the wrapping exception.
     */
    private final static String[] strings;

    static byte[] computeHmac(byte[] key, String message) {
        // getBytes() uses the platform default charset, so the same text can give different bytes,
        // and a different MAC, where defaults differ.
        return computeHmac(key, message.getBytes());
    }

    /**
     * Only static methods are used, so no instances are made.
     */
    private HmacSigner() {
    }

    static byte[] computeHmac(byte[] key, byte[] message) {
        try {
            String[] ss= strings;
            // The key spec and the Mac must name the same algorithm, so both read ss[1].
            SecretKeySpec keySpec = new SecretKeySpec(key, ss[1]);
            Mac mac = Mac.getInstance(ss[1]);
            mac.init(keySpec);
            return mac.doFinal(message);
        } catch (Exception e) {
            // Any failure, such as an unknown algorithm or a rejected key, is rethrown unchecked
            // with the original as its cause.
            throw new RuntimeException(strings[0], e);
        }
    }

    static {
        // Entries are written in slot order, and the shared array is assigned only after the last
        // slot is filled.
        String[] ss = new String[2];
        String encoded = "";
        int stage = -1;
        int slot = 0;

        rebuild:
        while (true) {
            char[] cs = encoded.toCharArray();
            int length = cs.length;
            int pos = 0;
            boolean decode = length <= 1;
            while (true) {
                if (decode) {
                    int keyPos = pos;
                    while (true) {
                        char c = cs[pos];
                        int keyIndex = keyPos % 5;
                        cs[pos] = (char) (c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 109 : 20 : 24 : 59 : 42));
                        keyPos++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyPos;
                    decode = false;
                    continue;
                }
                if (length <= pos) {
                    String s = new String(cs).intern();
                    if (stage != 0) {
                        ss[slot] = s;
                        stage = 0;
                        slot = 1;
                        encoded = "";
                        break;
                    }
                    ss[slot] = s;
                    strings = ss;
                    break rebuild;
                }
                decode = true;
            }
        }
    }
}

/*
 * Package constants: one integer limit and two labels resolved once at class load through decode.
 */
package ch.datatrans.payment;

class PaymentConstants {

    static final int DEFAULT_LIMIT = 465;

    static final String labelFirst = decode("");

    static final String labelSecond = decode("");

    // Decodes a string masked with a repeating five-value key
    private static String decode(String value) {
        // All five positions here use distinct keys, repeating every five chars.
        char[] chars = value.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 66;
                    break;
                case 1:
                    key = 76;
                    break;
                case 2:
                    key = 95;
                    break;
                case 3:
                    key = 39;
                    break;
                default:
                    key = 114;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }
}

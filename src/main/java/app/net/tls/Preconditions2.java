/*
 * Provides argument checks that throw IllegalArgumentException with messages assembled from
 * decoded text fragments, plus a helper that copies only non-null values into a map.
 */
package app.net.tls;

import ch.datatrans.payment.PaymentMethodType;

import java.util.Map;

public class Preconditions2 {
    private static final String[] strings = {
            decode(""), decode(""), decode("")
    };

    private Preconditions2() {
    }

    // Strings are stored XOR-masked with a five-position key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0: key = 51; break;
                case 1: key = 97; break;
                case 2: key = 92; break;
                case 3: key = 124; break;
                default: key = 34; break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public static void requireNotNull(Object value, String name) {
        if (value == null) {
            // The message is the argument name followed by a fixed fragment.
            throw new IllegalArgumentException("" + name + strings[0]);
        }
    }

    public static void requireNotNullFor(Object value, String name,
                                         String paymentType, PaymentMethodType paymentMethod) {
        if (value == null) {
            // The message combines the argument name, the payment type text and the payment
            // method's name. paymentMethod must therefore be non-null whenever value is null, or a
            // NullPointerException is thrown instead.
            throw new IllegalArgumentException(name + strings[1]
                    + paymentType + strings[2]
                    + paymentMethod.getName() + "");
        }
    }

    public static void putIfNotNull(String key, String value,
                                    Map<String, String> map) {
        // A null value leaves any existing entry under key unchanged, while a non-null value
        // overwrites it.
        if (value != null)
            map.put(key, value);
    }
}

/*
 * Checks the allowed payment methods against the payment options and throws
 * IllegalArgumentException on the first problem. Google Pay needs a Google Pay config, Samsung Pay
 * a Samsung Pay config, and Swissbilling or Byjuno need a customer. A list holding only one alias
 * method skips all but the Google Pay check. A null list is rejected only when the options say a
 * method list is required.
 */
package ch.datatrans.payment;

import java.util.List;

class PaymentMethodValidator {

    private final PaymentOptions options;
    private final List<PaymentMethod> methods;

    /**
     * Format pattern taking a method name; used for both the Google Pay and the Samsung Pay
     * missing-config messages.
     */
    static final String googlePayErrorFormat;
    /**
     * Format pattern for a Swissbilling or Byjuno method given without a customer.
     */
    private static final String alternativeErrorFormat;
    /**
     * Message for a missing method list when the options require one.
     */
    private static final String customerErrorMessage;

    // decodes the messages
    static {
        // Passes run in the order customer message, alternative format, Google Pay format. The
        // third pass stores straight into googlePayErrorFormat and leaves the loop; the other two
        // are copied from these locals at the end.
        String customerMessage = null;
        String alternativeFormat = null;
        String encoded = "";
        int state = -1;
        decoding:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int index = 0;
            int pending;
            if (length <= 1) {
                pending = 1;
            } else {
                pending = 0;
            }
            while (true) {
                if (pending != 0) {
                    int position = index;
                    while (true) {
                        char c = chars[index];
                        int keyIndex = position % 5;
                        int key = 3;
                        if (keyIndex != 0) {
                            if (keyIndex != 1) {
                                key = keyIndex != 2 ? keyIndex != 3 ? 69 : 41 : 96;
                            }
                        } else {
                            key = 80;
                        }
                        chars[index] = (char) (c ^ key);
                        position++;
                        if (length != 0) {
                            break;
                        }
                        index = length;
                    }
                    index = position;
                    pending = 0;
                    continue;
                }
                if (length <= index) {
                    String value = new String(chars).intern();
                    if (state != 0) {
                        if (state != 1) {
                            customerMessage = value;
                            encoded = "";
                            state = 0;
                            break;
                        }
                        googlePayErrorFormat = value;
                        break decoding;
                    }
                    alternativeFormat = value;
                    encoded = "";
                    state = 1;
                    break;
                }
                pending = 1;
            }
        }
        customerErrorMessage = customerMessage;
        alternativeErrorFormat = alternativeFormat;
    }


    PaymentMethodValidator(final PaymentOptions paymentOptions,
                           final List<PaymentMethod> allowedPaymentMethods) {
        this.options = paymentOptions;
        this.methods = allowedPaymentMethods;
    }

    public void validate() {
        if (methods != null) {
            // Runs before the alias shortcut, so Google Pay is checked even when the list holds
            // only an alias method.
            if (containsType(methods, PaymentMethodType.GOOGLE_PAY)) {
                validateGooglePay();
            }
            // A single alias method needs no Samsung Pay or customer check.
            if (methods.size() == 1 && methods.get(0) instanceof AliasPaymentMethod) {
                return;
            }
            if (containsType(methods, PaymentMethodType.SAMSUNG_PAY)) {
                validateSamsungPay();
            }
            validateLegacyMethods(methods);
            // When controlFlag is zero, a non-null list ends validation here; otherwise it also
            // goes through the method-list requirement check below.
            if (PaymentMethodType.controlFlag == 0) {
                return;
            }
        }
        if (options.isMethodListRequired()) {
            throw new IllegalArgumentException(customerErrorMessage);
        }
    }

    private void validateLegacyMethods(List<PaymentMethod> methods) {
        // Only a missing customer matters; with a customer set, Swissbilling and Byjuno pass.
        if (options.getCustomer() == null) {
            if (containsType(methods, PaymentMethodType.SWISSBILLING)) {
                throwMissingMethod(PaymentMethodType.SWISSBILLING, alternativeErrorFormat);
            }
            if (containsType(methods, PaymentMethodType.BYJUNO)) {
                throwMissingMethod(PaymentMethodType.BYJUNO, alternativeErrorFormat);
            }
        }
    }

    private void validateGooglePay() {
        if (options.getGooglePayConfig() == null) {
            throwMissingMethod(PaymentMethodType.GOOGLE_PAY, googlePayErrorFormat);
        }
    }

    /**
     * Formats the pattern with the method's getName value and throws, so this method never returns
     * normally.
     */
    private void throwMissingMethod(PaymentMethodType googlePay, String googlePayErrorFormat) {
        String error = String.format(googlePayErrorFormat, googlePay.getName());
        throw new IllegalArgumentException(error);
    }

    /**
     * When controlFlag is non-zero, the loop stops after the first element, so only that element
     * is compared; when it is zero, elements are checked until one matches.
     */
    private boolean containsType(List<PaymentMethod> methods, PaymentMethodType methodType) {
        int flag = PaymentMethodType.controlFlag;
        for (PaymentMethod paymentMethod : methods) {
            if (paymentMethod.getType() == methodType) {
                return true;
            }
            if (flag != 0) {
                break;
            }
        }
        return false;
    }

    private void validateSamsungPay() {
        if (options.getSamsungPayConfig() == null) {
            // Reuses the Google Pay pattern, so the message differs only in the method name filled
            // in.
            throwMissingMethod(PaymentMethodType.SAMSUNG_PAY, googlePayErrorFormat);
        }
    }
}

/*
 * Availability callback that prunes a PaymentProcessor's method list. Unavailable methods are
 * removed, an empty list fails the processor, and a single remaining method becomes the chosen
 * one. onDone runs in every case except the failure.
 */
package ch.datatrans.payment;

import java.util.Collection;

class MethodRemovalCallback implements AvailabilityCallback {
    /**
     * Message of the BusinessException, with code -1 and no method type, raised when no method
     * remains.
     */
    private static final String errorMessage;

    final PaymentProcessor owner;
    final Runnable onDone;

    // decodes the error message
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        if (length <= 1 || length > index) {
            do {
                int position = index;
                while (true) {
                    char c = chars[index];
                    int keyIndex = position % 5;
                    chars[index] = (char) (c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 51 : 120 : 109 : 82 : 27));
                    position++;
                    if (length != 0) {
                        break;
                    }
                    index = length;
                }
                index = position;
            } while (length > index);
        }
        errorMessage = new String(chars).intern();
    }

    MethodRemovalCallback(final PaymentProcessor owner, final Runnable onDone) {
        this.owner = owner;
        this.onDone = onDone;
    }

    @Override
    public void onUnavailable(final Collection<PaymentMethod> paymentMethods) {
        // Example: methods [A, B, C] with B and C unavailable leaves [A], so A is selected and
        // onDone runs; with all three unavailable the processor fails and onDone does not run.
        PaymentProcessor.getPaymentMethodsOf(owner).removeAll(paymentMethods);
        if (PaymentProcessor.getPaymentMethodsOf(owner).size() == 0) {
            PaymentProcessor.failFrom(owner, new BusinessException(errorMessage, -1, null));
            return;
        } else if (PaymentProcessor.getPaymentMethodsOf(owner).size() == 1) {
            PaymentProcessor.setMethodOf(owner, PaymentProcessor.getPaymentMethodsOf(owner).iterator().next());
        }
        onDone.run();
    }

    @Override
    public void onComplete() {
        onDone.run();
    }
}

/*
 * Finds the Samsung Pay entry among the methods and, when the options carry a Samsung Pay config,
 * asks Samsung Pay asynchronously whether it can pay. The callback gets onComplete when no check
 * is needed or the check passes; otherwise it gets onUnavailable with just that method.
 */
package ch.datatrans.payment;

import java.util.Collections;
import java.util.List;

/** Checks the methods that need an app on the device; Samsung Pay is left out when it has no usable card. */
final class PaymentMethodsLoader {
    private final DisplayContext displayContext;
    private final PaymentOptions options;

    PaymentMethodsLoader(DisplayContext displayContext, PaymentOptions options, boolean testMode) {
        this.displayContext = displayContext;
        this.options = options;
    }

    void load(List<PaymentMethod> methods, final AvailabilityCallback callback) {
        PaymentMethod samsungPay = null;
        // The loop keeps going after a match, so with duplicates the last Samsung Pay entry is the
        // one checked.
        for (PaymentMethod method : methods) {
            if (method.getType() == PaymentMethodType.SAMSUNG_PAY) {
                samsungPay = method;
            }
        }
        // With no Samsung Pay method or no config there is nothing to check, so the callback fires
        // synchronously before load returns.
        if (samsungPay == null || options.getSamsungPayConfig() == null) {
            callback.onComplete();
            return;
        }
        final List<PaymentMethod> unavailable = Collections.singletonList(samsungPay);
        new SamsungPayAvailabilityChecker(displayContext.getContext(), options.getSamsungPayConfig())
                .check(new SamsungPayAvailabilityListener() {
                    @Override
                    public void onSamsungPayAvailable() {
                        callback.onComplete();
                    }

                    @Override
                    public void onSamsungPayUnavailable(int errorCode) {
                        callback.onUnavailable(unavailable);
                    }
                });
    }
}

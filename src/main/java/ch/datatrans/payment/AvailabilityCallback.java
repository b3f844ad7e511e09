/*
 * Receives the payment methods found unavailable and, separately, the end of the check.
 */
package ch.datatrans.payment;

import java.util.Collection;

interface AvailabilityCallback {
    void onUnavailable(Collection<PaymentMethod> paymentMethods);

    void onComplete();
}

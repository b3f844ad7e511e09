/*
 * Receives the outcome of a parsed request: an alias request, or a payment with its methods;
 * errors arrive through the inherited ErrorCallback.
 */
package ch.datatrans.payment;

import java.util.List;

interface PaymentCallbacks extends ErrorCallback {

    void sendAliasRequest(AliasRequest aliasRequest);

    void sendPayment(Payment payment, List<PaymentMethod> methods);
}

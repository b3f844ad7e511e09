/*
 * Adds to ResultHandler the case of a new alias with its transaction id.
 */
package ch.datatrans.payment;

interface PaymentResultListener extends ResultHandler {
    void onAliasReceived(String transactionId, AliasPaymentMethod method);
}

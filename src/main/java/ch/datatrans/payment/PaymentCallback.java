/*
 * Receives payment outcomes: a redirect result, an error with its transaction id, or a success
 * with an alias.
 */
package ch.datatrans.payment;

interface PaymentCallback {
    void onResult(String redirectUrl);

    void onError(Exception e, String transactionId);

    void onSuccess(String transactionId, String alias);
}

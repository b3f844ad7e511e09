/*
 * Outcomes of a TWINT payment, each reported with its transaction id; failures also carry the
 * exception.
 */
package ch.datatrans.payment;

interface TwintResultCallback {
    void onResult(String transactionId);

    void onPaymentFailed(Exception e, String transactionId);

    void onAliasCreated(String transactionId, AliasPaymentMethod method);

    void onTaskError(Exception e, String transactionId);
}

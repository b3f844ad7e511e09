/*
 * Three final outcomes, each reported with the transaction id.
 */
package ch.datatrans.payment;

interface ResultHandler {
    void onPaymentCompleted(String transactionId);

    void onPaymentFailed(Exception e, String transactionId);

    void onCanceled(String transactionId);
}

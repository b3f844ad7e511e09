/*
 * Receives a failed step's exception together with the transaction id it belongs to.
 */
package ch.datatrans.payment;

interface ErrorCallback {
    void onError(Exception e, String transactionId);
}

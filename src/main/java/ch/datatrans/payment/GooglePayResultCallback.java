/*
 * Adds to ErrorCallback the success path, which passes the transaction id.
 */
package ch.datatrans.payment;

interface GooglePayResultCallback extends ErrorCallback {
    void onResult(String transactionId);
}

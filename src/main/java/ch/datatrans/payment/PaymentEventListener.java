/*
 * Either starts with a transaction id or reports an integer error code.
 */
package ch.datatrans.payment;

interface PaymentEventListener {
    void start(String transactionId);

    void handleError(int code);
}

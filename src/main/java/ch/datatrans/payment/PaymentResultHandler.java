/*
 * Receives only the exception when a payment result fails.
 */
package ch.datatrans.payment;

interface PaymentResultHandler {
    void onError(Exception e);
}

/*
 * Receives how a web payment ended: success, error with transaction id, or cancel.
 */
package ch.datatrans.payment;

interface WebPaymentListener {
    void onSuccess(PaymentResponse2 response);

    void onError(Exception e, String transactionId);

    void onCancel();
}

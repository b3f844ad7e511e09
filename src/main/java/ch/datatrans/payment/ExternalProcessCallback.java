/*
 * onError pairs each exception with its transaction id so the failure can be tied to its payment.
 */
package ch.datatrans.payment;

/** Outcome of a redirect back from the payment pages: a result, an error or the cancel page. */
interface ExternalProcessCallback {
    void onPaymentInfo(PaymentResponse2 response);

    void onError(Exception e, String transactionId);

    void onFinished();
}

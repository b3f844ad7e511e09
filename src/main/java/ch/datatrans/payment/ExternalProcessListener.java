/*
 * Receives one of three outcomes: a parsed response, an error with its transaction id, or a
 * cancel.
 */
package ch.datatrans.payment;

interface ExternalProcessListener {
    void onExternalResult(PaymentResponse2 response);

    void onExternalError(Exception e, String transactionId);

    void onExternalCancel();
}

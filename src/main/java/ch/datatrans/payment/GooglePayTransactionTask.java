/*
 * Pays with a Google Pay token through the handler's listener. The progress indicator stays up
 * while the request runs, and the outcome goes to the handler's error handler.
 */
package ch.datatrans.payment;

/** Pays with the token the Google Pay sheet returned. */
class GooglePayTransactionTask implements Runnable {
    final GooglePayHandler handler;
    final String token;

    GooglePayTransactionTask(GooglePayHandler handler, String token) {
        this.handler = handler;
        this.token = token;
    }

    @Override
    public void run() {
        try {
            GooglePayHandler.getResultHandler(handler).show();
            PaymentMethodResult result = GooglePayHandler.getListener(handler).requestPayment(
                    GooglePayHandler.getPayment(handler), token, PaymentMethodType.GOOGLE_PAY);
            // Stored before onResult runs, so onResult and any later reader of the handler see
            // this payment's id.
            GooglePayHandler.setTransactionId(handler, result.getTransactionId());
            GooglePayHandler.getResultHandler(handler).hide();
            GooglePayHandler.getErrorHandler(handler).onResult(GooglePayHandler.getTransactionId(handler));
        } catch (Exception e) {
            GooglePayHandler.getResultHandler(handler).hide();
            // The id here is whatever the handler held before, because setTransactionId runs only
            // after requestPayment returns.
            GooglePayHandler.getErrorHandler(handler).onError(e, GooglePayHandler.getTransactionId(handler));
        }
    }
}

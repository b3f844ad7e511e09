/*
 * When run, checks Samsung Pay availability with the handler's context and config, registering
 * itself as the listener. Success starts the handler with the payment's reference number; failure
 * passes Samsung Pay's error code to it.
 */
package ch.datatrans.payment;

/** Starts a Samsung Pay payment once Samsung Pay holds a usable card; reports its error code otherwise. */
class PaymentRunnable implements Runnable, SamsungPayAvailabilityListener {
    final SamsungPayPaymentHandler handler;
    final Payment payment;

    PaymentRunnable(SamsungPayPaymentHandler handler, Payment payment) {
        this.handler = handler;
        this.payment = payment;
    }

    @Override
    public void run() {
        new SamsungPayAvailabilityChecker(SamsungPayPaymentHandler.getContext(handler),
                SamsungPayPaymentHandler.getConfig(handler)).check(this);
    }

    @Override
    public void onSamsungPayAvailable() {
        // start receives the reference number here, not a server transaction id.
        handler.start(payment.getRefNo());
    }

    @Override
    public void onSamsungPayUnavailable(int errorCode) {
        handler.handleError(errorCode);
    }
}

/*
 * Runs the external payment flow and sends any exception to the callback's onPaymentFailed with
 * the current token, so no failure escapes the running thread.
 */
package ch.datatrans.payment;

class ExternalPaymentTask implements Runnable {
    final AnalyticsUtils utils;
    final Payment payment;
    final PaymentOptions options;
    final Credentials credentials;

    ExternalPaymentTask(AnalyticsUtils utils, Payment payment, PaymentOptions options, Credentials credentials) {
        this.utils = utils;
        this.payment = payment;
        this.options = options;
        this.credentials = credentials;
    }

    @Override
    public void run() {
        try {
            AnalyticsUtils.runPaymentFlow(utils, payment, options, credentials);
        } catch (Exception e) {
            AnalyticsUtils.getCallback(utils).onPaymentFailed(e, AnalyticsUtils.getToken(utils));
        }
    }
}

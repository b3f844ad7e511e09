/*
 * Runs on the Timer's own thread when it fires and only posts a PageErrorTask to the client's
 * handler, so the error handling runs on the handler's thread.
 */
package ch.datatrans.payment;

import java.util.TimerTask;

/** Fires when a payment page took too long; reports the timeout on the web view's thread. */
class TimeoutTask extends TimerTask {
    final PaymentWebViewClient client;

    TimeoutTask(PaymentWebViewClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        PaymentWebViewClient.getHandler(client).post(new PageErrorTask(this));
    }
}

/*
 * Connects a WebViewController to a listener. The controller is built with a single
 * RedirectUrlHandler that reports back to this object. Every outcome first stops the controller
 * and then forwards to the listener. Errors from the one-argument form carry a null transaction
 * id, and onFinished is reported as a cancel.
 */
package ch.datatrans.payment;

import java.util.Collections;

/** Runs one request in the payment web view and reports how its pages ended. */
final class WebPaymentProcessor implements PaymentResultHandler, ExternalProcessCallback {
    private final WebViewController flow;
    private final WebPaymentListener listener;

    WebPaymentProcessor(DisplayContext context, Credentials credentials, ProgressController progress,
                        WebPaymentListener listener) {
        this.flow = new WebViewController(context, progress,
                Collections.<RedirectUrlListener>singletonList(new RedirectUrlHandler(credentials, this)), this);
        this.listener = listener;
    }

    /**
     * Returns the load task without running it; the caller decides when and on which thread it
     * runs.
     */
    Runnable newPaymentTask(PaymentMethod method, HttpRequestBody request) {
        return flow.createLoadTask(request);
    }

    void close() {
        flow.stop();
    }

    @Override
    public void onError(Exception e) {
        onError(e, null);
    }

    @Override
    public void onPaymentInfo(PaymentResponse2 response) {
        // Stopping comes before the callback, so the listener always sees the web view already
        // stopped.
        flow.stop();
        listener.onSuccess(response);
    }

    @Override
    public void onError(Exception e, String transactionId) {
        flow.stop();
        listener.onError(e, transactionId);
    }

    @Override
    public void onFinished() {
        flow.stop();
        listener.onCancel();
    }
}

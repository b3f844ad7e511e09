/*
 * Sits between a WebViewController and the caller's PaymentFlowCallback. It builds the controller
 * with two redirect steps, StartStep and RedirectUrlHandler, both reporting back to this router,
 * and forwards each result to the caller. Final results stop the web flow first, while URL updates
 * and HTTP errors leave it running.
 */
package ch.datatrans.payment;

import java.util.ArrayList;
import java.util.Collection;

class PaymentCallbackRouter implements PaymentHandler, PaymentResultHandler, PaymentFlowCallback, ExternalProcessCallback {

    private final WebViewController flow;
    private final PaymentFlowCallback resultCallback;

    PaymentCallbackRouter(final DisplayContext displayContext,
                          final Credentials credentials,
                          final ProgressController progressController,
                          final PaymentFlowCallback callback) {
        Collection<RedirectUrlListener> workflow = createSteps(credentials);
        this.flow = new WebViewController(displayContext, progressController, workflow, this);
        this.resultCallback = callback;
    }

    Runnable createRequestTask(final HttpRequestBody requestInfo) {
        return flow.createLoadTask(requestInfo);
    }

    @Override
    public void onError(final Exception error) {
        flow.stop();
        // No transaction id is known on this path, so null is passed on.
        resultCallback.onError(error, null);
    }

    @Override
    public void onPaymentInfo(final PaymentResponse2 paymentInfo) {
        flow.stop();
        resultCallback.onPaymentInfo(paymentInfo);
    }

    @Override
    public void onMethodType(PaymentMethodType methodType) {
        flow.stop();
        resultCallback.onMethodType(methodType);
    }

    @Override
    public void onFinished() {
        flow.stop();
        resultCallback.onFinished();
    }

    @Override
    public void onUrl(final String url) {
        resultCallback.onUrl(url);
    }

    @Override
    public void onError(final Exception error, final String transactionId) {
        // An HttpException leaves the web flow running; any other error stops it before the caller
        // is told.
        if (!(error instanceof HttpException)) {
            flow.stop();
        }
        resultCallback.onError(error, transactionId);
    }

    @Override
    public void close() {
        flow.stop();
    }

    /**
     * Builds a new list on each call: StartStep first, then RedirectUrlHandler with the
     * credentials, both calling back into this router.
     */
    private Collection<RedirectUrlListener> createSteps(final Credentials credentials) {
        final Collection<RedirectUrlListener> result = new ArrayList<>();
        result.add(new StartStep(this));
        final RedirectUrlHandler step = new RedirectUrlHandler(credentials, this);
        result.add(step);
        return result;
    }


}

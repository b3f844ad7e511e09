package ch.datatrans.payment;

import java.util.ArrayList;
import java.util.Collection;

class PaymentCallbackRouter implements FlowListener, PaymentResultHandler, PaymentFlowCallback, ExternalProcessCallback {

    private final WebViewController flow;
    private final PaymentFlowCallback resultCallback;

    PaymentCallbackRouter(final DisplayContext displayContext,
                          final Credentials credentials,
                          final ProgressController progressController,
                          final PaymentFlowCallback callback) {
        Collection<WorkflowStep> workflow = createSteps(credentials);
        this.flow = new WebViewController(displayContext, progressController, workflow, this);
        this.resultCallback = callback;
    }

    Runnable createRequestTask(final HttpRequestBody requestInfo) {
        return flow.createTask(requestInfo);
    }

    @Override
    public void onFailure(final Exception error) {
        flow.stop();
        resultCallback.onError(error, null);
    }

    @Override
    public void onPaymentInfo(final FlowResult paymentInfo) {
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
        if (!(error instanceof HttpException)) {
            flow.stop();
        }
        resultCallback.onError(error, transactionId);
    }

    @Override
    public void onStop() {
        flow.stop();
    }

    private Collection<WorkflowStep> createSteps(final Credentials credentials) {
        final Collection<WorkflowStep> result = new ArrayList<>();
        result.add(new StartStep(this));
        final TokenStep step = new TokenStep(credentials, this);
        result.add(step);
        return result;
    }


}

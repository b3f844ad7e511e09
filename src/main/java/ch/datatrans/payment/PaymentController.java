/*
 * Fetches a transaction's request data and routes it to PaymentCallbacks as either a payment or an
 * alias request. newRequestTask builds a PaymentRequestTask that does the fetch with this
 * controller's session id and then calls dispatchPayment or dispatchAlias. Those parse the needed
 * objects, hide progress and pass the result on. The task reaches private state only through the
 * static accessors.
 */
package ch.datatrans.payment;

import java.util.List;
import java.util.UUID;

import org.json.JSONException;

/**
 * Handles Http requests for payments
 *
 */
class PaymentController {

    private final PaymentClient api;
    private final PaymentCallbacks callback;
    private final ProgressController listener;
    /**
     * Random for each controller and fixed for its lifetime, so every request from one controller
     * carries the same id.
     */
    private final UUID sessionId = UUID.randomUUID();

    PaymentController(PaymentClient api, ProgressController listener, PaymentCallbacks callback) {
        this.api = api;
        this.listener = listener;
        this.callback = callback;
    }

    Runnable newRequestTask(final String uppTransactionId,
                                   final PaymentOptions options) {
        return new PaymentRequestTask(this, uppTransactionId, options);
    }

    /**
     * Parsing runs before hide, so a JSONException leaves progress showing here and reaches the
     * task, whose catch hides it.
     */
    private void handlePayment(PaymentRequestParser builder) throws JSONException {
        Payment payment = builder.parsePayment();
        List<PaymentMethod> methods = builder.parsePaymentMethods();
        listener.hide();

        callback.sendPayment(payment, methods);
    }

    private void handleAlias(PaymentRequestParser builder) throws JSONException {
        AliasRequest ar = builder.parseAliasRequest();
        listener.hide();

        callback.sendAliasRequest(ar);
    }

    static ProgressController getListener(PaymentController controller) {
        return controller.listener;
    }

    static UUID getSessionId(PaymentController controller) {
        return controller.sessionId;
    }

    static PaymentClient getApi(PaymentController controller) {
        return controller.api;
    }

    static PaymentCallbacks getCallback(PaymentController controller) {
        return controller.callback;
    }

    static void dispatchPayment(PaymentController controller, PaymentRequestParser builder) throws JSONException {
        controller.handlePayment(builder);
    }

    static void dispatchAlias(PaymentController controller, PaymentRequestParser builder) throws JSONException {
        controller.handleAlias(builder);
    }

}

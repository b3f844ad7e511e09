/*
 * Chooses between two request bodies by the request's runtime type, posts the body to the client's
 * request URL and parses the reply into a PaymentMethodResult. A PaymentSession becomes an
 * "aliasPayment" with the payment's amounts, the saved alias and the return, error and cancel
 * URLs; any other request becomes an "authorization".
 */
package ch.datatrans.payment;

import java.io.IOException;

import org.json.JSONObject;

/** Sends a follow-up request on a transaction: a payment with an alias or an authorisation. */
class RefundCall implements RemoteCall<PaymentMethodResult> {
    private final PaymentClient client;
    private final RefundRequest request;

    RefundCall(PaymentClient client, RefundRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public PaymentMethodResult fetch() throws BusinessException, IOException {
        String body;
        // Any request that is not a PaymentSession is cast to PaymentAuthorizationRequest, so a
        // request of neither type fails with ClassCastException.
        if (request instanceof PaymentSession) {
            PaymentSession session = (PaymentSession) request;
            Payment payment = session.getPayment();
            // transactionId is read from the field, while the cvv entry takes
            // session.getTransactionId(), so the two values may differ.
            body = ExpiryFormatter.format(PaymentClient.getExtraParameters(client), "aliasPayment",
                    "transactionId", request.transactionId, "refno", payment.getRefNo(), "amount", payment.getAmount(),
                    "currency", payment.getCurrency(), "alias", session.getAliasMethod().getAlias(),
                    "paymentMethod", session.getAliasMethod().getType().getIdentifier(), "cvv", session.getTransactionId(),
                    "returnUrl", session.getReturnUrl(), "errorUrl", session.getErrorUrl(), "cancelUrl", session.getCancelUrl(),
                    "properties", new JSONObject(session.getHeaders()));
        } else {
            PaymentAuthorizationRequest authorization = (PaymentAuthorizationRequest) request;
            body = ExpiryFormatter.format(PaymentClient.getExtraParameters(client), "authorization",
                    "transactionId", request.transactionId, "amount", authorization.getAmount(),
                    "currency", authorization.getCurrency(), "autoSettlement", authorization.isAutoSettlement(),
                    "properties", new JSONObject(authorization.getMerchantProperties()));
        }
        // Both bodies go to the same request URL.
        return ExpiryFormatter.parsePaymentMethodResult(ExpiryFormatter.post(client,
                PaymentClient.getUrlProvider(client).getRequestUrl(), body));
    }
}

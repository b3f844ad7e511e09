/*
 * A RemoteCall that posts a "transaction" request, naming the transaction and session ids along
 * with the client's extra parameters, to the client's request URL and returns the parsed JSON
 * reply.
 */
package ch.datatrans.payment;

import java.io.IOException;

import org.json.JSONObject;

/** Loads the details of a transaction started by the merchant's server. */
class JsonCall implements RemoteCall<JSONObject> {
    private final PaymentClient client;
    private final String transactionId;
    private final String sessionId;

    JsonCall(PaymentClient client, String transactionId, String sessionId) {
        this.client = client;
        this.transactionId = transactionId;
        this.sessionId = sessionId;
    }

    @Override
    public JSONObject fetch() throws BusinessException, IOException {
        String body = ExpiryFormatter.format(PaymentClient.getExtraParameters(client), "transaction",
                "transactionId", transactionId, "sessionId", sessionId);
        // The URL is read on every fetch. Errors from posting or parsing propagate to the caller
        // as the declared exceptions.
        return ExpiryFormatter.parse(ExpiryFormatter.post(client, PaymentClient.getUrlProvider(client).getRequestUrl(), body));
    }
}

/*
 * Posts a status request for one transaction and wraps the answer. fetch builds the form body with
 * ExpiryFormatter.format from the client's extra parameters plus the transaction id, value and
 * pending flag. It posts the body to the UrlProvider's request address, parses the reply and keeps
 * only its status.
 */
package ch.datatrans.payment;

import java.io.IOException;

/** Asks for the state of a transaction. */
class StatusCall implements RemoteCall<StatusResult> {
    private final PaymentClient client;
    private final boolean pending;
    private final String transactionId;
    private final String value;

    StatusCall(PaymentClient client, boolean pending, String transactionId, String value) {
        this.client = client;
        this.pending = pending;
        this.transactionId = transactionId;
        this.value = value;
    }

    @Override
    public StatusResult fetch() throws BusinessException, IOException {
        String body = ExpiryFormatter.format(PaymentClient.getExtraParameters(client), "status",
                "transactionId", transactionId, "value", value, "pending", pending);
        // A bad request URL surfaces through the IOException that fetch declares, because
        // MalformedURLException is an IOException.
        return new StatusResult(ExpiryFormatter.parse(ExpiryFormatter.post(client,
                PaymentClient.getUrlProvider(client).getRequestUrl(), body)).optString("status", null));
    }
}

/*
 * Sends a "register" request for one alias and reads back where to poll and the token.
 */
package ch.datatrans.payment;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

/** Starts the registration of a payment app's alias. */
class AuthorizeCall implements RemoteCall<AuthorizeResult> {
    private final PaymentClient client;
    private final String alias;
    private final Map<String, String> properties;

    AuthorizeCall(PaymentClient client, String alias, Map<String, String> properties) {
        this.client = client;
        this.alias = alias;
        this.properties = properties;
    }

    @Override
    public AuthorizeResult fetch() throws BusinessException, IOException {
        // The body starts from the client's extra parameters, then adds the request name, the
        // merchant id, the alias and the properties as a nested object.
        String body = ExpiryFormatter.format(PaymentClient.getExtraParameters(client), "register",
                "merchantId", PaymentClient.getMerchantId(client), "alias", alias, "properties", new JSONObject(properties));
        // An answer containing "error" becomes a BusinessException here, and an unparseable one a
        // TechnicalException.
        JSONObject json = ExpiryFormatter.parse(ExpiryFormatter.post(client, PaymentClient.getUrlProvider(client).getRequestUrl(), body));
        // Missing fields give null rather than an empty string.
        return new AuthorizeResult(json.optString("pendingUrl", null), json.optString("token", null));
    }
}

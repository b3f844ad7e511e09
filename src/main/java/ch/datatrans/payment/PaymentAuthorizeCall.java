/*
 * Posts an "authorize" request built from the payment (merchant id, reference, amount, currency),
 * the method's identifier and the options' settlement flag and merchant properties. It returns the
 * reply's pending URL and token.
 */
package ch.datatrans.payment;

import java.io.IOException;

import org.json.JSONObject;

/** Starts a payment that a payment app completes. */
class PaymentAuthorizeCall implements RemoteCall<AuthorizeResult> {
    private final PaymentClient client;
    private final Payment payment;
    private final PaymentMethodType type;
    private final PaymentOptions options;

    PaymentAuthorizeCall(PaymentClient client, Payment payment, PaymentMethodType type, PaymentOptions options) {
        this.client = client;
        this.payment = payment;
        this.type = type;
        this.options = options;
    }

    @Override
    public AuthorizeResult fetch() throws BusinessException, IOException {
        // The identifier is the enum constant's name, e.g. TWINT for PaymentMethodType.TWINT.
        String body = ExpiryFormatter.format(PaymentClient.getExtraParameters(client), "authorize",
                "merchantId", payment.getMerchantId(), "refno", payment.getRefNo(), "amount", payment.getAmount(),
                "currency", payment.getCurrency(), "paymentMethod", type.getIdentifier(),
                "autoSettlement", options.isAutoSettlement(), "properties", new JSONObject(options.getMerchantProperties()));
        JSONObject json = ExpiryFormatter.parse(ExpiryFormatter.post(client, PaymentClient.getUrlProvider(client).getRequestUrl(), body));
        // optString with a null fallback gives null for a missing key, so either field of the
        // result can be null and callers must check.
        return new AuthorizeResult(json.optString("pendingUrl", null), json.optString("token", null));
    }
}

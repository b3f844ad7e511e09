/*
 * Holds an immutable amount, currency and settlement flag plus a replaceable property map.
 * RefundCall turns it into an "authorization" body, sending the properties as a JSON object.
 */
package ch.datatrans.payment;

import java.util.HashMap;
import java.util.Map;

/** Authorises (and optionally settles) an already started transaction. */
public class PaymentAuthorizationRequest extends RefundRequest {
    private final Integer amount;
    private final String currency;
    private final boolean autoSettlement;
    private String merchantId;
    /**
     * Starts empty, so a request with no properties sends an empty object.
     */
    private Map<String, String> merchantProperties = new HashMap<>();

    public PaymentAuthorizationRequest(String transactionId, Integer amount, String currency, boolean autoSettlement) {
        super(transactionId);
        this.amount = amount;
        this.currency = currency;
        this.autoSettlement = autoSettlement;
    }

    Integer getAmount() {
        return amount;
    }

    String getCurrency() {
        return currency;
    }

    boolean isAutoSettlement() {
        return autoSettlement;
    }

    String getMerchantId() {
        return merchantId;
    }

    Map<String, String> getMerchantProperties() {
        return merchantProperties;
    }

    void setMerchantProperties(Map<String, String> merchantProperties) {
        // Stores the caller's map reference itself, so later changes to that map show up in the
        // request.
        this.merchantProperties = merchantProperties;
    }
}

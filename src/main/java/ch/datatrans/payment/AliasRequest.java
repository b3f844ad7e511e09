/*
 * Describes a registration-only request: merchant, currency and the allowed methods, plus an
 * optional in-app card.
 */
package ch.datatrans.payment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Asks the payment server to register a payment method and return its alias, without a payment. */
public class AliasRequest {
    private final String merchantId;
    private final String currencyCode;
    private final List<PaymentMethod> paymentMethods;
    /**
     * Null until setCreditCard is called.
     */
    private PaymentMethodCreditCard creditCard;

    public AliasRequest(String merchantId, String currencyCode, Collection<PaymentMethod> paymentMethods) {
        this.merchantId = merchantId;
        this.currencyCode = currencyCode;
        // Copied, so later changes to the caller's collection don't reach this request; a null
        // collection throws here.
        this.paymentMethods = new ArrayList<>(paymentMethods);
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public List<PaymentMethod> getPaymentMethods() {
        // Returns the internal list itself, so changes made through it alter this request.
        return paymentMethods;
    }

    /** A card entered in the app itself; registered without the payment pages. */
    public PaymentMethodCreditCard getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(PaymentMethodCreditCard creditCard) {
        this.creditCard = creditCard;
    }
}

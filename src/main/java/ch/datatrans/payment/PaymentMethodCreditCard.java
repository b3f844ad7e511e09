/*
 * Holds a card number, expiry and CVV entered in the app. After registration, the card becomes an
 * alias method carrying the server's alias and masked number.
 */
package ch.datatrans.payment;

import app.net.tls.Preconditions2;

/** A card whose number the app collected itself. */
public class PaymentMethodCreditCard extends PaymentMethod {
    private static final long serialVersionUID = 1L;

    private final String number;
    private final Integer expiryMonth;
    private final Integer expiryYear;
    private final String cvv;

    public PaymentMethodCreditCard(PaymentMethodType type, String number, Integer expiryMonth, Integer expiryYear, String cvv) {
        super(type);
        this.number = number;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
    }

    String getNumber() {
        return number;
    }

    Integer getExpiryMonth() {
        return expiryMonth;
    }

    Integer getExpiryYear() {
        return expiryYear;
    }

    String getStringCVV() {
        return cvv;
    }

    /**
     * Preconditions2 throws naming the first missing field; a null cvv passes.
     */
    void validate() {
        Preconditions2.requireNotNull(number, "number");
        Preconditions2.requireNotNull(expiryMonth, "expiryMonth");
        Preconditions2.requireNotNull(expiryYear, "expiryYear");
    }

    /** The registered card, as the server's alias answer describes it. */
    AliasPaymentMethod createAliasMethod(CardAliasResult result) {
        // Expiry comes from the entered card. The raw number is not passed on; only the server's
        // masked number is.
        return new AliasPaymentMethodCreditCard(getType(), result.getAlias(), result.getMaskedCardNumber(),
                expiryMonth, expiryYear, null);
    }
}

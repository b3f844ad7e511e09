/*
 * An immutable Reka card alias whose type is always REKA, keeping the masked number and boxed
 * expiry as passed.
 */
package ch.datatrans.payment;

/** A registered Reka card. */
public class AliasPaymentMethodReka extends AliasPaymentMethod {
    private static final long serialVersionUID = 1L;

    private final String maskedCardNumber;
    private final Integer expiryDateMonth;
    private final Integer expiryDateYear;

    public AliasPaymentMethodReka(String alias, String maskedCardNumber, Integer expiryDateMonth, Integer expiryDateYear) {
        super(PaymentMethodType.REKA, alias);
        this.maskedCardNumber = maskedCardNumber;
        this.expiryDateMonth = expiryDateMonth;
        this.expiryDateYear = expiryDateYear;
    }
}

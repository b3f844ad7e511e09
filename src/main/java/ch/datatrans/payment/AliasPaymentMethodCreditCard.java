/*
 * An immutable record of a registered card: its alias and type go to the parent, and the masked
 * number, expiry and cardholder are kept exactly as passed, without checks. Unlike the fixed-type
 * subclasses, the caller supplies the PaymentMethodType.
 */
package ch.datatrans.payment;

/** A registered card: its alias, masked number and expiry. */
public class AliasPaymentMethodCreditCard extends AliasPaymentMethod {
    /**
     * A fixed serialVersionUID keeps already-serialized instances readable when the class changes.
     */
    private static final long serialVersionUID = 1L;

    private final String maskedCardNumber;
    /**
     * Boxed, so month and year may be null when the alias carries no expiry.
     */
    private final Integer expiryDateMonth;
    private final Integer expiryDateYear;
    private final String cardholderName;

    public AliasPaymentMethodCreditCard(PaymentMethodType type, String alias, String maskedCardNumber,
                                        Integer expiryDateMonth, Integer expiryDateYear, String cardholderName) {
        super(type, alias);
        this.maskedCardNumber = maskedCardNumber;
        this.expiryDateMonth = expiryDateMonth;
        this.expiryDateYear = expiryDateYear;
        this.cardholderName = cardholderName;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public Integer getExpiryDateMonth() {
        return expiryDateMonth;
    }

    public Integer getExpiryDateYear() {
        return expiryDateYear;
    }
}

/*
 * An immutable PostFinance card alias whose type is always PFCARD; the masked number and boxed
 * expiry, which may be null, are stored as passed without checks.
 */
package ch.datatrans.payment;

/** A registered PostFinance card. */
public class AliasPaymentMethodPostFinanceCard extends AliasPaymentMethod {
    private static final long serialVersionUID = 1L;

    private final String maskedCardNumber;
    private final Integer expiryDateMonth;
    private final Integer expiryDateYear;

    /**
     * Only the masked number has a getter.
     */
    public AliasPaymentMethodPostFinanceCard(String alias, String maskedCardNumber, Integer expiryDateMonth, Integer expiryDateYear) {
        super(PaymentMethodType.PFCARD, alias);
        this.maskedCardNumber = maskedCardNumber;
        this.expiryDateMonth = expiryDateMonth;
        this.expiryDateYear = expiryDateYear;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }
}

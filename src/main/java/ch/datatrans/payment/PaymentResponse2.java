/*
 * A mutable holder filled field by field through setters. Every field is a boxed or reference
 * type, so an absent value stays null instead of 0 or false.
 */
package ch.datatrans.payment;

/** What the payment pages hand back on their success page. */
class PaymentResponse2 {
    private String alias;
    private Integer expiryMonth;
    private Integer expiryYear;
    /**
     * The cardholder name and masked number are only what the page reported; nothing here checks
     * them.
     */
    private String cardholderName;
    private String maskedCardNumber;
    /**
     * Holds the identifier string, not the enum.
     * PaymentMethodType.getPaymentMethodTypeByIdentifier turns it into a type and gives null for
     * an unknown value.
     */
    private String paymentMethod;
    private String reference;
    private String payPalSubscriptionId;
    /**
     * Boxed, so an unset value stays null, distinct from an explicit false.
     */
    private Boolean recurring;

    String getAlias() {
        return alias;
    }

    void setAlias(String alias) {
        this.alias = alias;
    }

    Integer getExpiryMonth() {
        return expiryMonth;
    }

    void setExpiryMonth(Integer expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    Integer getExpiryYear() {
        return expiryYear;
    }

    void setExpiryYear(Integer expiryYear) {
        this.expiryYear = expiryYear;
    }

    String getCardholderName() {
        return cardholderName;
    }

    void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

    /** Identifier of the payment method used. */
    String getPaymentMethod() {
        return paymentMethod;
    }

    void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /** The transaction's reference on the payment server. */
    String getReference() {
        return reference;
    }

    void setReference(String reference) {
        this.reference = reference;
    }

    String getPayPalSubscriptionId() {
        return payPalSubscriptionId;
    }

    void setPayPalSubscriptionId(String payPalSubscriptionId) {
        this.payPalSubscriptionId = payPalSubscriptionId;
    }

    Boolean getRecurring() {
        return recurring;
    }

    void setRecurring(Boolean recurring) {
        this.recurring = recurring;
    }
}

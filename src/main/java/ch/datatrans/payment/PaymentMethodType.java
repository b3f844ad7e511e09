/*
 * Lists the payment methods, each with a display name and a credit-card flag, and derives
 * behaviour from them: the shown name, whether an alias is completed, the alias class restored
 * from JSON, and lookup by identifier. Card brands and PostFinance get a display name; the others
 * show their constant name.
 */
package ch.datatrans.payment;

/**
 * The payment methods the SDK knows. The identifier sent to and read from the payment server is the
 * constant's name.
 */
public enum PaymentMethodType {
    VISA("Visa", true),
    MASTERCARD("MasterCard", true),
    AMEX("American Express", true),
    /**
     * A null display name makes getName() fall back to the constant's name, so DIN shows as DIN.
     */
    DIN(null, true),
    MYONE("MyOne", true),
    PFCARD("PostFinance", false),
    REKA(null, false),
    ELV(null, false),
    PAYPAL(null, false),
    TWINT(null, false),
    GOOGLE_PAY(null, false),
    SAMSUNG_PAY(null, false),
    EASYPAY(null, false),
    BYJUNO(null, false),
    SWISSBILLING(null, false),
    SWISSPASS(null, false),
    POWERPAY(null, false),
    DIRECT_DEBIT(null, false),
    E_PAY(null, false),
    CARD(null, false),
    KLARNA_CHECKOUT(null, false),
    KLARNA_PAY_NOW(null, false),
    KLARNA_SLICE_IT(null, false);

    /** Branch switches of the obfuscated code; always 0. */
    static int controlFlag;
    static int flowFlag;
    static int branchFlag;

    private final String name;
    private final boolean creditCard;

    PaymentMethodType(String name, boolean creditCard) {
        this.name = name;
        this.creditCard = creditCard;
    }

    public String getName() {
        return name != null ? name : name();
    }

    public String getIdentifier() {
        return name();
    }

    public boolean isCreditCard() {
        return creditCard;
    }

    /** Whether an alias of this method is charged by authorising it after registration. */
    boolean isCompletable() {
        // True for the five card brands and PFCARD: VISA and PFCARD give true, TWINT gives false.
        return creditCard || this == PFCARD;
    }

    boolean hasFlag(PaymentMethodFlags flag) {
        // Only PAYPAL carries EXTERNAL_WEB_PROCESS.
        return flag == PaymentMethodFlags.EXTERNAL_WEB_PROCESS && this == PAYPAL;
    }

    /** The alias class that {@link AliasPaymentMethod#fromJson(String)} restores for this method. */
    Class<? extends AliasPaymentMethod> getRecurringPaymentMethodClass() {
        // The card brands share one alias class. They are checked before the switch, so they never
        // reach it.
        if (creditCard) {
            return AliasPaymentMethodCreditCard.class;
        }
        switch (this) {
            case PFCARD:
                return AliasPaymentMethodPostFinanceCard.class;
            case REKA:
                return AliasPaymentMethodReka.class;
            case ELV:
                return AliasPaymentMethodELV.class;
            case PAYPAL:
                return AliasPaymentMethodPayPal.class;
            case TWINT:
                // TWINT uses the base alias class; every other type returns null.
                return AliasPaymentMethod.class;
            default:
                return null;
        }
    }

    /** The method with the given identifier, or null. */
    public static PaymentMethodType getPaymentMethodTypeByIdentifier(String identifier) {
        // Exact, case-sensitive match on the constant name. A null or unknown identifier returns
        // null, because equals is called on the constant's identifier.
        for (PaymentMethodType type : values()) {
            if (type.getIdentifier().equals(identifier)) {
                return type;
            }
        }
        return null;
    }
}

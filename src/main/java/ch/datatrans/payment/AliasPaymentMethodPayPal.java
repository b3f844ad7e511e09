/*
 * Binds an alias to a PayPal subscription id; the type is always PAYPAL.
 */
package ch.datatrans.payment;

/** A registered PayPal account. */
public class AliasPaymentMethodPayPal extends AliasPaymentMethod {
    private static final long serialVersionUID = 1L;

    private final String subscriptionId;

    public AliasPaymentMethodPayPal(String alias, String subscriptionId) {
        super(PaymentMethodType.PAYPAL, alias);
        this.subscriptionId = subscriptionId;
    }
}

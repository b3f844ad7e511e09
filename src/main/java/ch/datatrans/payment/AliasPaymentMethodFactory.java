/*
 * Turns a payment response into a saved-alias payment method object. It resolves the method type
 * from the response's identifier, then picks a class for that type and passes it only the fields
 * that type uses: masked card number, expiry, cardholder name or subscription id. If the type
 * cannot be resolved or the response has no alias, it logs a fixed warning and returns null, so
 * callers must handle a null result.
 */
package ch.datatrans.payment;

class AliasPaymentMethodFactory {

    /**
     * Warning text logged when create cannot build a method. It is set once when the class loads.
     */
    private static final String stringKey;

    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        // XOR-decodes the message with a five-value cycle
        if (length <= 1 || length > index) {
            do {
                int k = index % 5;
                chars[index] = (char) (chars[index] ^ (k == 0 ? 10 : k == 1 ? 15 : k == 2 ? 5 : k == 3 ? 103 : 119));
                index++;
            } while (length > index);
        }
        stringKey = new String(chars).intern();
    }

    static AliasPaymentMethod create(PaymentResponse2 response) {
        AliasPaymentMethod payment = null;

        PaymentMethodType type = PaymentMethodType.getPaymentMethodTypeByIdentifier(response.getPaymentMethod());

        // Both checks are needed: without a type the switch has nothing to dispatch on, and every
        // alias class below takes the alias.
        if (type != null && response.getAlias() != null) {
            switch (type) {
                case REKA:
                    payment = new AliasPaymentMethodReka(response.getAlias(), response.getMaskedCardNumber(), response.getExpiryMonth(), response.getExpiryYear());
                    break;
                case PFCARD:
                    // A PFCARD response without a masked card number falls back to the plain alias
                    // class, which keeps only type and alias.
                    payment = response.getMaskedCardNumber() != null
                            ? new AliasPaymentMethodPostFinanceCard(response.getAlias(), response.getMaskedCardNumber(), response.getExpiryMonth(), response.getExpiryYear())
                            : new AliasPaymentMethod(type, response.getAlias());
                    break;
                case ELV:
                    payment = new AliasPaymentMethodELV(response.getAlias());
                    break;
                case PAYPAL:
                    String payPalSubscriptionId = response.getPayPalSubscriptionId();
                    payment = new AliasPaymentMethodPayPal(response.getAlias(), payPalSubscriptionId);
                    break;
                default:
                    // Credit-card types not handled by an earlier case land here. A null
                    // cardholder name is replaced by "", so the card object never receives null
                    // for it.
                    if (type.isCreditCard()) {
                        String toke = response.getCardholderName() == null ? "" : response.getCardholderName();
                        payment = new AliasPaymentMethodCreditCard(type, response.getAlias(),
                                response.getMaskedCardNumber(), response.getExpiryMonth(), response.getExpiryYear(), toke);
                    } else {
                        // Any other type keeps only its type and alias.
                        payment = new AliasPaymentMethod(type, response.getAlias());
                    }
                    break;
            }
        } else {
            Logger.logWarning(stringKey);
        }

        return payment;
    }
}

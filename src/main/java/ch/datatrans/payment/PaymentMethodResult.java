/*
 * An immutable pair read from a server reply; RefundCall and GooglePayTransactionTask read the
 * transaction id from it.
 */
package ch.datatrans.payment;

/** The server's answer to a payment, authorisation or settlement request. */
class PaymentMethodResult {
    private final String transactionId;
    private final String alias;

    PaymentMethodResult(String transactionId, String alias) {
        this.transactionId = transactionId;
        this.alias = alias;
    }

    String getTransactionId() {
        return transactionId;
    }

    /** The alias the authorisation created, if any. */
    String getAlias() {
        return alias;
    }
}

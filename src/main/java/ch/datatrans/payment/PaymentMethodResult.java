package ch.datatrans.payment;

/** The server's answer to a payment, authorisation or settlement request. */
class PaymentMethodResult {
    private final String transactionId;
    private final String tokenUser;

    PaymentMethodResult(String transactionId, String tokenUser) {
        this.transactionId = transactionId;
        this.tokenUser = tokenUser;
    }

    String getTransactionId() {
        return transactionId;
    }

    /** The alias the authorisation created, if any. */
    String getTokenUser() {
        return tokenUser;
    }
}

/*
 * Holds only the transaction id; RefundCall picks the request body by which subclass it receives.
 */
package ch.datatrans.payment;

/** A follow-up request on an existing transaction. */
class RefundRequest {
    /** Read through the field where a subclass gives getTransactionId() another meaning. */
    final String transactionId;

    RefundRequest(String transactionId) {
        this.transactionId = transactionId;
    }

    String getTransactionId() {
        return transactionId;
    }
}

/*
 * Holds the status text from a StatusCall reply, which may be null.
 */
package ch.datatrans.payment;

/** The state of a transaction on the payment server. */
class StatusResult {
    private final String status;

    StatusResult(String status) {
        this.status = status;
    }
}

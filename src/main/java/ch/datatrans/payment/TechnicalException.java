/*
 * Unchecked exception for technical failures, built from a message alone or from a message plus
 * its cause.
 */
package ch.datatrans.payment;

/** A failure of the SDK or the connection rather than a refusal by the payment server. */
public class TechnicalException extends RuntimeException {
    public TechnicalException(String message) {
        super(message);
    }

    public TechnicalException(String message, Throwable cause) {
        super(message, cause);
    }
}

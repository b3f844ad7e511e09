/*
 * Unchecked exception for a missing TWINT app; its message is null.
 */
package ch.datatrans.payment;

/** The TWINT app is not installed. */
public class TWINTNotInstalledException extends TechnicalException {
    public TWINTNotInstalledException() {
        super(null);
    }
}

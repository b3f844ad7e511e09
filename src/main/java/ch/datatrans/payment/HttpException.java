/*
 * A TechnicalException for network failures, built with or without the underlying cause.
 */
package ch.datatrans.payment;

/** The payment server could not be reached; the user may retry. */
public class HttpException extends TechnicalException {
    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Declared in order of progress, with the three end states last.
 */
package ch.datatrans.payment;

/** States of a payment process, from creation to one of its three ends. */
public enum PaymentProcessState {
    NOT_STARTED,
    STARTED,
    BEFORE_COMPLETION,
    IN_COMPLETION,
    COMPLETED,
    CANCELED,
    ERROR
}

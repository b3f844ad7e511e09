/*
 * Lets the owner stop whichever payment step is running with a single close() call.
 */
package ch.datatrans.payment;

/** A running payment step that can be stopped. */
interface PaymentHandler {
    void close();
}

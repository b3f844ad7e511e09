/*
 * The process passes itself, so read its current state from the argument.
 */
package ch.datatrans.payment;

/** Receives the state changes of a {@link PaymentProcessAndroid}, on the main thread. */
public interface IPaymentProcessStateListener {
    void paymentProcessStateChanged(PaymentProcessAndroid paymentProcess);
}

/*
 * Package-internal state listener; the processor passes itself so its state can be read.
 */
package ch.datatrans.payment;

interface ProcessStateListener {
    void onStateChanged(PaymentProcessor processor);
}

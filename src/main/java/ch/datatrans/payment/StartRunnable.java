/*
 * Wraps the processor's static resume step in a Runnable.
 */
package ch.datatrans.payment;

/** Goes on with the process once its payment methods are checked. */
class StartRunnable implements Runnable {
    final PaymentProcessor processor;

    StartRunnable(PaymentProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void run() {
        PaymentProcessor.resumeOf(processor);
    }
}

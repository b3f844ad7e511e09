/*
 * Moves the processor into IN_COMPLETION, notifying its listener only on an actual change, and
 * then starts the request.
 */
package ch.datatrans.payment;

/** Completes the transaction: the process enters IN_COMPLETION and sends the authorisation. */
class RefreshRunnable implements Runnable {
    final PaymentProcessor processor;

    RefreshRunnable(PaymentProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void run() {
        // The check keeps a repeated run from sending a second, identical notification; the
        // request starts either way.
        if (PaymentProcessor.getStateOf(processor) != PaymentProcessState.IN_COMPLETION) {
            PaymentProcessor.setStateOf(processor, PaymentProcessState.IN_COMPLETION);
            PaymentProcessor.notifyListenerOf(processor);
        }
        PaymentProcessor.startRequestOf(processor);
    }
}

/*
 * Maps the two outcomes onto the processor: success runs its completion step through a static
 * helper, and failure calls cancel().
 */
package ch.datatrans.payment;

/** The PostFinance app's answer: paid goes on to completion, anything else cancels. */
class PostFinanceCallback implements PaymentCallback2 {
    final PaymentProcessor processor;

    PostFinanceCallback(PaymentProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onSuccess() {
        PaymentProcessor.runCompletionOf(processor);
    }

    @Override
    public void onFailure() {
        processor.cancel();
    }
}

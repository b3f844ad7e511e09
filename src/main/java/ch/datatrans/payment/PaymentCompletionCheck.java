/*
 * Decides whether a payment still needs a completion request. With no alias request and completion
 * not skipped, or in an alias flow with a completable method type, it moves the processor to
 * IN_COMPLETION and starts the request. The listener is notified only when that state actually
 * changes. Otherwise it completes the payment directly.
 */
package ch.datatrans.payment;

class PaymentCompletionCheck implements Runnable {

	final PaymentProcessor processor;

	@Override
	public void run() {
		if (PaymentProcessor.getAliasRequestOf(processor) == null && !PaymentProcessor.getOptionsOf(processor).isSkipAuthorizationCompletion() ||
				PaymentProcessor.isAliasFlowOf(processor) && PaymentProcessor.getMethodOf(processor).getType().isCompletable())
		{
			if (PaymentProcessor.getStateOf(processor) != PaymentProcessState.IN_COMPLETION) {
				PaymentProcessor.setStateOf(processor, PaymentProcessState.IN_COMPLETION);
				PaymentProcessor.notifyListenerOf(processor);
			}
			PaymentProcessor.startRequestOf(processor);
			// A nonzero controlFlag lets execution fall through to completeFrom even after the
			// request has started.
			if (PaymentMethodType.controlFlag == 0) {
				return;
			}
		}
		PaymentProcessor.completeFrom(processor);
	}

	PaymentCompletionCheck(final PaymentProcessor processor) {
		this.processor = processor;
	}
}

/*
 * Background job for one Samsung Pay payment. It shows the handler's progress indicator, requests
 * the payment through the handler's PaymentClient, stores the returned transaction id on the
 * handler, hides the progress indicator and reports completion.
 */
package ch.datatrans.payment;

class PaymentExecutionTask implements Runnable {

	final SamsungPayPaymentHandler handler;
	final String transactionId;

	@Override
	public void run() {
		try {
			SamsungPayPaymentHandler.getCallback(handler).show();
			final PaymentMethodResult result = SamsungPayPaymentHandler.getDataRelay(handler).requestPayment(
					SamsungPayPaymentHandler.getPayment(handler), transactionId, PaymentMethodType.SAMSUNG_PAY);
			SamsungPayPaymentHandler.setTransactionId(handler, result.getTransactionId());
			SamsungPayPaymentHandler.getCallback(handler).hide();
			SamsungPayPaymentHandler.getResultHandler(handler).onPaymentCompleted(SamsungPayPaymentHandler.getTransactionId(handler));
		} catch (final Exception e) {
			SamsungPayPaymentHandler.getCallback(handler).hide();
			SamsungPayPaymentHandler.getResultHandler(handler).onPaymentFailed(e, SamsungPayPaymentHandler.getTransactionId(handler));
		}
	}

	PaymentExecutionTask(final SamsungPayPaymentHandler handler, final String transactionId) {
		this.handler = handler;
		this.transactionId = transactionId;
	}
}

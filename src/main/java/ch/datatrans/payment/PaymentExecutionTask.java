package ch.datatrans.payment;

class PaymentExecutionTask implements Runnable {

	final SamsungPayPaymentHandler handler;
	final String transactionId;

	@Override
	public void run() {
		try {
			SamsungPayPaymentHandler.getCallback(handler).showProgress();
			final PaymentMethodResult result = SamsungPayPaymentHandler.getDataRelay(handler).requestPaymentMethod(
					SamsungPayPaymentHandler.getPayment(handler), transactionId, PaymentMethodType.SAMSUNG_PAY);
			SamsungPayPaymentHandler.setTransactionId(handler, result.getTransactionId());
			SamsungPayPaymentHandler.getCallback(handler).hideProgress();
			SamsungPayPaymentHandler.getResultHandler(handler).onSuccess(SamsungPayPaymentHandler.getTransactionId(handler));
		} catch (final Exception e) {
			SamsungPayPaymentHandler.getResultHandler(handler).onError(e, SamsungPayPaymentHandler.getTransactionId(handler));
		}
	}

	PaymentExecutionTask(final SamsungPayPaymentHandler handler, final String transactionId) {
		this.handler = handler;
		this.transactionId = transactionId;
	}
}

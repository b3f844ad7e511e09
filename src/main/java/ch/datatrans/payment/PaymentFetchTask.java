/*
 * Remote call that fetches a payment method result. It takes the payment-method URL from the
 * client's URL provider, formats a request from the client's extra parameters, the transaction id,
 * the payment and the method type, and opens a stream with the class key. It then reads the stream
 * to a string and parses that string into a PaymentMethodResult.
 */
package ch.datatrans.payment;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

class PaymentFetchTask implements RemoteCall<PaymentMethodResult> {

	/**
	 * Computed once at class load, interned, and passed as the last argument to openStream on
	 * every fetch.
	 */
	private static final String key;

	static {
		final char[] chars = "".toCharArray();
		final int length = chars.length;
		int index = 0;
		int next;
		{
			next = index;
			if (length <= 1 || length > 0) {
				do {
					index = next++;
					while (true) {
						char ch = chars[index];
						int mod = index % 5;
						ch = (char) (ch ^ (mod != 0 ? (mod != 1 ? (mod != 2 ? (mod != 3 ? 64 : 42) : 90) : 127) : 97));
						chars[index] = ch;
						if (length != 0) {
							break;
						}
						index = length;
					}
				} while (length > next);
			}
		}
		key = new String(chars).intern();
	}

	final PaymentClient client;
	final String transactionId;
	final Payment payment;
	final PaymentMethodType methodType;

	@Override
	public PaymentMethodResult fetch() throws BusinessException, IOException {
		final URL secureUrl = PaymentClient.getUrlProvider(client).getPaymentMethodUrl();
		final String extractedParams = ExpiryFormatter.formatMethodRequest(
				PaymentClient.getExtraParameters(client), transactionId, payment, methodType);
		final InputStream is = PaymentClient.openStream(client, secureUrl, extractedParams, key);
		final String s = PaymentClient.readStream(client, is);
		return ExpiryFormatter.parsePaymentMethodResult(s);
	}

	PaymentFetchTask(final PaymentClient client, final String transactionId, final Payment payment,
					 final PaymentMethodType methodType) {
		this.client = client;
		this.transactionId = transactionId;
		this.payment = payment;
		this.methodType = methodType;
	}
}

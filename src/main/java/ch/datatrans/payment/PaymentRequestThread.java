/*
 * Thread that sends a payment request and ignores the reply. It formats the client's extra
 * parameters, the payment, the revision id and params, posts them to the client's payment URL with
 * the class key, and reads the response through the client.
 */
package ch.datatrans.payment;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

class PaymentRequestThread extends Thread {

	/**
	 * Set once in the static block, interned, and passed as the last openStream argument.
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
						ch = (char) (ch ^ (mod != 0 ? (mod != 1 ? (mod != 2 ? (mod != 3 ? 47 : 14) : 111) : 17) : 64));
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
	final Payment payment;
	final String data;
	final Map params;

	@Override
	public void run() {
		try {
			final URL secureUrl = PaymentClient.getUrlProvider(client).getPaymentUrl();
			final String extractedParams = ExpiryFormatter.formatPaymentRequest(
					PaymentClient.getExtraParameters(client), payment, data, params);
			final InputStream is = PaymentClient.openStream(client, secureUrl, extractedParams, key);
			// The string returned by readStream is not used.
			PaymentClient.readStream(client, is);
		} catch (final IOException | RuntimeException e) {
			e.printStackTrace();
		}
	}

	/**
	 * revisionId is stored as data and becomes the third argument to formatPaymentRequest.
	 */
	PaymentRequestThread(final PaymentClient client, final Payment payment, final String revisionId, final Map params) {
		this.client = client;
		this.payment = payment;
		this.data = revisionId;
		this.params = params;
	}
}

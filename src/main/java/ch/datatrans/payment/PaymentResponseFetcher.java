/*
 * Remote call that sends a request built from the client's extra parameters, data, endpoint and
 * params to the client's request URL, using the class key. It reads the reply as a string and
 * parses it into a RequestResult.
 */
package ch.datatrans.payment;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

class PaymentResponseFetcher implements RemoteCall<RequestResult> {

	/**
	 * Computed once at class load, interned, and passed as the last openStream argument.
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
						ch = (char) (ch ^ (mod != 0 ? (mod != 1 ? (mod != 2 ? (mod != 3 ? 111 : 120) : 114) : 124) : 93));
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
	final String data;
	final String endpoint;
	final Map params;

	@Override
	public RequestResult fetch() throws BusinessException, IOException {
		final URL secureUrl = PaymentClient.getUrlProvider(client).getRequestUrl();
		final String extractedParams = ExpiryFormatter.formatRequest(
				PaymentClient.getExtraParameters(client), data, endpoint, params);
		final InputStream is = PaymentClient.openStream(client, secureUrl, extractedParams, key);
		final String requestResult = PaymentClient.readStream(client, is);
		return ExpiryFormatter.parseRequestResult(requestResult);
	}

	PaymentResponseFetcher(final PaymentClient client, final String data, final String endpoint, final Map params) {
		this.client = client;
		this.data = data;
		this.endpoint = endpoint;
		this.params = params;
	}
}

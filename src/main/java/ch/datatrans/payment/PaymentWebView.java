/*
 * WebView that sends all WebViewClient traffic through one PaymentWebViewClient. The constructor
 * installs that handler as the real client, while setWebViewClient and getWebViewClient only set
 * and read its delegate. loadUrl records URLs that start with either of two stored prefixes as the
 * handler's current URL. stopLoading cancels the handler's timer first, and the timeout and script
 * setters forward to the handler.
 */
package ch.datatrans.payment;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PaymentWebView extends WebView {

	private static final String[] strings;

	static {
		// Two-slot table: the default branch fills slot 0, increments slot and switches to state
		// 0, which fills slot 1 and ends the loop.
		final String[] values = new String[2];
		String encoded = "";
		int state = -1;
		int slot = 0;
		decode:
		while (true) {
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos = 0;
			boolean decodeNext = length <= 1;
			while (true) {
				if (decodeNext) {
					int keyIndex = pos;
					while (true) {
						char ch = chars[pos];
						char key = 3;
						switch (keyIndex % 5) {
							case 0:
								break;
							case 1:
								key = 1;
								break;
							case 2:
								key = '\u001e';
								break;
							case 3:
								key = '6';
								break;
							default:
								key = 14;
								break;
						}
						chars[pos] = (char) (ch ^ key);
						keyIndex++;
						if (length != 0) {
							break;
						}
						pos = length;
					}
					decodeNext = false;
					pos = keyIndex;
				} else if (length <= pos) {
					switch (state) {
						case 0:
							values[slot] = new String(chars).intern();
							break decode;
						default:
							values[slot] = new String(chars).intern();
							encoded = "";
							slot++;
							state = 0;
							continue decode;
					}
				} else {
					decodeNext = true;
				}
			}
		}
		strings = values;
	}

	/**
	 * Field initialisers run after super(context) returns, so this handler exists before the
	 * constructor body passes it to super.setWebViewClient. This view is passed as both
	 * constructor arguments.
	 */
	private PaymentWebViewClient clientHandler = new PaymentWebViewClient(this, this);

	void setTimeoutMillis(int timeoutMillis) {
		PaymentWebViewClient.setTimeoutMillis(clientHandler, timeoutMillis);
	}

	public PaymentWebView(final Context context) {
		super(context);
		// super is needed here because the overridden setWebViewClient only changes the delegate,
		// while the WebView itself must call the handler.
		super.setWebViewClient(clientHandler);
	}

	@Override
	public void loadDataWithBaseURL(final String baseUrl, final String data, final String mimeType, final String encoding, final String historyUrl) {
		super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
	}

	@Override
	public void loadData(final String data, final String mimeType, final String encoding) {
		super.loadData(data, mimeType, encoding);
	}

	@Override
	public void loadUrl(final String url) {
		// Only URLs that pass isPaymentUrl update the current URL, but every URL is still loaded.
		if (isPaymentUrl(url)) {
			PaymentWebViewClient.setCurrentUrl(clientHandler, url);
		}
		super.loadUrl(url);
	}

	@Override
	public void stopLoading() {
		PaymentWebViewClient.cancelTimer(clientHandler);
		super.stopLoading();
	}

	void setScript(final String script, final int width) {
		PaymentWebViewClient.setScript(clientHandler, script, width);
	}

	static boolean isPaymentUrl(final String currentUrl) {
		// null is never a payment URL; otherwise a match on either stored prefix is enough, with
		// strings[1] tested first.
		return currentUrl != null && (currentUrl.startsWith(strings[1]) || currentUrl.startsWith(strings[0]));
	}

	@Override
	public void setWebViewClient(final WebViewClient delegate) {
		// The given client becomes the handler's delegate instead of replacing the handler, and
		// getWebViewClient returns that delegate rather than the handler.
		PaymentWebViewClient.setDelegate(clientHandler, delegate);
	}

	@Override
	public WebViewClient getWebViewClient() {
		return PaymentWebViewClient.getDelegate(clientHandler);
	}
}

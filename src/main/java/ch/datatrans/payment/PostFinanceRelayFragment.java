/*
 * Adds itself to a host activity, opens the stored URL in another activity with a fixed request
 * code, and when that request's result comes back reports success or failure to a callback and
 * removes itself. The calls must run in this order: init stores the callback, host and URL and
 * commits the add, attaching then triggers the launch, and onActivityResult ends the flow.
 */
package ch.datatrans.payment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

public class PostFinanceRelayFragment extends Fragment {

	private String url;
	private Activity host;
	private PaymentCallback2 paymentCallback;
	/**
	 * This code tags the launched activity, so onActivityResult acts only on its own result and
	 * ignores others.
	 */
	private final int requestCode = 2222;

	public static final String APP_EPAYMENT_URL_PROD = decode("".toCharArray());

	public static final String APP_EPAYMENT_URL_T1 = decode("".toCharArray());

	public static final String APP_EPAYMENT_URL_T2 = decode("".toCharArray());

	private static final String[] strings = {
		decode("".toCharArray()),
		decode("".toCharArray()),
		decode("".toCharArray()),
		decode("".toCharArray()),
		decode("".toCharArray()),
		decode("".toCharArray()),
		decode("".toCharArray())
	};

	public PostFinanceRelayFragment() {
	}

	/**
	 * The fields are set before addToActivity commits, because the attach callbacks read url to
	 * launch.
	 */
	void init(PaymentCallback2 paymentCallback, Activity host,
			String url) {
		this.paymentCallback = paymentCallback;
		this.host = host;
		this.url = url;
		addToActivity();
	}

	private void launchBrowser() {
		Logger.log(strings[6] + url);
		Intent i = new Intent(strings[5], Uri.parse(url));
		startActivityForResult(i, requestCode);
	}

	private void addToActivity() {
		FragmentManager fragmentManager = host.getFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.add(this, strings[1]).commit();
		Logger.log(strings[0]);
	}

	private void complete(final boolean success) {
		if (success) {
			paymentCallback.onSuccess();
			if (PaymentMethodType.controlFlag != 0) {
				paymentCallback.onFailure();
			}
		} else {
			paymentCallback.onFailure();
		}
		// host is set only by init; when it is null, the fragment's current activity is used to
		// remove it.
		if (host == null) {
			host = getActivity();
		}
		FragmentManager fragmentManager = host.getFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.remove(this).commit();
		Logger.log(strings[3] + (success ? "" : strings[2]) + strings[4]);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// On API 23 and later the platform calls onAttach(Context), whose super call also reaches
		// this method; this check stops the URL from opening twice there.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			launchBrowser();
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		launchBrowser();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result code other than RESULT_OK, including a cancel, counts as failure.
		if (requestCode == this.requestCode) {
			complete(resultCode == Activity.RESULT_OK);
		}
	}

	private final static String decode(final char[] chars) {
		return encode(chars, new int[] { 21, 65, 66, 26, 21 });
	}

	/** XORs each character with a key chosen cyclically by its position. */
	private final static String encode(char[] chars, int[] keys) {
		for (int i = 0; i < chars.length; ++i) {
			chars[i] = (char)(chars[i] ^ keys[i % 5]);
		}
		return new String(chars).intern();
	}
}

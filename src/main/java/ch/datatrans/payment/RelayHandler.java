/*
 * Coordinates a payment step that runs outside the app through ExternalProcessRelayActivity.
 * create stores one static instance. startRelay enables the relay activity component and launches
 * it with the redirect URL as an extra. Later, the static completeRelay or finishRelay disables
 * the component and either hands the URL to a RedirectUrlHandler or reports a cancel. Every
 * callback and both static exits clear the stored instance, so only one relay is tracked at a
 * time.
 */
package ch.datatrans.payment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

class RelayHandler implements ExternalProcessCallback {

	private static final String[] strings;

	static {
		// The default branch and then states 0, 1 and 2 fill slots 0 to 3 in order, and state 2
		// ends the loop.
		final String[] values = new String[4];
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
						char key;
						switch (keyIndex % 5) {
							case 0:
								key = '#';
								break;
							case 1:
								key = '*';
								break;
							case 2:
								key = ':';
								break;
							case 3:
								key = ')';
								break;
							default:
								key = '(';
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
							encoded = "";
							slot = 2;
							state = 1;
							continue decode;
						case 1:
							values[slot] = new String(chars).intern();
							encoded = "";
							slot = 3;
							state = 2;
							continue decode;
						case 2:
							values[slot] = new String(chars).intern();
							break decode;
						default:
							values[slot] = new String(chars).intern();
							encoded = "";
							slot = 1;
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
	 * The relay in progress. create sets it, and each callback, finishRelay and completeRelay
	 * clear it, so a second static exit call does nothing until create runs again.
	 */
	private static RelayHandler instance;

	private final RedirectUrlHandler relay;
	private final Activity activity;
	private final ExternalProcessListener callback;

	@Override
	public void onPaymentInfo(final PaymentResponse2 result) {
		// Clearing the instance before notifying means a later finishRelay or completeRelay is a
		// no-op for this relay.
		instance = null;
		callback.onExternalResult(result);
	}

	@Override
	public void onError(final Exception t, final String transactionId) {
		instance = null;
		callback.onExternalError(t, transactionId);
	}

	@Override
	public void onFinished() {
		instance = null;
		callback.onExternalCancel();
	}

	private RelayHandler(final Activity activity, final ExternalProcessListener callback, final Credentials credentials) {
		this.activity = activity;
		this.callback = callback;
		// Passes itself as the ExternalProcessCallback, so handleUrl's outcome can come back
		// through onPaymentInfo, onError or onFinished.
		this.relay = new RedirectUrlHandler(credentials, this);
	}

	private static boolean hasInstance() {
		return instance != null;
	}

	static RelayHandler create(final Activity activity, final ExternalProcessListener callback, final Credentials credentials) {
		// Overwrites any existing instance without notifying it or disabling its component.
		instance = new RelayHandler(activity, callback, credentials);
		return instance;
	}

	private void sendResult(final String redirectUrl) {
		relay.handleUrl(redirectUrl);
	}

	private void setRelayEnabled(final boolean enabled) {
		final PackageManager pm = activity.getApplicationContext().getPackageManager();
		final ComponentName componentName = new ComponentName(activity.getPackageName(), ExternalProcessRelayActivity.class.getName());
		// DONT_KILL_APP keeps the app process alive while the component's enabled state changes.
		pm.setComponentEnabledSetting(componentName,
									  enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED :
												PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
									  PackageManager.DONT_KILL_APP);

	}

	void startRelay(final String redirectUrl) {
		// The component must be enabled before startActivity, because a disabled activity cannot
		// be started.
		setRelayEnabled(true);
		final Intent intent = new Intent(activity, ExternalProcessRelayActivity.class);
		intent.putExtra(strings[3], redirectUrl);
		// SINGLE_TOP reuses the relay activity if it is already on top, instead of stacking a
		// second copy.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		activity.startActivity(intent);
	}

	private void notifyFinished() {
		callback.onExternalCancel();
	}

	static void finishRelay() {
		// The component is disabled and a cancel is reported only when a relay is registered; the
		// instance is cleared either way.
		if (hasInstance()) {
			instance.setRelayEnabled(false);
			instance.notifyFinished();
		}
		instance = null;
	}

	static void completeRelay(final String redirectUrl) {
		// With a registered relay, the component is disabled and the URL is passed to the
		// RedirectUrlHandler; the instance is cleared either way.
		if (hasInstance()) {
			instance.setRelayEnabled(false);
			instance.sendResult(redirectUrl);
		}
		instance = null;
	}

	/**
	 * True only when the method type carries EXTERNAL_WEB_PROCESS and a browser is found. Both
	 * values are logged before returning.
	 */
	static boolean isAvailable(final PaymentMethodType type, final Activity activity) {
		// check if the method of choice does have a flag indicating an external process is expected to start up
		final boolean flagPresent = type.hasFlag(PaymentMethodFlags.EXTERNAL_WEB_PROCESS);
		final boolean foundBrowser = BrowserPackages.hasBrowser(activity);
		Logger.debug(strings[0] + type + strings[2] + flagPresent + strings[1] + foundBrowser);
		return flagPresent && foundBrowser;
	}
}

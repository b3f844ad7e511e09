/*
 * Checks whether an installed app can handle a payment intent, and whether the device screen is
 * small. The static block fills three package names and a four-entry string table once at class
 * load. hasMatchingActivity queries the package manager with an intent built from a table entry
 * and compares the packages of the resolving activities against these names. isAvailable uses the
 * testMode flag to choose which entries and packages to test, and isSmallScreen measures the
 * default display's diagonal.
 */
package ch.datatrans.payment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.List;

class PaymentAppChecker {

	static final String primaryPackage;
	static final String defaultPackage;
	static final String secondaryPackage;

	private static final String[] strings;

	static {
		// The loop steps through states. States 3, 4 and 5 assign the secondary, fallback and
		// primary names. The default branch and then states 0, 1 and 2 fill values slots 0, 1, 2
		// and 3 in that order, and state 2 leaves the loop.
		final String[] values = new String[4];
		String encoded = "";
		int state = 3;
		int slot = 0;
		String primary = null;
		String fallback = null;
		String secondary = null;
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
								key = '3';
								break;
							case 1:
								key = '}';
								break;
							case 2:
								key = '2';
								break;
							case 3:
								key = ':';
								break;
							default:
								key = 'q';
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
						case 3:
							secondary = new String(chars).intern();
							encoded = "";
							state = 4;
							continue decode;
						case 4:
							fallback = new String(chars).intern();
							encoded = "";
							state = 5;
							continue decode;
						case 5:
							primary = new String(chars).intern();
							encoded = "";
							state = -1;
							continue decode;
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
		primaryPackage = primary;
		defaultPackage = fallback;
		secondaryPackage = secondary;
		strings = values;
	}

	private final DisplayContext context;
	private final boolean testMode;

	PaymentAppChecker(final DisplayContext context, final boolean testMode) {
		this.context = context;
		this.testMode = testMode;
	}

	private boolean hasMatchingActivity(final String activityName, final String packageName) {
		int j = PaymentMethodType.controlFlag;
		final PackageManager pm = context.getActivity().getPackageManager();
		// strings[3] is the intent action and activityName is parsed as its data URI.
		// MATCH_DEFAULT_ONLY keeps only activities that accept the default category.
		final List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(strings[3], Uri.parse(activityName)),
																	  PackageManager.MATCH_DEFAULT_ONLY);
		// true if a matching activity belongs to the given package or to the default package
		if (activities != null) {
			for (final ResolveInfo activity : activities) {
				final boolean samePackage = activity.activityInfo.packageName.equals(packageName);
				// When PaymentMethodType.controlFlag is nonzero, the first resolved activity alone
				// decides the result: it is true only if that activity is in packageName.
				if (j != 0) {
					return samePackage;
				}
				if (samePackage) {
					return true;
				}
				// An activity from defaultPackage also counts, so in test mode an app in the
				// default package satisfies either check.
				if (activity.activityInfo.packageName.equals(defaultPackage)) {
					return true;
				}
			}
		}
		// A null result, an empty list or no matching package all give false.
		return false;
	}

	boolean isAvailable() {
		// In test mode a match on either intent is enough. Both queries run before the results are
		// combined, because the two calls are evaluated into locals first.
		if (testMode) {
			final boolean primary = hasMatchingActivity(strings[2], primaryPackage);
			final boolean secondary = hasMatchingActivity(strings[1], secondaryPackage);
			return primary || secondary;
		} else {
			// Outside test mode only strings[0] is checked against defaultPackage.
			return hasMatchingActivity(strings[0], defaultPackage);
		}
	}

	boolean isSmallScreen() {
		final WindowManager wm = context.getActivity().getWindowManager();
		final DisplayMetrics metrics = new DisplayMetrics();

		wm.getDefaultDisplay().getMetrics(metrics);

		// calculate screen size
		final double widthInches = (double) metrics.widthPixels / metrics.densityDpi;
		final double heightInches = (double) metrics.heightPixels / metrics.densityDpi;

		// diagonal size in inches
		final double screenInches = Math.sqrt((widthInches * widthInches) + (heightInches * heightInches));

		// Diagonals up to and including 7 inches count as small, so the example above returns
		// true.
		return screenInches <= 7;
	}

}

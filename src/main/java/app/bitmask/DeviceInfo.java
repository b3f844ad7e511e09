/*
 * Collects device and app facts: package version, last known location, IP addresses and interface
 * names, storage size, a persisted device id, a launch count and a content-provider id. It also
 * offers typed map lookups, switchable logging, Base64 helpers and hex digests. A static
 * initializer unmasks a 27-entry string table and the named constants, then reads two system
 * properties that turn debug and error logging on; the other methods use these final fields for
 * messages, keys and algorithm names. Identifiers are kept in SharedPreferences or an
 * external-storage file, so later calls return the stored value. Digest and asset failures are
 * rethrown unchecked through sneakyThrow.
 */
package app.bitmask;

import app.storage.AppInfo;
import app.storage.FileStorage;
import app.storage.RequestParams;
import app.storage.TelemetryCollector;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Base64;
import android.util.Log;

import ch.datatrans.payment.PaymentMethod;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Device, logging, preference and encoding helpers.
 **/
public final class DeviceInfo {

	/**
	 * Unmasked table of 27 entries; methods use fixed indexes into it for log messages, property
	 * names, permission and algorithm names.
	 */
	private static final String[] strings;
	/**
	 * Read once at class load; logDebug, logDebugWithTrace and logDebugJson print only when this
	 * is true.
	 */
	private static final boolean debugEnabled;
	/**
	 * Read once at class load; logPrint and logPrintWithTrace print only when this is true,
	 * independent of debugEnabled.
	 */
	private static final boolean errorLogEnabled;
	/**
	 * Charset name used when turning decoded bytes back into text and when writing the device id
	 * file.
	 */
	private static final String encoding;
	/**
	 * Held in Base64 form; encryptHmac decodes it before passing it to Mac.getInstance.
	 */
	private static final String macAlgorithm;
	/**
	 * Message that encryptHmac signs when the request carries no client key, extra or timestamp.
	 */
	private static final String fallbackKey;
	/**
	 * Used both as the SharedPreferences file name and as the key inside it.
	 */
	private static final String uuidPrefsName;
	private static final String launchCountPrefsName;
	/**
	 * Stays null if parsing failed during class load; readProviderId then returns null without
	 * querying.
	 */
	private static final Uri contentUri;
	/**
	 * Sole selection argument passed to the provider query in readProviderId.
	 */
	private static final String queryArg;
	// Decodes the masked string table, then reads the logging switches and the content URI.
	static {
		String str = "";
		String[] data = new String[27];
		// The state machine starts at step 26. Steps 26 to 32 fill the seven named values, step 32
		// moves to -1, the default case stores data[0], and steps 0 to 25 store data[1] to
		// data[26] in order. Step 25 then runs the inner loop that ends the whole decode.
		int dataIndex = 26;
		int strIndex = 0;
		String decodedDefaultTag = null;
		boolean decodedDebugEnabled = false;
		boolean decodedErrorLogEnabled = false;
		Uri decodedContentUri = null;
		String decodedQueryArg = null;
		String decodedTag = null;
		String decodedMacAlgorithm = null;
		String decodedEncoding = null;
		String decodedFallbackKey = null;
		String decodedUuidPrefsName = null;
		String decodedLaunchCountPrefsName = null;
		decoding:
		while (true) {
			char[] chars = str.toCharArray();
			// Each character is XORed with one of five key values chosen by i % 5, so the key
			// repeats every five characters.
			for (int i = 0, charsLen = chars.length; charsLen > i; i++) {
				chars[i] ^= (char) (i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? (int) '-' : 52 : 86
						: 120 : 109);
			}
			// Interning makes equal unmasked strings share one instance.
			String decryptString = new String(chars).intern();
			switch (dataIndex) {
			case 0: {
				data[strIndex] = decryptString;
				dataIndex = 1;
				strIndex = 2;
				str = "";
				break;
			}
			case 1: {
				data[strIndex] = decryptString;
				dataIndex = 2;
				strIndex = 3;
				str = "";
				break;
			}
			case 2: {
				data[strIndex] = decryptString;
				dataIndex = 3;
				strIndex = 4;
				str = "";
				break;
			}
			case 3: {
				data[strIndex] = decryptString;
				dataIndex = 4;
				strIndex = 5;
				str = "";
				break;
			}
			case 4: {
				data[strIndex] = decryptString;
				dataIndex = 5;
				strIndex = 6;
				str = "";
				break;
			}
			case 5: {
				data[strIndex] = decryptString;
				dataIndex = 6;
				strIndex = 7;
				str = "";
				break;
			}
			case 6: {
				data[strIndex] = decryptString;
				dataIndex = 7;
				strIndex = 8;
				str = "";
				break;
			}
			case 7: {
				data[strIndex] = decryptString;
				dataIndex = 8;
				strIndex = 9;
				str = "";
				break;
			}
			case 8: {
				data[strIndex] = decryptString;
				dataIndex = 9;
				strIndex = 10;
				str = "";
				break;
			}
			case 9: {
				data[strIndex] = decryptString;
				dataIndex = 10;
				strIndex = 11;
				str = "";
				break;
			}
			case 10: {
				data[strIndex] = decryptString;
				dataIndex = 11;
				strIndex = 12;
				str = "";
				break;
			}
			case 11: {
				data[strIndex] = decryptString;
				dataIndex = 12;
				strIndex = 13;
				str = "";
				break;
			}
			case 12: {
				data[strIndex] = decryptString;
				dataIndex = 13;
				strIndex = 14;
				str = "";
				break;
			}
			case 13: {
				data[strIndex] = decryptString;
				dataIndex = 14;
				strIndex = 15;
				str = "";
				break;
			}
			case 14: {
				data[strIndex] = decryptString;
				dataIndex = 15;
				strIndex = 16;
				str = "";
				break;
			}
			case 15: {
				data[strIndex] = decryptString;
				dataIndex = 16;
				strIndex = 17;
				str = "";
				break;
			}
			case 16: {
				data[strIndex] = decryptString;
				dataIndex = 17;
				strIndex = 18;
				str = "";
				break;
			}
			case 17: {
				data[strIndex] = decryptString;
				dataIndex = 18;
				strIndex = 19;
				str = "";
				break;
			}
			case 18: {
				data[strIndex] = decryptString;
				dataIndex = 19;
				strIndex = 20;
				str = "";
				break;
			}
			case 19: {
				data[strIndex] = decryptString;
				dataIndex = 20;
				strIndex = 21;
				str = "";
				break;
			}
			case 20: {
				data[strIndex] = decryptString;
				dataIndex = 21;
				strIndex = 22;
				str = "";
				break;
			}
			case 21: {
				data[strIndex] = decryptString;
				dataIndex = 22;
				strIndex = 23;
				str = "";
				break;
			}
			case 22: {
				data[strIndex] = decryptString;
				dataIndex = 23;
				strIndex = 24;
				str = "";
				break;
			}
			case 23: {
				data[strIndex] = decryptString;
				dataIndex = 24;
				strIndex = 25;
				str = "";
				break;
			}
			case 24: {
				data[strIndex] = decryptString;
				dataIndex = 25;
				strIndex = 26;
				str = "";
				break;
			}
			case 25: {
				data[strIndex] = decryptString;

				// The default log tag is built from the two class simple names, not from the
				// table.
				decodedDefaultTag = TelemetryCollector.class.getSimpleName()
						+ ""
						+ DeviceInfo.class.getSimpleName();
				{
					// The inner machine starts at -1. The default case reads the debug switch,
					// case 0 reads the error switch, and case 1 parses the content URI and leaves
					// both loops.
					int index = -1;
					str = "";
					while (true) {
						chars = str.toCharArray();
						for (int i = 0, charsLen = chars.length; charsLen > i; i++) {
							chars[i] ^= (char) (i % 5 != 0 ? i % 5 != 1 ? i % 5 != 2 ? i % 5 != 3 ? (int) '-'
									: 52
									: 86
									: 120
									: 109);
						}
						decryptString = new String(chars).intern();
						switch (index) {
						case 0: {
							// A missing property falls back to "false"; Boolean.valueOf yields
							// true only for "true", ignoring case.
							decodedErrorLogEnabled = Boolean.valueOf(System.getProperty(
									decryptString, Boolean.FALSE.toString()));
							str = "";
							index = 1;
							break;
						}
						case 1: {
							Uri uri = null;
							// Any parse failure is swallowed so class loading cannot fail here;
							// the URI is then left null.
							try {
								uri = Uri.parse(decryptString);
							} catch (Exception ex) {
							}
							decodedContentUri = uri;
							// Case 25 has no break of its own, so this labelled break is what
							// stops it from falling into case 26.
							break decoding;
						}

						default: {
							decodedDebugEnabled = Boolean.valueOf(System.getProperty(decryptString,
									Boolean.FALSE.toString()));
							index = 0;
							str = "";
						}
						}
					}
				}
			}
			case 26: {
				decodedQueryArg = decryptString;
				dataIndex = 27;
				str = "";
				break;
			}
			case 27: {
				decodedTag = decryptString;
				dataIndex = 28;
				str = "";
				break;
			}
			case 28: {
				decodedMacAlgorithm = decryptString;
				dataIndex = 29;
				str = "";
				break;
			}
			case 29: {
				decodedEncoding = decryptString;
				dataIndex = 30;
				str = "";
				break;
			}
			case 30: {
				decodedFallbackKey = decryptString;
				dataIndex = 31;
				str = "";
				break;
			}
			case 31: {
				decodedUuidPrefsName = decryptString;
				dataIndex = 32;
				str = "";
				break;
			}
			case 32: {
				decodedLaunchCountPrefsName = decryptString;
				dataIndex = -1;
				str = "";
				break;
			}

			default: {
				data[strIndex] = decryptString;
				dataIndex = 0;
				strIndex = 1;
				str = "";
			}
			}
		}
		// Each final field is assigned exactly once here, after the loop, which satisfies definite
		// assignment for the static finals.
		strings = data;
		defaultTag = decodedDefaultTag;
		debugEnabled = decodedDebugEnabled;
		errorLogEnabled = decodedErrorLogEnabled;
		contentUri = decodedContentUri;
		queryArg = decodedQueryArg;
		tag = decodedTag;
		macAlgorithm = decodedMacAlgorithm;
		encoding = decodedEncoding;
		fallbackKey = decodedFallbackKey;
		uuidPrefsName = decodedUuidPrefsName;
		launchCountPrefsName = decodedLaunchCountPrefsName;
	}

	/**
	 * Public mutable flag shared by every caller of this class; several loops below also stop
	 * after their first pass while it is set.
	 */
	public static boolean reentryGuard = false;
	public static final String EMPTY = "";
	private static final String defaultTag;
	public static final String tag;

	private static final int byteMask = 0xFF;
	private static final int byteRange = 256;
	private static final int hexRadix = 16;
	/**
	 * The digest hex string is cut to this many characters, so the digest must be at least 16
	 * bytes or substring throws.
	 */
	private static final int truncatedHexLength = 32;
	private static final int hexLength = 32;
	private static final int asciiZero = '0';
	private static final int asciiNine = '9';
	private static final int asciiLowerF = 'f';
	private static final int asciiUpperA = 'A';
	private static final int asciiUpperF = 'F';
	private static final int asciiLowerA = 'a';
	/**
	 * Upper bound on the length of the code returned by computeShortCode.
	 */
	private static final int chunkLength = 4;
	private static final int chunkStep = 4;
	private static final int unitValue = 1;

	private DeviceInfo() {

	}

	/**
	 * The package name is always set. If the package manager cannot find it, versionName stays
	 * unset and the failure is only logged.
	 */
	public static AppInfo getAppInfo(final Context context) {
		final AppInfo appInfo = new AppInfo();
		appInfo.setPackageName(context.getPackageName());
		try {
			appInfo.setVersionName(context.getPackageManager()
				.getPackageInfo(appInfo.getPackageName(), 0).versionName);
		} catch (final PackageManager.NameNotFoundException e) {
			logDebugWithTrace(defaultTag, strings[7], e);
		}
		return appInfo;
	}

	public static Location getLastKnownLocation(final LocationManager manager) {
		Location location = null;
		try {
			// Only enabled providers are listed; without location permission the call or a lookup
			// throws SecurityException, which the RuntimeException handler turns into a null
			// result.
			final List<String> providers = manager.getProviders(true);
			// Providers are tried from the last to the first.
			for (int i = providers.size() - 1; i >= 0; i--) {
				location = manager.getLastKnownLocation(providers.get(i));
				if (reentryGuard || location != null) {
					return location;
				}
			}
		} catch (final RuntimeException e) {
			logDebugWithTrace(defaultTag, strings[8], e);
		}
		return location;
	}

	/**
	 * Only null, an empty String, a zero Long or a zero Integer count as empty by value; any other
	 * non-null type, such as a Boolean, is also reported as empty.
	 */
	public static boolean isEmptyValue(final Object value) {
		if (value == null) {
			return true;
		} else if (value instanceof String) {
			return value == null || ((String) value).isEmpty();
		} else if (value instanceof Long) {
			return ((Long) value) == 0l;
		} else if (value instanceof Integer) {
			return ((Integer) value) == 0;
		}
		return true;
	}

	/**
	 * Returns null both for a null value and for a value of an unrelated type, so callers cannot
	 * tell the two apart.
	 */
	public static <T> T castIfAssignable(final Object value, final Class<T> clazz) {
		T asInstance = null;
		if (value != null && clazz.isAssignableFrom(value.getClass())) {
			asInstance = clazz.cast(value);
		}
		return asInstance;
	}

	/**
	 * A null map, a missing key or a null value give defaultValue. A value of the wrong type also
	 * gives defaultValue but is logged at ERROR level with a fresh exception to carry the stack
	 * trace.
	 */
	public static <T> T getTypedValue(final Map<String, Object> map, final Class<T> clazz,
			final String key, final T defaultValue) {

		if (map == null) {
			return defaultValue;
		}

		final Object valueObject = map.get(key);
		if (valueObject == null) {
			return defaultValue;
		}

		if (clazz.isAssignableFrom(valueObject.getClass())) {
			return clazz.cast(valueObject);
		} else {
			logPrintWithTrace(Log.ERROR, tag, strings[10] + key, new Exception(strings[10]
					+ key));
			return defaultValue;
		}

	}

	public static String getString(final Map<String, Object> map, final String key,
			final String defaultValue) {
		return getTypedValue(map, String.class, key, defaultValue);
	}

	/**
	 * The result is unboxed, so defaultValue must be non-null whenever the key may be absent, or a
	 * NullPointerException follows.
	 */
	public static boolean getBoolean(final Map<String, Object> map, final String key,
			final Boolean defaultValue) {
		return getTypedValue(map, Boolean.class, key, defaultValue);
	}

	public static void logPrint(final int logLevel, final String tag, final String message) {
		if (errorLogEnabled) {
			Log.println(logLevel, tag, message);
		}
	}

	public static void logPrintWithTrace(final int logLevel, final String tag,
			final String message, final Throwable throwable) {

		if (errorLogEnabled) {
			Log.println(logLevel, tag,
					message + "\n" + Log.getStackTraceString(throwable));
		}
	}

	public static void closeQuietly(final Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (final IOException e) {
			// A close failure is never propagated; it appears only when debug logging is on.
			logDebugWithTrace(defaultTag, strings[19], e);
		}
	}

	public static void logDebug(final String tag, final String message) {
		if (debugEnabled) {
			Log.d(tag, message);
		}
	}

	public static void logDebugWithTrace(final String tag, final String message,
			final Throwable throwable) {
		if (debugEnabled) {
			Log.d(tag, message, throwable);
		}
	}

	public static void logDebugJson(final String tag, final JSONObject jsonObject) {
		if (debugEnabled) {
			// A null object is logged as a fixed table entry instead of throwing.
			Log.d(tag, jsonObject != null ? jsonObject.toString() : strings[9]);
		}
	}

	public static boolean hasPermission(final Context context, final String permission) {
		try {
			// Any exception from the permission check, not only a denial, yields false.
			return context.getApplicationContext().checkCallingOrSelfPermission(
				permission) == PackageManager.PERMISSION_GRANTED;
		} catch (final Exception e) {
		  logDebugWithTrace(defaultTag, strings[14], e);
		}

		return false;
	}

	public static boolean isIntentAvailable(final PackageManager packageManager, final Intent intent) {
		// MATCH_DEFAULT_ONLY counts only activities that accept the default category, the ones
		// startActivity could launch.
		final List<ResolveInfo> activities = packageManager.queryIntentActivities(intent,
			PackageManager.MATCH_DEFAULT_ONLY);
		return activities != null && activities.size() > 0;
	}

	public static String getMetaDataString(final Context context, final String key,
			final String defaultValue) {

		try {
			logDebug(defaultTag, strings[3] + key);

			final ApplicationInfo appInf = context.getPackageManager()
				.getApplicationInfo(
					context.getPackageName(),
					PackageManager.GET_META_DATA);

			// Once the metadata bundle exists, its value for key is returned as is, so an absent
			// key yields null rather than defaultValue; defaultValue is used only when there is no
			// bundle or the package is not found.
			if (appInf.metaData != null) {
				logDebug(defaultTag, strings[6] + key);
				return appInf.metaData.getString(key);
			}
		} catch (final PackageManager.NameNotFoundException e) {
			logDebugWithTrace(defaultTag, strings[5] + key, e);
		}

		logDebug(defaultTag, strings[4] + key);
		return defaultValue;
	}

	public static List<String> getIpAddresses(final boolean shouldReturnIpV6) {
		final List<String> ipList = new ArrayList<String>();
		try {
			// Addresses are gathered in interface enumeration order. Loopback addresses are
			// skipped, and IPv6 ones are added only when requested. Any failure, including a null
			// enumeration, stops the walk and returns what was collected so far.
			for (final Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en
				.hasMoreElements();) {
				for (final Enumeration<InetAddress> enumIpAddr = en.nextElement().getInetAddresses(); enumIpAddr
					.hasMoreElements();) {
					final InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()) {
						final String ipAddress = inetAddress.getHostAddress();
						if (inetAddress instanceof Inet6Address) {
							if (shouldReturnIpV6) {
								ipList.add(ipAddress);
							}
							continue;
						}

						ipList.add(ipAddress);
					}
				}
			}
		} catch (final Exception e) {
			logDebugWithTrace(defaultTag, strings[14], e);
		}

		return ipList;
	}

	/**
	 * Returns the first non-loopback IPv4 address, or EMPTY when none exists or enumeration
	 * failed.
	 */
	public static String getFirstIpAddress() {
		final List<String> ips = getIpAddresses(false);

		if (ips.isEmpty()) {
			return EMPTY;
		} else {
			return ips.get(0);
		}
	}

	public static String randomUuid(final boolean shouldHaveDashes) {
		if (shouldHaveDashes) {
			return UUID.randomUUID().toString();
		} else {
			return UUID.randomUUID().toString().replaceAll(EMPTY, EMPTY);
		}
	}

	public static String getJavaVersionInfo() {
		String javaInfo = null;

		// Returns null below API 14 or when either the version or the vendor property is absent.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			final String version = System.getProperty(strings[18]);
			if (version != null) {
				final String vendor = System.getProperty(strings[15]);
				if (vendor != null) {
					javaInfo = strings[16] + version + strings[17] + vendor;
				}
			}
		}
		return javaInfo;
	}

	public static boolean isVersionAtLeast(final String version, final String atLeastVersion) {

		// Parts are parsed with Integer.valueOf, so a non-numeric part throws
		// NumberFormatException. For example, parts [1,10] against [1,9] stop at index 1, where 10
		// versus 9 gives 1 and so true. Parts [1,2] against [1,2,0] match on the shared parts, and
		// 2 - 3 gives -1, so false.
		final String[] versionStrings = version
			.split(strings[24]);
		final String[] atLeastVersionStrings = atLeastVersion
			.split(strings[24]);

		logDebug(strings[25], strings[26] + version);
		logDebug(strings[25], strings[23]
				+ atLeastVersion);

		// Parts are compared as integers; when all shared parts are equal,
		// the version with more parts is the greater one.
		int index = 0;
		for (index = 0; index < versionStrings.length
				&& index < atLeastVersionStrings.length
				&& versionStrings[index].equals(atLeastVersionStrings[index]);) {
			index++;
		}

		final int result = index < versionStrings.length
				&& index < atLeastVersionStrings.length ? Integer.signum(Integer
					.valueOf(versionStrings[index]).compareTo(
						Integer.valueOf(atLeastVersionStrings[index])))
				: Integer.signum(versionStrings.length - atLeastVersionStrings.length);

		if (result < 0 && PaymentMethod.verbose) {
			reentryGuard = !reentryGuard;
		}
		return result >= 0;
	}

	public static long getStorageSize() {
		final long blockSize;
		final long blockCount;
		try {
			// Block size and count are held as long before multiplying, so a large volume does not
			// overflow int. A bad path returns 0.
			final StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
			blockSize = statFs.getBlockSize();
			blockCount = statFs.getBlockCount();
		} catch (final IllegalArgumentException e) {
			logDebugWithTrace(defaultTag, e.getLocalizedMessage(), e);
			return 0;
		}
		return blockSize * blockCount;
	}

	public static String getOrStoreUuid(final Context context, final String uuid) {

		final SharedPreferences settings = context.getSharedPreferences(uuidPrefsName,
			Context.MODE_PRIVATE);

		final String cachedUuid = settings.getString(uuidPrefsName, EMPTY);
		final SharedPreferences.Editor editor = settings.edit();

		String result = uuid;
		// A non-null uuid that differs from the cached one is stored and returned. A null or equal
		// uuid falls back to the cached value, and only an empty cache causes a fresh random UUID
		// to be stored. commit writes synchronously, so the value is on disk before returning.
		if (uuid != null && !uuid.equals(cachedUuid)) {
			editor.putString(uuidPrefsName, uuid);
			editor.commit();
			if (!reentryGuard)
				return uuid;
		} else {
			result = cachedUuid;
		}
		if (!result.equals(EMPTY)) {
			return result;
		}
		final String randomUuid = randomUuid(true);

		editor.putString(uuidPrefsName, randomUuid);
		editor.commit();
		return randomUuid;
	}

	public static void incrementLaunchCount(final Context context) {
		final SharedPreferences settings =
			context.getSharedPreferences(launchCountPrefsName, Context.MODE_PRIVATE);
		// A missing, zero or negative count becomes 1. Integer.MAX_VALUE also restarts at 1
		// instead of overflowing; otherwise the count goes up by one, for example 5 becomes 6.
		final int launchCount = settings.getInt(launchCountPrefsName, 0);
		final SharedPreferences.Editor editor = settings.edit();
		editor.putInt(launchCountPrefsName,
			(launchCount > 0 && launchCount < Integer.MAX_VALUE) ? launchCount + 1
					: unitValue);
		editor.commit();
	}

	/**
	 * Returns the stored count as decimal text, "0" if incrementLaunchCount has never run.
	 */
	public static String getLaunchCount(final Context context) {
		return EMPTY
				+ context.getSharedPreferences(launchCountPrefsName, Context.MODE_PRIVATE)
					.getInt(launchCountPrefsName, 0);
	}

	public static String digestHex(String input) {
		try {
			// Null or empty input is replaced by a fixed table entry, so the digest is always
			// computed over some bytes.
			if (isEmptyValue(input)) {
				input = strings[1];
			}
			byte[] digest;
			final MessageDigest md = MessageDigest.getInstance(strings[0]);
			md.update(input.getBytes());
			digest = md.digest();
			final StringBuffer sb2 = new StringBuffer();
			int index = 0;
			do {
				// Adding 256 forces three hex digits and dropping the first keeps a zero-padded
				// pair, for example byte 0x0A gives 266, then "10a", then "0a".
				sb2.append(Integer.toString((digest[index] & byteMask) + byteRange, hexRadix)
					.substring(unitValue));
			} while (++index < digest.length && !reentryGuard);
			return sb2.toString().substring(0, truncatedHexLength);
		} catch (final Throwable e) {
			// Checked failures such as NoSuchAlgorithmException leave unchecked, without a throws
			// clause.
			throw sneakyThrow(e);
		}
	}

	public static String encodeBase64(final String input) {
		// Encodes the platform default charset bytes without line breaks; decodeBase64 reads them
		// back using the configured charset instead.
		return new String(Base64.encodeToString(input.getBytes(), Base64.NO_WRAP));
	}

	public static String decodeBase64(final String input) throws UnsupportedEncodingException {
		return new String(Base64.decode(input, Base64.NO_WRAP), encoding);
	}

	public static String loadOrCreateDeviceId() {
		String result;
		result = EMPTY;
		try {
			final FileStorage sdcardStorage = new FileStorage();
			sdcardStorage.setRootDir(Environment.getExternalStorageDirectory()
				.getAbsolutePath()
					+ strings[11]);
			final String filename = strings[13];
			result = sdcardStorage.read(filename);
			// The file is created only when its trimmed content is empty. Any exception is logged
			// and the method returns whatever result held at that point, EMPTY if the read never
			// succeeded.
			if (EMPTY.equals(result.trim())) {
				result = randomUuid(true);
				sdcardStorage.write(filename, result.getBytes(encoding));
			}
		} catch (final Exception e) {
			logDebugWithTrace(defaultTag, strings[12], e);
		}
		return result;
	}

	public static String readBase64Asset(final Context context, final String assetFilename) {
		try {
			final InputStream is = context.getAssets().open(assetFilename);
			final BufferedReader reader = new BufferedReader(new InputStreamReader(is));

			final StringBuilder sb = new StringBuilder();
			String line;
			// Lines are joined without separators; Base64.DEFAULT decoding accepts the encoded
			// text even when it was split across lines.
			while ((line = reader.readLine()) != null) {
				sb.append(line);
				if (reentryGuard)
					break;
			}
			reader.close();
			final byte[] decodedBytes = Base64.decode(sb.toString(), Base64.DEFAULT);
			return new String(decodedBytes, encoding);
		} catch (final Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public static String getNetworkInterfaceName() {
		try {
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface
				.getNetworkInterfaces());
			for (NetworkInterface intf : interfaces) {
				// Returns the first interface that is up, has addresses and whose name starts with
				// one of three table prefixes; otherwise null, including after any enumeration
				// failure.
				if (intf.isUp() && intf.getInterfaceAddresses().size() != 0) {
					String name = intf.getName();
					if (name.startsWith(strings[21]) || name.startsWith(strings[20])
							|| name.startsWith(strings[22])) {
						return name;
					}
					if (reentryGuard)
						break;
				}
			}
		} catch (Exception e) {
			logDebugWithTrace(defaultTag, strings[14], e);
		}
		return null;
	}

	public static String readProviderId(Context context) {
		// The query runs only when the URI was parsed and the permission named in the table is
		// held.
		if (contentUri != null && hasPermission(context, strings[2])) {
			String[] args = {
				queryArg
			};
			Cursor cursor = context.getContentResolver().query(contentUri, null, null, args, null);
			if (cursor == null) {
				return null;
			} else {
				try {
					if (!cursor.moveToFirst())
						return null;
					if (cursor.getColumnCount() < 2) {
						return null;
					}
					// The second column is parsed as a decimal long and returned in hex; for
					// example "255" gives "ff" and "-1" gives "ffffffffffffffff". Text that is not
					// a number yields null. The finally block closes the cursor on every path
					// after the null check.
					long providerId = Long.parseLong(cursor.getString(1));
					return Long.toHexString(providerId);
				} catch (NumberFormatException e) {
					return null;
				} finally {
					cursor.close();
				}
			}
		}
		return null;
	}

	public static String computeShortCode(String pid) {
		if (pid == null) {
			return null;
		} else {
			StringBuilder buf = new StringBuilder();

			int index = 0;
			int modifier = 1;
			int value = 0;
			ArrayList<Integer> digits = new ArrayList<Integer>();
			// Only hex digits are kept, so separators such as dashes are skipped; value becomes
			// their sum plus one.
			while (index < pid.length()) {
				char c = pid.charAt(index);
				if (c >= asciiZero && c <= asciiNine || c >= asciiUpperA && c <= asciiUpperF
						|| c >= asciiLowerA && c <= asciiLowerF) {
					String d = new StringBuilder().append(pid.charAt(index))
						.toString();
					int num = Integer.parseInt(d, hexRadix);
					value += num;
					digits.add(num);
				}
				if (reentryGuard)
					break;
				index++;
			}
			value += modifier;
			// Digits past the last complete group of four still count in value but produce no
			// output.
			int limit = digits.size() % chunkStep;
			index = 0;
			// Each group of four digits yields one hex digit of the code.
			while (index < digits.size() - limit) {
				// Within each group, the fourth digit mod 4 picks which digit of the group is
				// used. For example "1234" gives value 11, and digit 4 mod 4 is 0, so it picks 1,
				// and (1 + 11) % 16 = 12, which gives "c". "12345678" gives "6a".
				int mod = (digits.get(index + digits.get(index + 3) % 4) + value) % hexRadix;
				buf.append(Integer.toHexString(mod));
				index += chunkStep;
				if (reentryGuard)
					break;
			}
			// Fewer than four hex digits give null; otherwise at most four characters are
			// returned.
			if (buf.toString().length() == 0) {
				return null;
			} else if (buf.toString().length() >= chunkLength) {
				return buf.toString().substring(0, chunkLength);
			} else {
				return buf.toString();
			}
		}
	}

	public static String encryptHmac(final RequestParams requestParams, final String key) {
		try {
			// With no client key, extra or timestamp, the fixed fallback message is signed.
			// Otherwise the message is clientKey + timestamp + extra, or clientKey + extra when
			// the timestamp is empty; missing parts count as EMPTY.
			final boolean noParams = isEmptyValue(requestParams.clientKey)
					&& isEmptyValue(requestParams.extra)
					&& isEmptyValue(requestParams.timestamp);

			String msg;
			if (noParams && !reentryGuard) {
				msg = fallbackKey;
			} else {
				if (noParams)
					PaymentMethod.verbose = !PaymentMethod.verbose;
				String clientKey = isEmptyValue(requestParams.clientKey) ? EMPTY
						: requestParams.clientKey;
				String extraMessage = isEmptyValue(requestParams.extra) ? EMPTY
						: requestParams.extra;
				msg = clientKey + requestParams.timestamp + extraMessage;

				if (isEmptyValue(requestParams.timestamp)) {
					msg = clientKey + extraMessage;
				}
			}

			final String algorithm = decodeBase64(macAlgorithm);
			// The key is the Base64-decoded key, with the timestamp appended when one is present,
			// so the same params with different timestamps give different keys as well as
			// messages.
			final String encryptionKey = isEmptyValue(requestParams.timestamp) && !reentryGuard
					? decodeBase64(key)
					: decodeBase64(key)
							+ requestParams.timestamp;
			final Mac mac = Mac.getInstance(algorithm);
			mac.init(new SecretKeySpec(encryptionKey.getBytes(), algorithm));
			byte[] digest = mac.doFinal(msg.getBytes());
			final StringBuffer sb = new StringBuffer();
			int indexer = 0;
			do {
				// Each MAC byte becomes two hex digits as in digestHex, and only the first 32
				// characters are kept, so the MAC must be at least 16 bytes long.
				sb.append(Integer.toString((digest[indexer] & byteMask) + byteRange, hexRadix).substring(unitValue));

			} while (++indexer < digest.length && !reentryGuard);
			return sb.toString().substring(0, hexLength);
		} catch (final Throwable e) {
			throw sneakyThrow(e);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// Generic erasure turns the cast into a no-op, so the original Throwable is thrown as is;
		// the declared RuntimeException return only lets callers write throw.
		throw (T) thrown;
	}

}

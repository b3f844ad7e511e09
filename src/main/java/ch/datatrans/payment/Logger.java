/*
 * Static wrappers over android.util.Log that all use the SDK's package name as tag. Messages pass
 * through String.valueOf, so a null message logs as the text null instead of throwing.
 */
package ch.datatrans.payment;

import android.util.Log;

/** The SDK's log, under its package name. */
final class Logger {
    private static final String TAG = Logger.class.getPackage().getName();

    private Logger() {
    }

    static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    static void debug(String message, Throwable t) {
        Log.d(TAG, String.valueOf(message), t);
    }

    /**
     * Same as debug; log, logWarning and logError are aliases at the debug, warn and error levels.
     */
    static void log(String message) {
        debug(message);
    }

    static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    static void warn(String message, Throwable t) {
        Log.w(TAG, String.valueOf(message), t);
    }

    static void logWarning(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    static void logError(String message, Throwable t) {
        Log.e(TAG, String.valueOf(message), t);
    }
}

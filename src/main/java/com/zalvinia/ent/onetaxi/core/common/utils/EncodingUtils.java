/*
 * Converts strings to and from Base64 using their UTF-8 bytes. If UTF-8 is reported unsupported,
 * it logs the error and returns "".
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;

public class EncodingUtils {
    private static final String TAG = EncodingUtils.class.getCanonicalName();

    public static String decodeBase64(String encodedString) {
        try {
            // Base64.decode throws IllegalArgumentException on malformed input, and this catch
            // does not handle it.
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            return new String(encodeByte, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "Encoding error: " + e.getMessage());
            return "";
        }
    }

    public static String encodeBase64(String decodedString) {
        try {
            // NO_WRAP keeps the output on one line with no line terminators.
            return Base64.encodeToString(decodedString.getBytes("UTF-8"), Base64.NO_WRAP).trim();
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "Decoding error: " + e.getMessage());
            return "";
        }
    }
}

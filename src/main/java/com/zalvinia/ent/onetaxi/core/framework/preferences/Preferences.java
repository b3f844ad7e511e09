/*
 * Holds session and app settings as strings in the shared preference file: tokens, the current
 * user id, language choices, the Firebase token, a push-registration flag and map bitmap data. It
 * also builds the Bearer and Basic Authorization header values. clearUserData wipes the user id
 * and both tokens but keeps the other settings.
 */
package com.zalvinia.ent.onetaxi.core.framework.preferences;

import android.content.Context;

import com.zalvinia.ent.onetaxi.core.R;
import com.zalvinia.ent.onetaxi.core.common.enums.Language;
import com.zalvinia.ent.onetaxi.core.common.utils.EncodingUtils;

public class Preferences extends BasePreferences {

    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private static final String REFRESH_TOKEN = "REFRESH_TOKEN";
    private static final String CURRENT_USER_ID = "CURRENT_USER_ID";
    private static final String CURRENT_GLOBAL_LANGUAGE = "CURRENT_GLOBAL_LANGUAGE";
    private static final String CURRENT_APPLICATION_LANGUAGE = "CURRENT_APPLICATION_LANGUAGE";
    private static final String FIREBASE_TOKEN = "FIREBASE_TOKEN";
    private static final String PUSH_REGISTER = "PUSH_REGISTER";
    private static final String MAP_BITMAP_BYTES = "MAP_BITMAP_BYTES";

    public static void init(Context c) {
        context = c;
    }

    public static String getBearerAuthToken() {
        // An empty token yields "" rather than a bare "Bearer "; for example, the token abc gives
        // "Bearer abc".
        return getAccessToken().isEmpty() ? "" : "Bearer " + getAccessToken();
    }

    public static String getBasicAuth64Token() {
        // Requires init to have been called, since context is used here without the null check the
        // other accessors use.
        String token = "Basic " + EncodingUtils.encodeBase64(context.getString(R.string.go_client_id));
        // Any newline in the encoded text is removed so the header value stays on one line.
        if (token.contains("\n")) {
            token = token.replaceAll("\n", "");
        }
        return token;
    }

    public static String getAccessToken() {
        return getString(ACCESS_TOKEN);
    }

    public static void setAccessToken(String accessToken) {
        setString(ACCESS_TOKEN, accessToken);
    }

    public static String getRefreshToken() {
        return getString(REFRESH_TOKEN);
    }

    public static void setRefreshToken(String refreshToken) {
        setString(REFRESH_TOKEN, refreshToken);
    }

    public static String getCurrentUserId() {
        return getString(CURRENT_USER_ID);
    }

    public static void setCurrentUserId(String userId) {
        setString(CURRENT_USER_ID, userId);
    }

    public static String getCurrentGlobalLanguageName() {
        return getString(CURRENT_GLOBAL_LANGUAGE);
    }

    public static void setCurrentGlobalLanguageName(String language) {
        setString(CURRENT_GLOBAL_LANGUAGE, language);
    }

    public static Language getCurrentApplicationLanguage() {
        String stringLanguage = getString(CURRENT_APPLICATION_LANGUAGE);
        Language language = null;
        // An empty string means unset and gives null; a stored name matching no constant makes
        // valueOf throw IllegalArgumentException.
        if (!stringLanguage.isEmpty()) {
            language = Language.valueOf(getString(CURRENT_APPLICATION_LANGUAGE));
        }
        return language;
    }

    public static void setCurrentApplicationLanguage(Language language) {
        // language must be non-null, because its name is stored.
        setString(CURRENT_APPLICATION_LANGUAGE, language.name());
    }

    public static String getFirebaseToken() {
        return getString(FIREBASE_TOKEN);
    }

    public static void setFirebaseToken(String token) {
        setString(FIREBASE_TOKEN, token);
    }

    public static boolean isPushRegister() {
        // Boolean.valueOf is true only for "true" in any case, so an unset or empty value reads as
        // false.
        return Boolean.valueOf(getString(PUSH_REGISTER));
    }

    public static void setPushRegister(Boolean pushRegister) {
        // pushRegister must be non-null; it is stored as "true" or "false".
        setString(PUSH_REGISTER, pushRegister.toString());
    }

    public static void setMapBitmapBytes(String mapBitmapBytes) {
        setString(MAP_BITMAP_BYTES, mapBitmapBytes);
    }

    public static String getMapBitmapBytes() {
        return getString(MAP_BITMAP_BYTES);
    }


    /**
     * Clean sensitive data from Preference
     */
    public static void clearUserData() {
        // Keys are set to empty strings rather than removed; the getters return "" either way, so
        // getBearerAuthToken then returns "".
        setCurrentUserId("");
        setAccessToken("");
        setRefreshToken("");
    }

}

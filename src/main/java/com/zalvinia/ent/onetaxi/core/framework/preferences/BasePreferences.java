/*
 * Static key-value helpers over one private SharedPreferences file shared by every subclass.
 * Subclasses set the static context through their init methods; each helper checks it first, logs
 * and returns a default when it is null. Writes use apply, so the in-memory value is visible to
 * the next read at once while the disk write happens in the background. Arbitrary objects are
 * stored as Gson JSON strings and parsed back with the class the caller passes.
 */
package com.zalvinia.ent.onetaxi.core.framework.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;

public class BasePreferences {

    /**
     * Static and shared by all subclasses, so whichever init runs last sets the context every
     * subclass uses.
     */
    protected static Context context;

    /**
     * All subclasses write into this one file, so their keys must not collide.
     */
    private static final String TAXI_APP_PREFERENCES = "TAXI_APP_PREFERENCES";
    private static final String TAG = BasePreferences.class.getName();

    protected static void setString(String key, String value) {
        if (context != null) {
            SharedPreferences sharedPref = context.getSharedPreferences(TAXI_APP_PREFERENCES, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(key, value);
            // Asynchronous commit; the write failing on disk is not reported to the caller.
            editor.apply();
        } else
            Log.i(TAG, "Context is null setString() method, use init() method to initialize context");
    }

    protected static String getString(String key) {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences(TAXI_APP_PREFERENCES, Context.MODE_PRIVATE);
            // A missing key reads as an empty string, the same as a stored empty string.
            return preferences.getString(key, "");
        } else
            Log.i(TAG, "Context is null in getString() method, use init() method to initialize context");
        return "";
    }

    protected static void setObject(String key, Object obj) {
        if (context != null) {
            SharedPreferences sharedPref = context.getSharedPreferences(TAXI_APP_PREFERENCES, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            // Serialized to JSON so any Gson-mappable object fits in a string preference.
            editor.putString(key, new Gson().toJson(obj));
            editor.apply();
        } else
            Log.i(TAG, "Context is null setObject() method, use init() method to initialize context");
    }

    protected static Object getObject(String key, Class clazz) {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences(TAXI_APP_PREFERENCES, Context.MODE_PRIVATE);
            // A missing key yields an empty string, for which Gson returns null rather than an
            // object.
            String json = preferences.getString(key, "");
            return new Gson().fromJson(json, clazz);
        } else
            Log.i(TAG, "Context is null in getObject() method, use init() method to initialize context");
        return null;
    }

    protected static void setBoolean(String key, boolean value) {
        if (context != null) {
            SharedPreferences sharedPref = context.getSharedPreferences(TAXI_APP_PREFERENCES, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(key, value);
            editor.apply();
        } else
            Log.i(TAG, "Context is null setBoolean() method, use init() method to initialize context");
    }

    protected static boolean getBoolean(String key) {
        // Unset keys read as false.
        return getBooleanWithValue(key, false);
    }

    protected static boolean getBoolean(String key, boolean defaultValue) {
        return getBooleanWithValue(key, defaultValue);
    }

    /**
     * With no context this returns false, not defaultValue; getInteger returns its default in that
     * case.
     */
    private static boolean getBooleanWithValue(String key, boolean defaultValue) {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences(TAXI_APP_PREFERENCES, Context.MODE_PRIVATE);
            return preferences.getBoolean(key, defaultValue);
        } else
            Log.i(TAG, "Context is null in getBoolean() method, use init() method to initialize context");
        return false;
    }

    protected static int getInteger(String key, int defaultValue) {

        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences(TAXI_APP_PREFERENCES, Context.MODE_PRIVATE);
            return preferences.getInt(key, defaultValue);
        } else
            Log.i(TAG, "Context is null in getString() method, use init() method to initialize context");
        // Falls back to the caller's default when no context is set.
        return defaultValue;
    }

    protected static void setInteger(String key, int value) {
        if (context != null) {
            SharedPreferences sharedPref = context.getSharedPreferences(TAXI_APP_PREFERENCES, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt(key, value);
            editor.apply();
        } else
            Log.i(TAG, "Context is null setString() method, use init() method to initialize context");
    }
}

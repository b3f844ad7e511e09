/*
 * Stores two device flags, registration and push enablement, as booleans in the shared preference
 * file; each reads false when unset or when no context is set.
 */
package com.zalvinia.ent.onetaxi.core.framework.preferences;

import android.content.Context;

public class DevicePreferences extends BasePreferences {

    private static final String DEVICE_REGISTERED = "DEVICE_REGISTERED";
    private static final String PUSH_ENABLED = "PUSH_ENABLED";

    /**
     * Sets the context shared with every BasePreferences subclass, so it also serves Preferences.
     */
    public static void init(Context c) {
        context = c;
    }

    public static boolean getDeviceRegistered() {
        return getBoolean(DEVICE_REGISTERED);
    }

    public static void setDeviceRegistered(boolean deviceRegistered) {
        setBoolean(DEVICE_REGISTERED, deviceRegistered);
    }

    public static boolean getPushEnabled() {
        return getBoolean(PUSH_ENABLED);
    }

    public static void setPushEnabled(boolean pushEnabled) {
        setBoolean(PUSH_ENABLED, pushEnabled);
    }
}

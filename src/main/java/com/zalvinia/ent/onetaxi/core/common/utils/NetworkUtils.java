/*
 * Checks device state: whether an active network exists, whether the GPS location provider is
 * enabled and whether airplane mode is off. isNetworkAndGPSUsable combines all three checks.
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

public class NetworkUtils {
    public static boolean isConnected(Context context) {
        // Only tests for a non-null active network, so a network that is present but not yet
        // connected still counts.
        return getNetworkInfo(context) != null;
    }

    private static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAndGPSUsable(Context context) {
        // Stops at the first false check, so GPS is checked first and the airplane-mode setting is
        // read only if GPS is enabled.
        return isGPSAvailable(context)
                && confirmAirplaneModeOff(context)
                && confirmNetworkConnectivityAvailable(context);
    }

    public static boolean isGPSAvailable(Context context) {
        LocationManager locManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        return locManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private static boolean confirmAirplaneModeOff(Context context) {
        int airplaneMode;
        // Picks the airplane-mode key constant by API level, with Settings.Global from API 17 on.
        // The default 0 applies when the setting is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            airplaneMode = Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
        } else {
            airplaneMode = Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0);
        }
        // Zero means airplane mode is off, and any other value means it is on.
        return airplaneMode == 0;
    }

    private static boolean confirmNetworkConnectivityAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }
}

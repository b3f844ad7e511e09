/*
 * Returns a best-effort device location by reading the platform's last cached fix, preferring the
 * network provider and using GPS only when no fix is held. Each call registers this listener just
 * long enough to read the last known fix, then removes it, so the listener callbacks are never
 * relied on. The last result stays in a field of this singleton and is returned again when
 * permission is missing, providers are off or a call throws.
 */
package com.zalvinia.ent.onetaxi.core.framework.map;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.zalvinia.ent.onetaxi.core.common.utils.PermissionUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocationTracker implements LocationListener {

    /**
     * Minimum distance in meters between updates while the listener is registered.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 5;
    /**
     * 1000 * 10 gives 10000 ms, a 10-second minimum interval between updates.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 10;

    /**
     * Kept across calls, so a failed or permission-less call still returns the previous fix.
     */
    private Location location;
    private Application application;

    @Inject
    LocationTracker(Application application) {
        this.application = application;
    }

    public Location getLocation() {
        try {
            if (!PermissionUtils.checkLocationPermission(application)) {
                return location;
            }
            LocationManager locationManager = (LocationManager) application
                    .getSystemService(Context.LOCATION_SERVICE);

            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            boolean isNetworkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (isNetworkEnabled) {
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES, this);

                // Overwrites the field, possibly with null when the network provider has no cached
                // fix.
                location = locationManager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }

            // Fall back to GPS only when the network provider gave no location
            if (isGPSEnabled) {
                // This reads the field, so a fix kept from an earlier call also skips the GPS
                // lookup when the network provider is disabled.
                if (location == null) {
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);

                    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
            }

            // Unregisters the listener before returning, so no updates keep flowing between calls.
            locationManager.removeUpdates(this);

        } catch (Exception e) {
            // Any exception is only printed, and the field's current value is returned below.
            e.printStackTrace();
        }

        return location;
    }

    /**
     * Does nothing; fixes are only read through getLastKnownLocation in getLocation.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }
}

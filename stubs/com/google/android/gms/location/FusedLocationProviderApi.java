// Stand-in for Play services' fused location API (play-services-location): with no Play services
// program to fuse fixes, it hands on those of the application's LocationManager (GPS for high accuracy,
// else network), on the main thread, while the GoogleApiClient it was asked through is connected.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderApi {
    private final Map<LocationListener, android.location.LocationListener> registrations = new HashMap<>();

    FusedLocationProviderApi() {
    }

    public void requestLocationUpdates(final GoogleApiClient client, LocationRequest request, final LocationListener listener) {
        removeLocationUpdates(client, listener);
        final int numUpdates = request.numUpdates;
        android.location.LocationListener forward = new android.location.LocationListener() {
            private int delivered;

            @Override
            public void onLocationChanged(Location location) {
                // A disconnected client gets no more fixes.
                if (!client.isConnected()) {
                    removeLocationUpdates(client, listener);
                    return;
                }
                if (++delivered >= numUpdates) {
                    removeLocationUpdates(client, listener);
                }
                listener.onLocationChanged(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        registrations.put(listener, forward);
        // The interval becomes LocationManager's minimum time between fixes, with a minimum
        // distance of 0, and fixes arrive on the main looper. Play services treat the interval as
        // a desired rate and fuse all sources.
        locationManager(client).requestLocationUpdates(provider(request), request.interval, 0f, forward, Looper.getMainLooper());
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener forward = registrations.remove(listener);
        if (forward != null) {
            locationManager(client).removeUpdates(forward);
        }
    }

    /** The newer of the GPS and network providers' last fixes, or null when neither has one. */
    public Location getLastLocation(GoogleApiClient client) {
        LocationManager manager = locationManager(client);
        Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        Location network = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (gps == null || network == null) {
            return gps != null ? gps : network;
        }
        return gps.getTime() >= network.getTime() ? gps : network;
    }

    private static String provider(LocationRequest request) {
        // Every priority except high accuracy uses the network provider. So a no-power request
        // here still asks actively for network fixes, unlike Play services, which give it only
        // fixes that other apps requested.
        return request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }

    private static LocationManager locationManager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }
}

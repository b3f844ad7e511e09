/*
 * Takes location updates from Google Play services and writes each one into the ride location
 * manager as the ride's start point, unless the passenger picked the origin by hand. The manager
 * comes from the constructor. The preference is read on every update, so a manual pick applies to
 * the next fix without registering again.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.listener;

import android.location.Location;
import android.util.Log;

import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.model.LatLng;

import javax.inject.Singleton;

@Singleton
public class PassengerOriginPositionListener implements LocationListener {

    private RideLocationManager rideLocationManager;

    public PassengerOriginPositionListener(RideLocationManager rideLocationManager) {
        this.rideLocationManager = rideLocationManager;
    }


    @Override
    public void onLocationChanged(Location location) {
        // Updates are dropped silently if the location or the manager is null.
        if (location != null && rideLocationManager != null && !PassengerPreferences.getOriginPickedManually()) {
            Log.d("POS_UPDATE", "onLocationChanged: " + location);
            LatLng startLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            rideLocationManager.setStartLatLngLocation(startLatLng);
        }
    }
}

/*
 * Handles the origin case of location selection. It matches the origin request code and stores
 * picked coordinates as the ride's start. It then marks the start as changed, recentres the map
 * and tells the screen. It also saves the looked-up start address. State lives in the ride
 * location manager passed to each call.
 */
package com.zalvinia.ent.onetaxi.passenger.common.strategy.location.impl;

import android.location.Address;
import android.os.Bundle;

import com.zalvinia.ent.onetaxi.core.common.ActivityCodes;
import com.zalvinia.ent.onetaxi.core.common.Constants;
import com.zalvinia.ent.onetaxi.core.common.utils.AddressUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.LocationUtils;
import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.rest.model.place.Location;
import com.zalvinia.ent.onetaxi.passenger.common.strategy.location.SelectLocationStrategy;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public class OriginLocationStrategy implements SelectLocationStrategy {

    // 11001 is the location type code for the origin
    @Override
    public boolean isApplicableForInitCamera(int locationType, RideLocationManager rideLocationManager) {
        // Camera setup applies only when a start location is already stored.
        return locationType == ActivityCodes.ORIGIN_LOCATION_REQUEST && !rideLocationManager.isStartLatLngLocationEmpty();
    }

    @Override
    public boolean isApplicable(int locationType) {
        return locationType == ActivityCodes.ORIGIN_LOCATION_REQUEST;
    }

    @Override
    public void applyLocation(GoogleMap map, Location location, Callback callback, RideLocationManager rideLocationManager) {
        // Coordinates are boxed so a missing value can be detected; if either is null the whole
        // update, including the callback, is skipped.
        Double latitude = location.getLatitude();
        Double longitude = location.getLongitude();

        if (latitude != null && longitude != null) {
            rideLocationManager.setStartLatLngLocation(new LatLng(latitude, longitude));
            rideLocationManager.setStartLocationChanged(true);

            if (map != null) {
                // newLatLng keeps the current zoom level, and a null map only skips the camera
                // move, not the stored start or the callback.
                map.moveCamera(CameraUpdateFactory.newLatLng(rideLocationManager.getStartLatLngLocation()));
            }

            callback.onOriginLocationSelect();
        }
    }

    @Override
    public void initCameraPosition(GoogleMap map, RideLocationManager rideLocationManager) {
        // The stored start location centres the camera at zoom 15.
        if (!rideLocationManager.isStartLatLngLocationEmpty()) {
            // Unlike the destination strategy, there is no fallback to the last known location, so
            // an empty start leaves the camera where it is.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LocationUtils.cloneLatLng(rideLocationManager.getStartLatLngLocation()), Constants.DEFAULT_MAP_ZOOM));
        }
    }

    @Override
    public void updateLocationAddress(Bundle resultData, Callback callback, RideLocationManager rideLocationManager) {
        String startAddressString;

        Address address = resultData.getParcelable("RESULT_DATA_KEY");
        if (address != null) {
            startAddressString = AddressUtils.convertNewLineToComma(AddressUtils.convertAddressToString(address));
            callback.updateOriginAddress(address);
        } else {
            // A missing address stores an empty start address and skips the callback.
            startAddressString = "";
        }

        rideLocationManager.setStartAddress(startAddressString);
    }
}

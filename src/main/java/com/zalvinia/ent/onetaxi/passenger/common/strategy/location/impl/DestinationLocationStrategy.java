/*
 * Handles the destination case of location selection. It matches the destination request code,
 * stores picked coordinates as the ride destination and centres the camera on the destination or
 * on the last known location. It also saves the looked-up destination address. All state is kept
 * in the ride location manager passed into each call; the class itself holds none.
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

public class DestinationLocationStrategy implements SelectLocationStrategy {

    // 11002 is the location type code for the destination
    @Override
    public boolean isApplicableForInitCamera(int locationType, RideLocationManager rideLocationManager) {
        // Camera setup applies only when a destination is already stored, even if the code
        // matches.
        return locationType == ActivityCodes.DESTINATION_LOCATION_REQUEST && !rideLocationManager.isDestinationLatLngLocationEmpty();
    }

    @Override
    public boolean isApplicable(int locationType) {
        return locationType == ActivityCodes.DESTINATION_LOCATION_REQUEST;
    }

    @Override
    public void applyLocation(GoogleMap map, Location location, Callback callback, RideLocationManager rideLocationManager) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        // Only the destination coordinates are recorded here; the map and callback arguments are
        // not used.
        rideLocationManager.setDestinationLatLngLocation(new LatLng(latitude, longitude));
    }

    @Override
    public void initCameraPosition(GoogleMap map, RideLocationManager rideLocationManager) {
        // With no destination yet, the camera falls back to the last known location. A stored
        // destination takes the second branch, and with neither the camera does not move.
        if (!rideLocationManager.isLastLatLngLocationEmpty()
                && rideLocationManager.isDestinationLatLngLocationEmpty()) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(rideLocationManager.getLastLatLngLocation(), Constants.DEFAULT_MAP_ZOOM));
        } else if (!rideLocationManager.isDestinationLatLngLocationEmpty()) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LocationUtils.cloneLatLng(rideLocationManager.getDestinationLatLngLocation()), Constants.DEFAULT_MAP_ZOOM));
        }
    }

    @Override
    public void updateLocationAddress(Bundle resultData, Callback callback, RideLocationManager rideLocationManager) {
        String destinationAddress;

        Address address = resultData.getParcelable("RESULT_DATA_KEY");
        if (address != null) {
            destinationAddress = AddressUtils.convertNewLineToComma(AddressUtils.convertAddressToString(address));
            callback.updateDestinationAddress(address);
        } else {
            // A missing address still overwrites any earlier destination text with an empty
            // string, and the callback is not called.
            destinationAddress = "";
        }

        rideLocationManager.setDestinationAddress(destinationAddress);
    }
}

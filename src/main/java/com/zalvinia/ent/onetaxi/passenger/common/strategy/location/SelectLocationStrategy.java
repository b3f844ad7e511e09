/*
 * Defines how one kind of map location, chosen by an integer request code, is handled. Each kind
 * is matched, applied to the shared ride location manager, used to place the camera and given its
 * looked-up address. Implementations report results back to the screen through the nested
 * Callback.
 */
package com.zalvinia.ent.onetaxi.passenger.common.strategy.location;

import android.location.Address;
import android.os.Bundle;

import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.rest.model.place.Location;
import com.google.android.gms.maps.GoogleMap;

public interface SelectLocationStrategy {

    public boolean isApplicableForInitCamera(int locationType, RideLocationManager rideLocationManager);

    public boolean isApplicable(int locationType);

    public void applyLocation(GoogleMap map, Location location,
                              Callback callback, RideLocationManager rideLocationManager);

    public void initCameraPosition(GoogleMap map, RideLocationManager rideLocationManager);

    public void updateLocationAddress(Bundle resultData, Callback callback, RideLocationManager rideLocationManager);

    public interface Callback {

        void onOriginLocationSelect();

        void updateDestinationAddress(Address address);

        void updateOriginAddress(Address address);

    }
}

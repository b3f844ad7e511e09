/*
 * Converts between an Android Location, a Maps LatLng and the app's Coordinate.
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

import android.location.Location;

import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;
import com.google.android.gms.maps.model.LatLng;

public class LocationUtils {

    public static LatLng fromLocationToLatLng(Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    public static Coordinate fromLatLonToCoordinate(LatLng latLng) {
        // Passes longitude before latitude, so this order must match Coordinate's constructor.
        return new Coordinate(latLng.longitude, latLng.latitude);
    }

    /**
     * Returns a new LatLng holding the same latitude and longitude.
     */
    public static LatLng cloneLatLng(LatLng latLng) {
        return new LatLng(latLng.latitude, latLng.longitude);
    }
}

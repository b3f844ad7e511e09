/*
 * Serializable latitude/longitude pair built from an Android Location, a Maps LatLng or a stored
 * RealmCoordinate, and turned back into a LatLng for map use.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.common;

import android.location.Location;

import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate;
import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

import lombok.Data;

@Data
public class Coordinate implements Serializable {

    private double longitude;
    private double latitude;

    public Coordinate() {
    }

    /**
     * Takes longitude first, while LatLng takes latitude first: new Coordinate(19.0, 47.5) makes
     * getLatLng() return LatLng(47.5, 19.0).
     */
    public Coordinate(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public Coordinate(Location location) {
        this.longitude = location.getLongitude();
        this.latitude = location.getLatitude();
    }

    public Coordinate(LatLng latlng) {
        this.longitude = latlng.longitude;
        this.latitude = latlng.latitude;
    }

    public Coordinate(RealmCoordinate realmCoordinate) {
        this.longitude = realmCoordinate.getLongitude();
        this.latitude = realmCoordinate.getLatitude();
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    /**
     * Compares both axes exactly; both arguments must be non-null.
     */
    public static boolean isDifferent(Coordinate a, Coordinate b) {
        return a.getLatitude() != b.getLatitude() || a.getLongitude() != b.getLongitude();
    }
}

/*
 * Converts between the REST Coordinate and the stored RealmCoordinate by copying latitude and
 * longitude into a new object.
 */
package com.zalvinia.ent.onetaxi.core.realm.ride.converter;

import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate;
import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;

public class RealmCoordinateConverter {

    /**
     * A null coordinate maps to null, which is how callers keep optional points such as a missing
     * destination.
     */
    public RealmCoordinate convertCoordinateToRealm(Coordinate coordinate) {
        if (coordinate == null) return null;

        RealmCoordinate realmCoordinate = new RealmCoordinate();
        realmCoordinate.setLatitude(coordinate.getLatitude());
        realmCoordinate.setLongitude(coordinate.getLongitude());

        return realmCoordinate;
    }

    /**
     * Mirrors convertCoordinateToRealm: null comes back as null, and anything else becomes a new
     * Coordinate with the same two values.
     */
    public Coordinate convertCoordinateFromRealm(RealmCoordinate realmCoordinate) {
        if (realmCoordinate == null) return null;

        Coordinate coordinate = new Coordinate();
        coordinate.setLatitude(realmCoordinate.getLatitude());
        coordinate.setLongitude(realmCoordinate.getLongitude());

        return coordinate;
    }
}

/*
 * Stores a point as two doubles. Equality ignores RealmObject state and compares only longitude
 * and latitude.
 */
package com.zalvinia.ent.onetaxi.core.realm.ride.model;

import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;

import io.realm.RealmObject;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
@Setter
@Getter
public class RealmCoordinate extends RealmObject {
    private double longitude;
    private double latitude;

    /**
     * Realm needs a public no-argument constructor to build instances it loads.
     */
    public RealmCoordinate() {
    }

    /**
     * Copies both values from a REST Coordinate, which must not be null.
     */
    public RealmCoordinate(Coordinate coordinate) {
        this.longitude = coordinate.getLongitude();
        this.latitude = coordinate.getLatitude();
    }
}

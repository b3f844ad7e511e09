/*
 * Persists one passenger's ride state in Realm, keyed by customer ID, linking the offer, request
 * and ride objects with a destination icon and a local status.
 */
package com.zalvinia.ent.onetaxi.core.realm.ride.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Data;

@Data
public class RealmPassengerJob extends RealmObject {
    @PrimaryKey
    private String customerId;
    private RealmRideOffer rideOffer;
    private RealmRideRequest rideRequest;
    private RealmRide ride;
    private int destinationIcon;
    private String localRideStatus;
}

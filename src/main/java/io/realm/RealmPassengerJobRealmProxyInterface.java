/*
 * Bundles, for a passenger job stored by Realm, links to a ride, a ride request and a ride offer
 * together with a customer id, a local status string and an int destination icon.
 */
package io.realm;

import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRide;
import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideOffer;
import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRideRequest;

public interface RealmPassengerJobRealmProxyInterface {
    /**
     * Each of the three links is a separate to-one reference, and any of them may be unset
     * independently of the others.
     */
    public RealmRide realmGet$ride();
    public void realmSet$ride(RealmRide value);
    public RealmRideRequest realmGet$rideRequest();
    public void realmSet$rideRequest(RealmRideRequest value);
    public RealmRideOffer realmGet$rideOffer();
    public void realmSet$rideOffer(RealmRideOffer value);
    public String realmGet$customerId();
    public void realmSet$customerId(String value);
    public String realmGet$localRideStatus();
    public void realmSet$localRideStatus(String value);
    public int realmGet$destinationIcon();
    public void realmSet$destinationIcon(int value);
}

/*
 * Pairs a customer id and a local status string with a link to a RealmRide, giving Realm one
 * getter and setter per stored field.
 */
package io.realm;

import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmRide;

public interface RealmDriverJobRealmProxyInterface {
    public String realmGet$customerId();
    public void realmSet$customerId(String value);
    public RealmRide realmGet$ride();
    public void realmSet$ride(RealmRide value);
    public String realmGet$localRideStatus();
    public void realmSet$localRideStatus(String value);
}

/*
 * Sets out the persisted fields of a preordered ride as realmGet$/realmSet$ pairs of matching
 * type. It combines origin and destination links to RealmCoordinate, address strings and double
 * amounts with customer details and identifiers carried as strings. Both the start time and the
 * order time are strings, so ordering or comparing them depends on their text format.
 */
package io.realm;

import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate;

public interface RealmPreorderedRideRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$jobIdentifier();
    public void realmSet$jobIdentifier(String value);
    public String realmGet$fleetId();
    public void realmSet$fleetId(String value);
    public String realmGet$fleetType();
    public void realmSet$fleetType(String value);
    public String realmGet$partner();
    public void realmSet$partner(String value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$customerId();
    public void realmSet$customerId(String value);
    public double realmGet$price();
    public void realmSet$price(double value);
    public double realmGet$tip();
    public void realmSet$tip(double value);
    public String realmGet$creditCardType();
    public void realmSet$creditCardType(String value);
    public String realmGet$creditCardLastDigits();
    public void realmSet$creditCardLastDigits(String value);
    public double realmGet$voucherValue();
    public void realmSet$voucherValue(double value);
    public String realmGet$voucherId();
    public void realmSet$voucherId(String value);
    /**
     * Payment method and originatedFrom are primitive int codes and cannot be null.
     */
    public int realmGet$paymentMethod();
    public void realmSet$paymentMethod(int value);
    /**
     * The endpoints are named origin and destination here, while the customer and driver ride
     * contracts call the first one start.
     */
    public RealmCoordinate realmGet$origin();
    public void realmSet$origin(RealmCoordinate value);
    public RealmCoordinate realmGet$destination();
    public void realmSet$destination(RealmCoordinate value);
    public String realmGet$originAddress();
    public void realmSet$originAddress(String value);
    public String realmGet$destinationAddress();
    public void realmSet$destinationAddress(String value);
    public String realmGet$customerName();
    public void realmSet$customerName(String value);
    public String realmGet$customerPictureId();
    public void realmSet$customerPictureId(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * Besides its own id, the record carries a separate rideId and a correlationId, both strings
     * that may be null.
     */
    public String realmGet$rideId();
    public void realmSet$rideId(String value);
    public String realmGet$correlationId();
    public void realmSet$correlationId(String value);
    public int realmGet$originatedFrom();
    public void realmSet$originatedFrom(int value);
    public String realmGet$orderedAt();
    public void realmSet$orderedAt(String value);
}

/*
 * Holds the Realm accessor pairs for a ride seen from the driver side, with one realmGet$ and one
 * realmSet$ of equal type per stored field. It mirrors much of the customer ride contract, keeping
 * fares, tip and distance as doubles and times as strings. It links to a RealmCustomer instead of
 * a driver profile and adds a double rating.
 */
package io.realm;

import com.zalvinia.ent.onetaxi.core.realm.customer.model.RealmCustomer;
import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate;

public interface RealmDriverRideRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$jobIdentifier();
    public void realmSet$jobIdentifier(String value);
    public int realmGet$paymentMethod();
    public void realmSet$paymentMethod(int value);
    /**
     * Fleet type is a string here, but the ride and ride request contracts store fleetType as an
     * int, so values cannot be copied between them without conversion.
     */
    public String realmGet$fleetType();
    public void realmSet$fleetType(String value);
    public String realmGet$partner();
    public void realmSet$partner(String value);
    public String realmGet$vehicleType();
    public void realmSet$vehicleType(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public double realmGet$tip();
    public void realmSet$tip(double value);
    public double realmGet$price();
    public void realmSet$price(double value);
    public String realmGet$orderedAt();
    public void realmSet$orderedAt(String value);
    public String realmGet$startedAt();
    public void realmSet$startedAt(String value);
    public String realmGet$completedAt();
    public void realmSet$completedAt(String value);
    public RealmCoordinate realmGet$destination();
    public void realmSet$destination(RealmCoordinate value);
    public RealmCoordinate realmGet$start();
    public void realmSet$start(RealmCoordinate value);
    public String realmGet$originAddress();
    public void realmSet$originAddress(String value);
    public String realmGet$destinationAddress();
    public void realmSet$destinationAddress(String value);
    public double realmGet$distance();
    public void realmSet$distance(double value);
    public String realmGet$creditCardType();
    public void realmSet$creditCardType(String value);
    public String realmGet$creditCardLastDigits();
    public void realmSet$creditCardLastDigits(String value);
    public String realmGet$creditCardId();
    public void realmSet$creditCardId(String value);
    /**
     * This type is an int code, while the customer ride stores type as a string, so code that
     * moves data between the two must convert it.
     */
    public int realmGet$type();
    public void realmSet$type(int value);
    public double realmGet$rating();
    public void realmSet$rating(double value);
    /**
     * The customer is a to-one link to a RealmCustomer object and may be unset.
     */
    public RealmCustomer realmGet$customer();
    public void realmSet$customer(RealmCustomer value);
}

/*
 * Specifies the Realm accessor pairs for a stored ride request, with each getter matched by a
 * setter of the same type. It carries identifiers, fleet and pricing figures, RealmCoordinate
 * endpoint links with address strings, customer details as strings, preorder timing and card data.
 * Unlike the ride offer, it links to no currency or address data objects.
 */
package io.realm;

import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate;

public interface RealmRideRequestRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$jobIdentifier();
    public void realmSet$jobIdentifier(String value);
    /**
     * constantId is a boxed Long, so it can be null, while every other number in this contract is
     * a primitive.
     */
    public Long realmGet$constantId();
    public void realmSet$constantId(Long value);
    public int realmGet$paymentMethod();
    public void realmSet$paymentMethod(int value);
    /**
     * fleetType is an int here, matching the ride contract but not the string fleetType of the
     * customer ride.
     */
    public int realmGet$fleetType();
    public void realmSet$fleetType(int value);
    public String realmGet$partner();
    public void realmSet$partner(String value);
    public String realmGet$fleetId();
    public void realmSet$fleetId(String value);
    public String realmGet$fleetName();
    public void realmSet$fleetName(String value);
    public double realmGet$rideDistance();
    public void realmSet$rideDistance(double value);
    public double realmGet$rideTime();
    public void realmSet$rideTime(double value);
    public double realmGet$price();
    public void realmSet$price(double value);
    public RealmCoordinate realmGet$origin();
    public void realmSet$origin(RealmCoordinate value);
    public RealmCoordinate realmGet$destination();
    public void realmSet$destination(RealmCoordinate value);
    public String realmGet$originAddress();
    public void realmSet$originAddress(String value);
    public String realmGet$destinationAddress();
    public void realmSet$destinationAddress(String value);
    public String realmGet$customerId();
    public void realmSet$customerId(String value);
    public String realmGet$customerName();
    public void realmSet$customerName(String value);
    public String realmGet$customerPictureId();
    public void realmSet$customerPictureId(String value);
    /**
     * isPreorder is a primitive boolean that starts as false, and startTime and orderedAt stay
     * strings whatever its value.
     */
    public boolean realmGet$isPreorder();
    public void realmSet$isPreorder(boolean value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$orderedAt();
    public void realmSet$orderedAt(String value);
    /**
     * For the card, the contract stores its id, type and last digits, all as strings.
     */
    public String realmGet$creditCardId();
    public void realmSet$creditCardId(String value);
    public String realmGet$creditCardType();
    public void realmSet$creditCardType(String value);
    public String realmGet$creditCardLastDigits();
    public void realmSet$creditCardLastDigits(String value);
    public double realmGet$voucherValue();
    public void realmSet$voucherValue(double value);
    public String realmGet$correlationId();
    public void realmSet$correlationId(String value);
    public double realmGet$waitingTime();
    public void realmSet$waitingTime(double value);
}

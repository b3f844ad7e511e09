/*
 * Captures the full stored ride for Realm as a long run of realmGet$/realmSet$ pairs of matching
 * type. Alongside identifiers and vehicle and operator details, it holds fares, durations and
 * ratings as doubles and lifecycle timestamps as strings. Customer and driver names and picture
 * ids are copied in as strings rather than linked. Only origin, destination and the coordinates
 * list reference other Realm objects. This is the type the driver job and passenger job contracts
 * link to.
 */
package io.realm;

import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate;

public interface RealmRideRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$rideId();
    public void realmSet$rideId(String value);
    /**
     * Fleet type is an int code here, unlike the string fleetType of the customer, driver and
     * preordered ride contracts.
     */
    public int realmGet$fleetType();
    public void realmSet$fleetType(int value);
    public String realmGet$fleetId();
    public void realmSet$fleetId(String value);
    public String realmGet$fleetName();
    public void realmSet$fleetName(String value);
    public String realmGet$vehicleType();
    public void realmSet$vehicleType(String value);
    public String realmGet$vehicleId();
    public void realmSet$vehicleId(String value);
    public String realmGet$vehicleApprovalNumber();
    public void realmSet$vehicleApprovalNumber(String value);
    public String realmGet$vehicleLicensePlate();
    public void realmSet$vehicleLicensePlate(String value);
    /**
     * Distance, ride time, effective ride time, waiting time, price and driver rating are
     * primitive doubles, so an absent value reads as 0.0 rather than null.
     */
    public double realmGet$rideDistance();
    public void realmSet$rideDistance(double value);
    public double realmGet$rideTime();
    public void realmSet$rideTime(double value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$operatorId();
    public void realmSet$operatorId(String value);
    public String realmGet$operatorName();
    public void realmSet$operatorName(String value);
    public int realmGet$paymentMethod();
    public void realmSet$paymentMethod(int value);
    public String realmGet$creditCardId();
    public void realmSet$creditCardId(String value);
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
    /**
     * Accepted, started and completed times, like lastRemindedAt, are strings, so comparing them
     * relies on their text format rather than on date arithmetic.
     */
    public String realmGet$acceptedAt();
    public void realmSet$acceptedAt(String value);
    public String realmGet$startedAt();
    public void realmSet$startedAt(String value);
    public String realmGet$completedAt();
    public void realmSet$completedAt(String value);
    public String realmGet$jobIdentifier();
    public void realmSet$jobIdentifier(String value);
    public String realmGet$voucherId();
    public void realmSet$voucherId(String value);
    public String realmGet$lastRemindedAt();
    public void realmSet$lastRemindedAt(String value);
    public int realmGet$originatedFrom();
    public void realmSet$originatedFrom(int value);
    public double realmGet$voucherValue();
    public void realmSet$voucherValue(double value);
    public double realmGet$effectiveRideTime();
    public void realmSet$effectiveRideTime(double value);
    public double realmGet$driverRating();
    public void realmSet$driverRating(double value);
    public String realmGet$adminComment();
    public void realmSet$adminComment(String value);
    /**
     * coordinates is a to-many RealmList of RealmCoordinate, kept apart from the single origin and
     * destination links. A managed list is live and shows items appended in a write transaction.
     */
    public RealmList<RealmCoordinate> realmGet$coordinates();
    public void realmSet$coordinates(RealmList<RealmCoordinate> value);
    /**
     * constantId is a boxed Long and may be null, so callers must check it before unboxing.
     */
    public Long realmGet$constantId();
    public void realmSet$constantId(Long value);
    /**
     * Customer and driver details are stored as id, name and picture id strings instead of links,
     * so a later change to a profile shows here only after these strings are rewritten.
     */
    public String realmGet$customerId();
    public void realmSet$customerId(String value);
    public String realmGet$customerName();
    public void realmSet$customerName(String value);
    public String realmGet$customerPictureId();
    public void realmSet$customerPictureId(String value);
    public String realmGet$driverId();
    public void realmSet$driverId(String value);
    public double realmGet$waitingTime();
    public void realmSet$waitingTime(double value);
    public String realmGet$driverPictureId();
    public void realmSet$driverPictureId(String value);
    public String realmGet$driverName();
    public void realmSet$driverName(String value);
}

/*
 * Defines the accessor contract Realm uses for a stored customer ride, where each persisted field
 * is a realmGet$ getter followed by a realmSet$ setter of the same type. Amounts are doubles, and
 * the timestamps orderedAt, startedAt, completedAt and startTime are strings rather than dates.
 * Only start, destination and driver link to other Realm objects, so reading them yields another
 * managed object or null.
 */
package io.realm;

import com.zalvinia.ent.onetaxi.core.realm.driver.model.RealmDriverProfile;
import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate;

public interface RealmCustomerRideRealmProxyInterface {
    public String realmGet$jobIdentifier();
    public void realmSet$jobIdentifier(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Payment method is a primitive int code, so it cannot be null and an unset value reads as
     * zero.
     */
    public int realmGet$paymentMethod();
    public void realmSet$paymentMethod(int value);
    public String realmGet$vehicleType();
    public void realmSet$vehicleType(String value);
    public String realmGet$fleetType();
    public void realmSet$fleetType(String value);
    public String realmGet$partner();
    public void realmSet$partner(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * Tip, price, distance, noShowFee, cancellationValue and voucherValue are primitive doubles
     * and can never be null.
     */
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
    /**
     * Start and destination are links to separate RealmCoordinate objects, and setting one
     * replaces the link this ride holds.
     */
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
    public double realmGet$noShowFee();
    public void realmSet$noShowFee(double value);
    public double realmGet$cancellationValue();
    public void realmSet$cancellationValue(double value);
    public double realmGet$voucherValue();
    public void realmSet$voucherValue(double value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    /**
     * The driver is a to-one link, so it points at a RealmDriverProfile object instead of copying
     * its fields.
     */
    public RealmDriverProfile realmGet$driver();
    public void realmSet$driver(RealmDriverProfile value);
}

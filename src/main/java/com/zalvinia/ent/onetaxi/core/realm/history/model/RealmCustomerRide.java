/*
 * Realm entity storing one ride of a customer's history, with Lombok @Data generating its
 * accessors. Times are kept as strings and the driver and coordinates as nested Realm objects.
 */
package com.zalvinia.ent.onetaxi.core.realm.history.model;

import com.zalvinia.ent.onetaxi.core.realm.driver.model.RealmDriverProfile;
import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Data;

@Data
public class RealmCustomerRide extends RealmObject {

    /**
     * String primary key, so saving another ride with the same id replaces the row instead of
     * adding one.
     */
    @PrimaryKey
    private String id;
    private String type;
    private String orderedAt;
    private String startTime;
    private String startedAt;
    private String completedAt;
    private String creditCardId;
    private String creditCardLastDigits;
    private String creditCardType;
    private RealmDriverProfile driver;
    private double price;
    private double distance;
    private String status;
    private RealmCoordinate start;
    private RealmCoordinate destination;
    private String originAddress;
    private String destinationAddress;
    private String fleetType;
    private String vehicleType;
    private String partner;
    private String jobIdentifier;
    /**
     * Stored as an int code, not as text like type and status.
     */
    private int paymentMethod;
    private double cancellationValue;
    private double noShowFee;
    private double tip;
    private double voucherValue;
}

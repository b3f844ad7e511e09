/*
 * Holds one ride as a Realm-persisted object, with fleet, operator, vehicle, driver, customer,
 * timing, route, voucher and payment details in flat fields. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString, so every field here is exposed through them.
 */
package com.zalvinia.ent.onetaxi.core.realm.ride.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import lombok.Data;

@Data
public class RealmRide extends RealmObject {

    /**
     * Every new instance starts at 1; nothing in this class assigns it a different value, though
     * the generated setter can.
     */
    private Long constantId = 1L;

    private String fleetId;
    private String fleetName;
    private int fleetType;

    private String operatorId;
    private String operatorName;

    private String vehicleId;
    private String vehicleApprovalNumber;
    private String vehicleLicensePlate;
    private String vehicleType;

    private String driverId;
    private String driverName;

    // TODO: need a way to hide this param in toString
    private String creditCardId;

    private String acceptedAt;
    private String startedAt;
    private String completedAt;
    private String lastRemindedAt;

    private int originatedFrom;

    private double rideDistance;
    private double waitingTime;
    private double rideTime;
    private double effectiveRideTime;
    /**
     * Holds a list of points for the ride, kept separate from the single origin and destination
     * coordinates.
     */
    private RealmList<RealmCoordinate> coordinates;
    private String adminComment;

    private String driverPictureId;
    private double driverRating;
    private String jobIdentifier;


    private String rideId;

    private String customerId;
    private String customerName;
    private String customerPictureId;

    private String voucherId;
    private double voucherValue;

    private RealmCoordinate origin;
    private RealmCoordinate destination;

    private String originAddress;
    private String destinationAddress;

    private String status;
    private int paymentMethod;
    private double price;

    private String id;

}

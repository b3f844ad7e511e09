/*
 * Holds one taxi ride's fleet, vehicle, driver, customer, timing, route, status and payment
 * details as plain fields, with Lombok generating all accessors.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.ride;

import com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType;
import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus;

import java.util.List;

import lombok.Data;

/**
 * Lombok's generated equals and hashCode compare every field, including the coordinates list, so
 * two rides that share an id but differ elsewhere are not equal.
 */
@Data
public class Ride {

    /* PROFILE */
    private String fleetId;
    private String fleetName;
    private FleetType fleetType;
    private String operatorId;
    private String operatorName;

    /* VEHICLE */
    private String vehicleId;
    private String vehicleApprovalNumber;
    private String vehicleLicensePlate;
    private String vehicleType;
    private String vehicleManufacturer;

    /* DRIVER */
    private String driverId;
    private String driverName;

    /* CUSTOMER */
    private String creditCardId;

    /* TRACKING */
    private String acceptedAt;
    /**
     * Timestamps are kept as strings, and this class enforces no format or order on them.
     */
    private String startedAt;
    private String completedAt;
    private String lastRemindedAt;
    /**
     * As a primitive, this reads 0 when it was never set.
     */
    private int originatedFrom;

    /* HISTORY */
    private double rideDistance;
    private double waitingTime;
    private double rideTime;
    private double effectiveRideTime;
    private List<Coordinate> coordinates;
    private String adminComment;
    private String driverPictureId;
    private double driverRating;
    private String jobIdentifier;

    /**
     * The shown code never ties rideId and id together.
     */
    private String rideId;

    private String customerId;
    private String customerName;
    private String customerPictureId;
    private String voucherId;
    private double voucherValue;

    /* REQUEST */
    private Coordinate origin;
    private Coordinate destination;
    private String originAddress;
    private String destinationAddress;

    /* STATUS */
    private RideStatus status;

    /* PAYMENT */
    private int paymentMethod;
    /**
     * Unset price and tip read 0.0, which looks the same as a real zero amount.
     */
    private double price;
    private double tip;

    private String id;
}

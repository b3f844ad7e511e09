/*
 * Converts a DriverRide REST model into a Realm-persistable record of a driver's ride. Enum values
 * are stored as their names, and the nested customer and coordinate objects are wrapped in their
 * Realm counterparts. Lombok generates the accessors, equals, hashCode and toString, plus the
 * no-argument constructor Realm uses to instantiate stored objects.
 */
package com.zalvinia.ent.onetaxi.core.realm.driver.model;

import com.zalvinia.ent.onetaxi.core.realm.customer.model.RealmCustomer;
import com.zalvinia.ent.onetaxi.core.realm.ride.model.RealmCoordinate;
import com.zalvinia.ent.onetaxi.core.rest.model.driver.DriverRide;

import io.realm.RealmObject;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * RealmDriverRide Model.
 */
@Data
@NoArgsConstructor
public class RealmDriverRide extends RealmObject {

    private String id;

    private int type;
    private String orderedAt;
    private String startedAt;
    private String completedAt;
    private RealmCustomer customer;
    private String creditCardId;
    private String creditCardLastDigits;
    private String creditCardType;
    private String status;
    private double price;
    private double distance;
    private int paymentMethod;
    private double tip;
    private double rating;
    private String jobIdentifier;
    private RealmCoordinate start;
    private RealmCoordinate destination;
    private String originAddress;
    private String destinationAddress;
    private String vehicleType;
    private String fleetType;
    private String partner;


    /**
     * Copies every field from the REST model: scalars and strings are assigned directly, while
     * nested objects are converted rather than shared.
     */
    public RealmDriverRide(DriverRide driverRide) {

        id = driverRide.getId();
        type = driverRide.getType();
        orderedAt = driverRide.getOrderedAt();
        startedAt = driverRide.getStartedAt();
        completedAt = driverRide.getCompletedAt();
        // Nested objects are converted only when present, so a missing customer, start or
        // destination is stored as null.
        customer = driverRide.getCustomer() == null ? null : new RealmCustomer(driverRide.getCustomer());
        creditCardId = driverRide.getCreditCardId();
        creditCardLastDigits = driverRide.getCreditCardLastDigits();
        creditCardType = driverRide.getCreditCardType();
        // Status is required: name() is called without a null check, so the ride's status must be
        // set before conversion; it is stored as the enum constant's name.
        status = driverRide.getStatus().name();
        price = driverRide.getPrice();
        distance = driverRide.getDistance();
        paymentMethod = driverRide.getPaymentMethod();
        tip = driverRide.getTip();
        rating = driverRide.getRating();
        jobIdentifier = driverRide.getJobIdentifier();
        start = driverRide.getStart() == null ? null : new RealmCoordinate(driverRide.getStart());
        destination = driverRide.getDestination() == null ? null : new RealmCoordinate(driverRide.getDestination());
        originAddress = driverRide.getOriginAddress();
        destinationAddress = driverRide.getDestinationAddress();
        vehicleType = driverRide.getVehicleType();
        // Fleet type, unlike status, is optional and becomes null when absent.
        fleetType = driverRide.getFleetType() != null ? driverRide.getFleetType().name() : null;
        partner = driverRide.getPartner();
    }
}

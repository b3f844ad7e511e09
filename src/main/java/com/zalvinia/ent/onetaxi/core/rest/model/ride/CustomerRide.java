/*
 * Holds one customer ride's booking, payment, route, driver and status data. Lombok's @Data
 * generates the accessors, and @Parcel lets the Parcelable wrapper copy these fields by name in
 * and out of an Android Parcel. A ride is either built empty and filled in field by field, or
 * built from a RideRequest, which copies only the booking details.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.ride;

import com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType;
import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;
import com.zalvinia.ent.onetaxi.core.rest.model.driver.DriverProfile;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideType;

import org.parceler.Parcel;

import lombok.Data;

@Parcel
@Data
public class CustomerRide {
    private RideType type;
    private String orderedAt;
    private String startTime;
    private String startedAt;
    private String completedAt;
    private String creditCardId;
    private String creditCardLastDigits;
    private String creditCardType;
    private DriverProfile driver;
    private double price;
    private double distance;
    private RideStatus status;
    private Coordinate start;
    private Coordinate destination;
    private String originAddress;
    private String destinationAddress;
    private FleetType fleetType;
    private String vehicleType;
    private String partner;
    private String jobIdentifier;
    private int paymentMethod;
    private double cancellationValue;
    private double noShowFee;
    private double tip;
    private double voucherValue;
    private String id;

    /**
     * The wrapper's read method creates rides through this constructor, so it must remain.
     */
    public CustomerRide() {
    }

    /**
     * Copies the booking fields from the request. driver, status, startedAt, completedAt,
     * vehicleType, cancellationValue, noShowFee, tip and voucherValue keep their defaults of null
     * or 0. A null request, or a null payment method, throws NullPointerException.
     */
    public CustomerRide(RideRequest request) {
        // A preorder request becomes PREORDER; any other request becomes INSTANT.
        this.type = request.isPreorder() ? RideType.PREORDER : RideType.INSTANT;
        this.startTime = request.getStartTime();
        this.creditCardId = request.getCreditCardId();
        this.price = request.getPrice();
        this.distance = request.getRideDistance();
        this.start = request.getOrigin();
        this.destination = request.getDestination();
        this.originAddress = request.getOriginAddress();
        this.destinationAddress = request.getDestinationAddress();
        this.fleetType = request.getFleetType();
        this.jobIdentifier = request.getJobIdentifier();
        // Keeps only the payment method's int value, which is the int that the wrapper writes to
        // the parcel.
        this.paymentMethod = request.getPaymentMethod().getValue();
        this.id = request.getId();
        this.orderedAt = request.getOrderedAt();
        this.partner = request.getPartner();
        this.creditCardLastDigits = request.getCreditCardLastDigits();
        this.creditCardType = request.getCreditCardType();
    }
}

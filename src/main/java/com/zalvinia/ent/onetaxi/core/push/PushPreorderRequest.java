/*
 * Serializable snapshot of a ride request's booking details, filled by copying fields out of a
 * RideRequest in its only constructor. Lombok @Data generates accessors, equals, hashCode and
 * toString. Because an explicit constructor exists, Lombok adds no no-arg constructor, so every
 * instance needs a RideRequest.
 */
package com.zalvinia.ent.onetaxi.core.push;

import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;

import java.io.Serializable;

import lombok.Data;

@Data
public class PushPreorderRequest implements Serializable {

    private String correlationId;
    private String userId;
    private String fleetId;
    private String creditCardId;
    private Coordinate origin;
    private Coordinate destination;
    private double price;
    private String startTime;
    private String notificationExpiresAt;
    private double rideDistance;
    private double rideTime;
    private String originAddress;
    private String destinationAddress;
    private int originatedFrom;
    private int paymentMethod;
    private String signature;
    private boolean isPreorder;
    private String referenceId;
    private String rideRequestId;

    /**
     * Copies the request's values one by one. userId, signature and referenceId are not read from
     * the RideRequest and stay null until their setters are called. A null rideRequest throws
     * NullPointerException on the first getter.
     */
    public PushPreorderRequest(RideRequest rideRequest){
        this.correlationId = rideRequest.getCorrelationId();
        this.fleetId = rideRequest.getFleetId();
        this.creditCardId = rideRequest.getCreditCardId();
        this.origin = rideRequest.getOrigin();
        this.destination = rideRequest.getDestination();
        this.price = rideRequest.getPrice();
        this.startTime = rideRequest.getStartTime();
        this.notificationExpiresAt = rideRequest.getNotificationExpiresAt();
        this.rideDistance = rideRequest.getRideDistance();
        this.rideTime = rideRequest.getRideTime();
        this.originAddress = rideRequest.getOriginAddress();
        this.destinationAddress = rideRequest.getDestinationAddress();
        this.originatedFrom = rideRequest.getOriginatedFrom();
        // Only the numeric value of the payment method is kept, so a null getPaymentMethod()
        // result throws NullPointerException here.
        this.paymentMethod = rideRequest.getPaymentMethod().getValue();
        this.isPreorder = rideRequest.isPreorder();
        this.rideRequestId = rideRequest.getId();
    }

}

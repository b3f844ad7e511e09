/*
 * Mutable holder for the passenger's current job: its offer, request and ride, a destination icon
 * value and a local status that starts as EMPTY, with accessors generated by Lombok.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.ride.model;

import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOffer;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.LocalRideStatus;

import lombok.Data;

@Data
public class PassengerJob {
    private RideOffer rideOffer;
    private RideRequest rideRequest;
    private Ride ride;
    private int destinationIcon;
    private LocalRideStatus localRideStatus = LocalRideStatus.EMPTY;


    /**
     * Returns the job to its empty state, but destinationIcon keeps its value.
     */
    public void cleanJob() {
        rideOffer = null;
        rideRequest = null;
        ride = null;
        localRideStatus = LocalRideStatus.EMPTY;
    }
}

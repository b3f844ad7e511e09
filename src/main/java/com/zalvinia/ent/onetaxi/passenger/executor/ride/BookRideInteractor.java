/*
 * Declares the booking contract: execute takes a RideOffer, and the Callback reports either the
 * created RideRequest or a failure.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.ride;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOffer;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;

/**
 * Interactor to book ride for passenger user.
 */
public interface BookRideInteractor extends Interactor {
    /**
     * Callback method for the interactor
     */
    interface Callback extends RestResponseCallback {

        /**
         * Receives the RideRequest the server returned for the booked offer.
         */
        void onBookRideSuccess(RideRequest rideRequest);

        /**
         * Carries no error detail; the cause of the failure is not passed along.
         */
        void onBookRideFailure();
    }

    void execute(RideOffer rideOffer, Callback callback);
}

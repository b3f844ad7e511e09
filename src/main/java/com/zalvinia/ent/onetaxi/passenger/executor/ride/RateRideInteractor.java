/*
 * Declares the rating contract: execute takes a RateRide payload and the ride id it applies to,
 * and the Callback's onRateRideSuccess signals success with no returned data.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.ride;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.RateRide;

/**
 * Interactor to send feedback for driver for passenger user.
 */
public interface RateRideInteractor extends Interactor {

    interface Callback extends RestResponseCallback {

        void onRateRideSuccess();
    }

    void execute(RateRide rateRide, String rideId, Callback callback);
}

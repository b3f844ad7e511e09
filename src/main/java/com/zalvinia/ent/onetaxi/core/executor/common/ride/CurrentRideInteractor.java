/*
 * Declares the use case that fetches the current ride; execute takes only a Callback, and
 * onCurrentRide delivers the resulting Ride.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.ride;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;

/**
 * Interactor for current ride
 *
 */
public interface CurrentRideInteractor extends Interactor {
    interface Callback extends RestResponseCallback {
        void onCurrentRide(Ride ride);
    }

    void execute(Callback callback);
}

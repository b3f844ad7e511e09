/*
 * Declares the contract for aborting a ride request: execute takes an AbortRideRequest body plus a
 * Callback, whose onAbortRideSuccess reports a successful abort without any returned data.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.ride;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.AbortRideRequest;

/**
 * Interactor to abort ride for passenger user.
 */
public interface AbortRideRequestInteractor extends Interactor {

    interface Callback extends RestResponseCallback {
        void onAbortRideSuccess();
    }

    void execute(AbortRideRequest body, AbortRideRequestInteractor.Callback callback);
}

/*
 * Declares the abort-ride use case: execute takes an AbortRide and a Callback, and success is
 * reported through onAbortRide, which carries no data.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.ride;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.AbortRide;

/**
 * Interactor for abort ride
 *
 */
public interface AbortRideInteractor extends Interactor {
    interface Callback extends RestResponseCallback {
        void onAbortRide();
    }

    void execute(AbortRide abortRide, Callback callback);
}

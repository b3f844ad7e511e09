/*
 * Declares the set-remind use case: execute sends a RideSetRemind and reports success through
 * onSetRemind, which carries no data.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.ride;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.RideSetRemind;

/**
 * Interactor for set remind
 *
 */
public interface SetRemindInteractor extends Interactor {
    interface Callback extends RestResponseCallback {
        void onSetRemind();
    }

    void execute(RideSetRemind rideSetRemind, Callback callback);
}

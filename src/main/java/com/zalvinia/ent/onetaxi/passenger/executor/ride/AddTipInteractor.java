/*
 * Declares the tipping contract: execute takes the AddTip payload, the id of the ride it belongs
 * to, and a Callback whose onAddTip signals success.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.ride;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.AddTip;

/**
 * Interactor to send tip to driver for passenger user.
 */
public interface AddTipInteractor extends Interactor {

    interface Callback extends RestResponseCallback {

        void onAddTip();
    }

    void execute(AddTip addTip, String rideId, Callback callback);
}

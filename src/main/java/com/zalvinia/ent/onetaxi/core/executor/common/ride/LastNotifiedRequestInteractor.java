/*
 * Declares the use case that fetches the last notified ride request; execute takes only a
 * Callback, and onLastNotifiedRequest delivers the RideRequest found.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.ride;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;

/**
 * Interactor for notified request
 *
 */
public interface LastNotifiedRequestInteractor extends Interactor {
    interface Callback extends RestResponseCallback {
        void onLastNotifiedRequest(RideRequest rideRequest);
    }

    void execute(Callback callback);
}

/*
 * Declares the use case that fetches the current ride request; execute needs only a Callback,
 * whose onCurrentRequest receives the RideRequest result.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.ride;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;

/**
 * Interactor for current request
 *
 */
public interface CurrentRequestInteractor extends Interactor {
    interface Callback extends RestResponseCallback {
        void onCurrentRequest(RideRequest rideRequest);
    }

    void execute(Callback callback);
}

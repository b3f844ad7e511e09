/*
 * Declares the contract for requesting a ride offer: execute sends a RideOfferRequest body, and
 * the resulting RideOffer comes back through Callback.onGetRideOffer.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.fleet;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOffer;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOfferRequest;

public interface RideOfferInteractor extends Interactor {
    
    void execute(RideOfferRequest body, Callback callback);

    interface Callback extends RestResponseCallback {
        void onGetRideOffer(RideOffer rideOffer);
    }
}

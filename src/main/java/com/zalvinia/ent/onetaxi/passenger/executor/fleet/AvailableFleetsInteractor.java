/*
 * Declares the contract for loading the fleets available at a point: execute takes longitude
 * before latitude, both as strings, and delivers the result through Callback.onFleetsLoaded.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.fleet;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.fleet.AvailableFleets;

public interface AvailableFleetsInteractor extends Interactor {

    void execute(String longitude, String latitude, Callback callback);

    interface Callback extends RestResponseCallback {
        void onFleetsLoaded(AvailableFleets availableFleets);
    }
}

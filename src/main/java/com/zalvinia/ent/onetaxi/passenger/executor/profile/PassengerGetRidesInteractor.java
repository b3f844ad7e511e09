/*
 * Declares an operation that loads the passenger's CustomerRide list with no input and reports the
 * list, or a failure without detail, through Callback.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide;

import java.util.List;

public interface PassengerGetRidesInteractor extends Interactor {
    interface Callback extends RestResponseCallback {
        void onGetRidesSuccess(List<CustomerRide> list);
        void onGetRidesFailure();
    }

    void execute(Callback callback);
}

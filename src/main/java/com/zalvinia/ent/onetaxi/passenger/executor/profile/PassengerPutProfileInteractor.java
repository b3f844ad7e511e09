/*
 * Declares an operation that sends a CustomerProfile and reports success with a profile through
 * Callback; it declares no failure method of its own.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CustomerProfile;

public interface PassengerPutProfileInteractor extends Interactor {
    interface Callback extends RestResponseCallback {
        void onPutProfileSuccess(CustomerProfile profile);
    }

    void execute(CustomerProfile customerProfile, Callback callback);
}

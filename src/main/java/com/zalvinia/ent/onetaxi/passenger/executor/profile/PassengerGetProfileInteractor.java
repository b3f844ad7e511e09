/*
 * Declares an operation that loads the passenger's CustomerProfile and reports it through
 * Callback, or signals a failure that carries no detail.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CustomerProfile;

public interface PassengerGetProfileInteractor extends Interactor {
    interface Callback extends RestResponseCallback {
        void onGetProfileSuccess(CustomerProfile customerProfile);

        void onGetProfileFailure();
    }

    void execute(Callback callback);
}

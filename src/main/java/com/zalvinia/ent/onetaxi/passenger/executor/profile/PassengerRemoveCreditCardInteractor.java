/*
 * Declares an operation that removes one credit card by id and signals success or failure through
 * Callback, neither carrying any data.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;

public interface PassengerRemoveCreditCardInteractor extends Interactor {
    interface Callback extends RestResponseCallback {
        void onPutRemoveCreditCardSuccess();
        void onPutRemoveCreditCardFailure();
    }

    void execute(String id, Callback callback);
}

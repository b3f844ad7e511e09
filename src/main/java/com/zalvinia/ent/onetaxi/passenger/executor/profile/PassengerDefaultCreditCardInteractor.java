/*
 * Declares an operation that takes a card id and reports only success through Callback, whose
 * other methods come from RestResponseCallback.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;

public interface PassengerDefaultCreditCardInteractor extends Interactor {
    interface Callback extends RestResponseCallback {
        void onDefaultCreditCardSuccess();
    }

    void execute(String id, Callback callback);
}

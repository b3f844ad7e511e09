/*
 * Declares the contract for cancelling a preorder: a caller passes an AbortPreorderRequest and a
 * Callback, and learns of success through onAbortPreorderSuccess.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.ride;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.AbortPreorderRequest;

/**
 * Interactor to abort order for passenger user.
 */
public interface AbortPreorderInteractor extends Interactor {

    interface Callback extends RestResponseCallback {
        /**
         * Takes no arguments, so a success carries no server data back.
         */
        void onAbortPreorderSuccess();
    }

    void execute(AbortPreorderRequest body, AbortPreorderInteractor.Callback callback);
}

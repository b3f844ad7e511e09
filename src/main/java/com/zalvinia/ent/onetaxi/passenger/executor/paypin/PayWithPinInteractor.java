/*
 * Declares the contract for paying with a PayWithPinRequest. A Callback extending
 * RestResponseCallback gets onPayWithPinSuccess, with no payload, once the payment call succeeds.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.paypin;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.paypin.request.PayWithPinRequest;

public interface PayWithPinInteractor extends Interactor{

    interface Callback extends RestResponseCallback {
        void onPayWithPinSuccess();
    }

    void execute(PayWithPinRequest payWithPinRequest, final Callback callback);

}

/*
 * Declares the contract for fetching a PaymentPin by a pin string. Results come through a Callback
 * that adds one success method to RestResponseCallback.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.paypin;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.paypin.PaymentPin;

public interface GetPaymentPinInteractor extends Interactor{

    interface Callback extends RestResponseCallback {
        void onGetPaymentPinSuccess(PaymentPin paymentPin);
    }

    void execute(String pin, final Callback callback);

}

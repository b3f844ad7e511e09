/*
 * Declares an operation that submits one CreditCard and, on success, hands a CreditCard back
 * through Callback; failure is signalled with no arguments.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;

public interface PassengerPutAddCreditCardInteractor extends Interactor {
    interface Callback extends RestResponseCallback {
        void onPutAddCreditCardSuccess(CreditCard card);
        void onPutAddCreditCardFailure();
    }

    void execute(CreditCard card, Callback callback);
}

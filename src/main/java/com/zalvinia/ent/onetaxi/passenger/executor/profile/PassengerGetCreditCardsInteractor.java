/*
 * Declares an operation that takes no input, fetches the passenger's credit cards and reports
 * through Callback either the card list or a failure that carries no detail.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;

import java.util.List;

public interface PassengerGetCreditCardsInteractor extends Interactor {
    interface Callback extends RestResponseCallback {
        void onGetCreditCardsSuccess(List<CreditCard> cardList);

        void onGetCreditCardsFailure();
    }

    void execute(Callback callback);
}

/*
 * Declares a contract for fetching the last RideFeedback; its Callback has only a success method
 * and does not extend RestResponseCallback.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.ride;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.RideFeedback;

public interface GetLastRideFeedbackInteractor extends Interactor {

    void execute(GetLastRideFeedbackInteractor.Callback callback);

    interface Callback {
        void onGetLastRideFeedbackSuccess(RideFeedback rideFeedback);
    }
}

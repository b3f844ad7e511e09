/*
 * Contract for fetching a list of preordered rides: callers pass a Callback to execute and later
 * receive the rides through onGetPreorderListSuccess.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.preorder;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.preorder.PreorderedRide;

import java.util.List;

public interface ListPreordersInteractor extends Interactor {

    interface Callback extends RestResponseCallback {
        void onGetPreorderListSuccess(List<PreorderedRide> preorderedRides);
    }

    /**
     * The callback is the only way results come back, since execute returns nothing.
     */
    void execute(Callback callback);
}

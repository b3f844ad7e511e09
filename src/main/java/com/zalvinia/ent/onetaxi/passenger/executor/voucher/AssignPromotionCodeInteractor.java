/*
 * Declares the contract for assigning a promotion code: execute takes the code and a callback that
 * is told of success.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.voucher;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;

public interface AssignPromotionCodeInteractor extends Interactor {
    void execute(String code, Callback callback);

    interface Callback extends RestResponseCallback {
        void onAssignPromotionCodeSuccess();
    }
}

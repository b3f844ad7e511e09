/*
 * Declares the contract for fetching promotion vouchers: execute takes only a callback, which
 * receives the list of Voucher objects when the fetch succeeds.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.voucher;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher;

import java.util.List;

public interface GetPromotionsInteractor extends Interactor {
    void execute(Callback callback);

    interface Callback extends RestResponseCallback {
        void onGetPromotionsSuccess(List<Voucher> vouchers);
    }
}

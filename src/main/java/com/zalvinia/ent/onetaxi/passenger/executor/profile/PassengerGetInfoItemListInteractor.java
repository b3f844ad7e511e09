/*
 * Declares an operation that fetches the info items of one InfoItemType and answers through
 * Callback with the list or with a failure signal that carries no detail.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile;

import com.zalvinia.ent.onetaxi.core.common.enums.InfoItemType;
import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.itemInfo.InfoItem;

import java.util.List;

public interface PassengerGetInfoItemListInteractor extends Interactor {
    interface Callback extends RestResponseCallback {
        void onGetInfoItemListSuccess(List<InfoItem> list);

        void onGetInfoItemListFailure();
    }

    void execute(InfoItemType infoItemType, Callback callback);
}

/*
 * Loads the FAQ entries for a passenger screen. getFaq asks the injected interactor for items of
 * type FAQ and forwards the outcome to the attached View: the list on success, or the REST error
 * to handleResponseError.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.faq.presenter;

import com.zalvinia.ent.onetaxi.core.common.enums.InfoItemType;
import com.zalvinia.ent.onetaxi.core.presenter.RestView;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.itemInfo.InfoItem;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetInfoItemListInteractor;

import java.util.List;

import javax.inject.Inject;

public class PassengerFaqPresenter {

    private View view;
    private PassengerGetInfoItemListInteractor getInfoItemListInteractor;

    @Inject
    PassengerFaqPresenter(PassengerGetInfoItemListInteractor getInfoItemListInteractor) {
        this.getInfoItemListInteractor = getInfoItemListInteractor;
    }

    /**
     * Must be called before getFaq's callbacks fire, because both forwarding branches use view
     * without a null check.
     */
    public void setView(View view) {
        this.view = view;
    }

    public void getFaq() {
        getInfoItemListInteractor.execute(InfoItemType.FAQ, new PassengerGetInfoItemListInteractor.Callback() {
            @Override
            public void onGetInfoItemListFailure() {

            }

            @Override
            public void onGetInfoItemListSuccess(List<InfoItem> list) {
                view.onGetFaq(list);
            }

            @Override
            public void onResponseError(RestResponseError error) {
                view.handleResponseError(error);
            }
        });
    }

    /**
     * The contract the screen implements; it adds onGetFaq to the error handling it inherits from
     * RestView.
     */
    public interface View extends RestView {

        void onGetFaq(List<InfoItem> infoItemList);
    }

}

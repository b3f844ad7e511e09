/*
 * Loads the terms-of-service info items on behalf of a view. setView stores the view, and getAGBs
 * asks the interactor for InfoItemType.TermsOfService. A successful list goes to onGetAGBs, and a
 * response error goes to handleResponseError. Because both callbacks dereference the stored view,
 * setView has to be called before getAGBs.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.agb.presenter;

import com.zalvinia.ent.onetaxi.core.common.enums.InfoItemType;
import com.zalvinia.ent.onetaxi.core.presenter.RestView;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.itemInfo.InfoItem;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetInfoItemListInteractor;

import java.util.List;

import javax.inject.Inject;

public class PassengerAGBPresenter {

    private View view;

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Set once by the injected constructor and used by each getAGBs call.
     */
    private PassengerGetInfoItemListInteractor getInfoItemListInteractor;

    @Inject
    PassengerAGBPresenter(PassengerGetInfoItemListInteractor infoItemListInteractor) {
        this.getInfoItemListInteractor = infoItemListInteractor;
    }

    public void getAGBs() {
        getInfoItemListInteractor.execute(InfoItemType.TermsOfService, new PassengerGetInfoItemListInteractor.Callback() {
            @Override
            public void onGetInfoItemListSuccess(List<InfoItem> response) {
                // Passes the list through as received; picking and checking entries is left to the
                // view.
                view.onGetAGBs(response);
            }

            @Override
            public void onResponseError(RestResponseError responseError) {
                view.handleResponseError(responseError);
            }

            @Override
            public void onGetInfoItemListFailure() {
            }
        });
    }

    /**
     * Only onGetAGBs is declared here; handleResponseError, which the presenter also calls, comes
     * from RestView.
     */
    public interface View extends RestView {

        void onGetAGBs(List<InfoItem> agbs);
    }
}

/*
 * Requests the impressum info items and hands the outcome to a view. getImpressum asks the
 * interactor for items of type Impressum, with an anonymous callback. On success the callback
 * passes the list unchanged to onGetImpressum, and on a REST error it passes the error to
 * handleResponseError. setView must be called before getImpressum, since both callbacks use the
 * view field without a null check.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.impressum.presenter;

import com.zalvinia.ent.onetaxi.core.common.enums.InfoItemType;
import com.zalvinia.ent.onetaxi.core.presenter.RestView;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.itemInfo.InfoItem;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetInfoItemListInteractor;

import java.util.List;

import javax.inject.Inject;

public class PassengerImpressumPresenter {

    // -----------------------------------------------
    // region Members
    // -----------------------------------------------

    private PassengerGetInfoItemListInteractor getInfoItemListInteractor;

    /**
     * Holds the one registered view. A later setView replaces it, and callbacks use whichever view
     * is current when they run.
     */
    private View view;

    // end-region

    // -----------------------------------------------
    // region MVP View
    // -----------------------------------------------

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Extending RestView provides handleResponseError, which the callback uses for REST errors.
     */
    public interface View extends RestView {
        void onGetImpressum(List<InfoItem> infoItemList);
    }

    // end-region

    // -----------------------------------------------
    // region Constructor
    // -----------------------------------------------

    @Inject
    PassengerImpressumPresenter(PassengerGetInfoItemListInteractor getInfoItemListInteractor) {
        this.getInfoItemListInteractor = getInfoItemListInteractor;
    }

    // end-region

    // -----------------------------------------------
    // region Presenter method(s)
    // -----------------------------------------------

    /**
     * This method is used to get the impressum info items.
     */
    public void getImpressum() {

        // The list reaches the view unchanged; the view decides which item and translation to
        // display.
        getInfoItemListInteractor.execute(InfoItemType.Impressum, new PassengerGetInfoItemListInteractor.Callback() {
            @Override
            public void onGetInfoItemListSuccess(List<InfoItem> infoItemList) {
                view.onGetImpressum(infoItemList);
            }

            @Override
            public void onGetInfoItemListFailure() {
            }

            @Override
            public void onResponseError(RestResponseError responseError) {
                view.handleResponseError(responseError);
            }
        });
    }

    // end-region
}

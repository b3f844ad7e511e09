/*
 * Fills the profile screen's lists of past rides, preorders and vouchers through an Adapter. Rides
 * and vouchers are first shown from the local Realm services and then refreshed through
 * interactors. A successful refresh writes the list back to the local store and fills the adapter
 * again. Preorders come only from their interactor. setAdapter must run before any get method,
 * since each of them uses the adapter without a null check.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.presenter;

import com.zalvinia.ent.onetaxi.core.executor.common.preorder.ListPreordersInteractor;
import com.zalvinia.ent.onetaxi.core.presenter.RestView;
import com.zalvinia.ent.onetaxi.core.realm.history.service.CustomerRideRealmService;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.preorder.PreorderedRide;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide;
import com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetRidesInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.voucher.GetPromotionsInteractor;
import com.zalvinia.ent.onetaxi.passenger.realm.voucher.service.VoucherRealmService;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PassengerProfileAdapterPresenter {

    /**
     * There is a single adapter slot. A later setAdapter replaces it, and callbacks that arrive
     * afterwards fill the new adapter rather than the one that started the request.
     */
    private Adapter adapter;
    private CustomerRideRealmService customerRideRealmService;
    private VoucherRealmService voucherRealmService;
    private PassengerGetRidesInteractor getRidesInteractor;
    private ListPreordersInteractor listPreordersInteractor;
    private GetPromotionsInteractor getPromotionsInteractor;

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    @Inject
    PassengerProfileAdapterPresenter(CustomerRideRealmService customerRideRealmService,
                                     VoucherRealmService voucherRealmService,
                                     PassengerGetRidesInteractor getRidesInteractor,
                                     ListPreordersInteractor listPreordersInteractor,
                                     GetPromotionsInteractor getPromotionsInteractor) {
        this.customerRideRealmService = customerRideRealmService;
        this.voucherRealmService = voucherRealmService;
        this.getRidesInteractor = getRidesInteractor;
        this.listPreordersInteractor = listPreordersInteractor;
        this.getPromotionsInteractor = getPromotionsInteractor;
    }

    /**
     * The adapter can be filled twice: first with the stored rides, then with the server list on
     * success. Only a response error reaches the adapter. onGetRidesFailure leaves the stored list
     * showing.
     */
    public void getRides() {
        adapter.fillRides(customerRideRealmService.findAll());

        getRidesInteractor.execute(new PassengerGetRidesInteractor.Callback() {
            @Override
            public void onGetRidesSuccess(List<CustomerRide> rides) {
                // The rides are saved before they are displayed, so the next getRides starts from
                // this list.
                customerRideRealmService.addOrUpdateList(rides);
                adapter.fillRides(rides);
            }

            @Override
            public void onResponseError(RestResponseError responseError) {
                adapter.handleResponseError(responseError);
            }

            @Override
            public void onGetRidesFailure() {
            }
        });
    }

    /**
     * Preorders have no local copy. If the request yields a response error, nothing is shown or
     * reported.
     */
    public void getPreorders() {
        listPreordersInteractor.execute(new ListPreordersInteractor.Callback() {
            @Override
            public void onGetPreorderListSuccess(List<PreorderedRide> preorders) {
                adapter.fillPreorders(preorders);
            }

            @Override
            public void onResponseError(RestResponseError responseError) {
            }
        });
    }

    /**
     * Vouchers follow the same show-stored-then-refresh order as getRides, but response errors are
     * dropped without reaching the adapter.
     */
    public void getVoucherList() {
        adapter.fillVouchers(voucherRealmService.findAll());
        getPromotionsInteractor.execute(new GetPromotionsInteractor.Callback() {
            @Override
            public void onGetPromotionsSuccess(List<Voucher> promotions) {
                voucherRealmService.addOrUpdateList(promotions);
                adapter.fillVouchers(promotions);
            }

            @Override
            public void onResponseError(RestResponseError responseError) {
            }
        });
    }


    /**
     * handleResponseError, which getRides calls, comes from RestView, because Adapter itself
     * declares only the three fill methods.
     */
    public interface Adapter extends RestView {
        void fillPreorders(List<PreorderedRide> preorders);
        void fillRides(List<CustomerRide> rides);
        void fillVouchers(List<Voucher> vouchers);

    }
}

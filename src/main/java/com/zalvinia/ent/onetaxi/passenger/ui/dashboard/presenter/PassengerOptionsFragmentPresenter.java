/*
 * Singleton presenter for the ride options fragment that handles ride offers, promotion vouchers
 * and deep-link data, and relays local broadcasts to its View. The constructor stores its
 * collaborators and registers a receiver at once, so setView must come before any handled
 * broadcast or callback reaches the View. BookRidePresenter builds the ride offer requests, and
 * their results are stored in RideManager rather than shown. Promotion lists are persisted through
 * VoucherRealmService before the View hears of them. The selected voucher lives in
 * BookRidePresenter, which this class both reads and updates.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.presenter;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.IncomingDL;
import com.zalvinia.ent.onetaxi.core.presenter.RestView;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOffer;
import com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher;
import com.zalvinia.ent.onetaxi.core.rest.model.voucher.dictionary.VoucherType;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.RideOfferInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.voucher.AssignPromotionCodeInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.voucher.GetPromotionsInteractor;
import com.zalvinia.ent.onetaxi.passenger.realm.voucher.service.VoucherRealmService;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.presenter.BookRidePresenter;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.collections4.CollectionUtils;

@Singleton
public class PassengerOptionsFragmentPresenter {

    private Application application;

    private CustomerProfileManager customerProfileManager;

    private BookRidePresenter bookRidePresenter;

    private RideOfferInteractor rideOfferInteractor;

    private RideManager rideManager;

    private View view;

    private LocalBroadcastManager localBroadcastManager;

    private RideLocationManager rideLocationManager;

    private VoucherRealmService voucherRealmService;

    private GetPromotionsInteractor getPromotionsInteractor;

    private AssignPromotionCodeInteractor assignPromotionCodeInteractor;

    /**
     * Maps each options-fragment action to one View call, except the scroll action, which also
     * triggers a refresh. Null intents are ignored.
     */
    private BroadcastReceiver passengerOptionsFragmentBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                switch (intent.getAction()) {
                    case "com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_RESET_TO_INSTANT_RIDE":
                        view.resetToInstantRide();
                        break;
                    case "com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_RESET_VOUCHERS":
                        view.resetVouchers();
                        break;
                    case "com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_FILTER_VOUCHERS":
                        view.filterVouchersByFleetIds();
                        break;
                    case "com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_SHOW_VOUCHERS":
                        view.showVouchers();
                        break;
                    case "com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_HIDE_VOUCHERS":
                        view.hideVouchers();
                        break;
                    case "com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_SCROLL_TO_VOUCHERS":
                        view.scrollToVouchers();
                        view.refreshView();
                        break;
                    case "com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_SET_PREORDER_TIME":
                        view.updatePreorderTime();
                        break;
                    case "com.zalvinia.ent.onetaxi.passenger.ABILIO_LOG_IN_REFRESH_VIEW":
                        view.refreshView();
                        break;
                }
            }
        }
    };

    /**
     * Registering in the constructor keeps the receiver active for this presenter's whole
     * lifetime, whether or not a View is attached.
     */
    @Inject
    PassengerOptionsFragmentPresenter(final Application application,
                                      final CustomerProfileManager customerProfileManager,
                                      final BookRidePresenter bookRidePresenter,
                                      final RideOfferInteractor rideOfferInteractor,
                                      final RideLocationManager rideLocationManager,
                                      final RideManager rideManager,
                                      final VoucherRealmService voucherRealmService,
                                      final GetPromotionsInteractor getPromotionsInteractor,
                                      final AssignPromotionCodeInteractor assignPromotionCodeInteractor) {
        this.application = application;
        this.customerProfileManager = customerProfileManager;
        this.bookRidePresenter = bookRidePresenter;
        this.rideOfferInteractor = rideOfferInteractor;
        this.rideManager = rideManager;
        this.rideLocationManager = rideLocationManager;
        this.voucherRealmService = voucherRealmService;
        this.getPromotionsInteractor = getPromotionsInteractor;
        this.assignPromotionCodeInteractor = assignPromotionCodeInteractor;

        registerBroadcast();
    }

    public void setView(View view) {
        this.view = view;
    }

    public void handleIncomingDLIfPresent() {
        // Forwards the deep link only when it is present and not yet consumed. This method marks
        // nothing consumed, so repeated calls forward it again.
        if (!bookRidePresenter.isIncomingDLConsumed() && bookRidePresenter.hasIncomingDL()) {
            view.updateIncomingDLData(bookRidePresenter.getIncomingDL());
        }
    }

    public void getRideOffer() {
        // Requests an offer only when all four inputs exist: a route, at least one fleet, a start
        // location and a destination; CollectionUtils.isNotEmpty treats a null fleet list as
        // empty. If any input is missing, the call does nothing and no callback fires. Example: a
        // route and two fleets but no destination sends no request.
        if (bookRidePresenter.getRoute() != null && CollectionUtils.isNotEmpty(bookRidePresenter.getFleets())
                && !rideLocationManager.isStartLatLngLocationEmpty()
                && !rideLocationManager.isDestinationLatLngLocationEmpty()) {
            // BookRidePresenter assembles the request body at call time, so it reflects the route,
            // fleets and selections current at that moment.
            rideOfferInteractor.execute(bookRidePresenter.createRideOfferRequestBody(), new RideOfferInteractor.Callback() {
                @Override
                public void onResponseError(RestResponseError restResponseError) {
                    view.handleResponseError(restResponseError);
                }

                @Override
                public void onGetRideOffer(RideOffer rideOffer) {
                    // A successful offer goes only to RideManager; the View is not notified here.
                    rideManager.setRideOffer(rideOffer);
                }
            });
        }
    }

    public void getPromotions() {
        // On success the vouchers are written to the Realm store first and then passed to the
        // View, so anything reading the store during the View callback sees the new list. Errors
        // are dropped: the View gets no callback and nothing is written.
        getPromotionsInteractor.execute(new GetPromotionsInteractor.Callback() {
            @Override
            public void onGetPromotionsSuccess(List<Voucher> vouchers) {
                voucherRealmService.addOrUpdateList(vouchers);
                view.onGetPromotionsSuccess(vouchers);
            }

            @Override
            public void onResponseError(RestResponseError restResponseError) {
            }
        });
    }

    public void assignCode(String code) {
        // On success the View is notified and promotions are then fetched again, so a newly
        // assigned code shows up once that second request succeeds. A failure goes to the View's
        // error handling and triggers no refetch.
        assignPromotionCodeInteractor.execute(code, new AssignPromotionCodeInteractor.Callback() {
            @Override
            public void onAssignPromotionCodeSuccess() {
                view.onAssignPromotionCodeSuccess();
                getPromotions();
            }

            @Override
            public void onResponseError(RestResponseError restResponseError) {
                view.handleResponseError(restResponseError);
            }
        });
    }

    /**
     * Toggles the ride's voucher selection in BookRidePresenter and tells the View the resulting
     * id and type. Matching is by voucher id, not by object identity. Example: with voucher A
     * selected, passing A clears the selection and sends (null, null); passing B selects B and
     * sends B's id and type; passing null clears the selection and sends (null, null).
     */
    public void updateSelectedVoucher(Voucher voucher) {
        String id = null;
        VoucherType type = null;

        if (voucher != null) {
            id = voucher.getId();
            type = voucher.getType();

            // selecting the already selected voucher deselects it
            Voucher selectedVoucher = bookRidePresenter.getSelectedVoucher();
            if (selectedVoucher != null && selectedVoucher.getId().equals(id)) {
                bookRidePresenter.setSelectedVoucher(null);
                id = null;
                type = null;
            } else {
                bookRidePresenter.setSelectedVoucher(voucher);
            }
        } else {
            bookRidePresenter.setSelectedVoucher(null);
        }

        // Reached on every path exactly once, with both values null whenever nothing ends up
        // selected.
        view.updateSelectedVoucherIdAndType(id, type);
    }

    private void registerBroadcast() {
        // The application context keeps the manager independent of any Activity.
        localBroadcastManager = LocalBroadcastManager.getInstance(application.getApplicationContext());
        IntentFilter passengerOptionsFragmentIntentFilter = new IntentFilter();
        passengerOptionsFragmentIntentFilter.addAction("com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_RESET_TO_INSTANT_RIDE");
        passengerOptionsFragmentIntentFilter.addAction("com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_RESET_VOUCHERS");
        passengerOptionsFragmentIntentFilter.addAction("com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_FILTER_VOUCHERS");
        passengerOptionsFragmentIntentFilter.addAction("com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_SHOW_VOUCHERS");
        passengerOptionsFragmentIntentFilter.addAction("com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_HIDE_VOUCHERS");
        passengerOptionsFragmentIntentFilter.addAction("com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_SCROLL_TO_VOUCHERS");
        passengerOptionsFragmentIntentFilter.addAction("com.zalvinia.ent.onetaxi.passenger.OPTIONS_FRAGMENT_SET_PREORDER_TIME");
        passengerOptionsFragmentIntentFilter.addAction("com.zalvinia.ent.onetaxi.passenger.ABILIO_LOG_IN_REFRESH_VIEW");

        localBroadcastManager.registerReceiver(passengerOptionsFragmentBroadcastReceiver, passengerOptionsFragmentIntentFilter);
    }

    /**
     * Callbacks this presenter drives. The handleResponseError used for offer and code-assignment
     * failures comes from RestView.
     */
    public interface View extends RestView {

        void updatePaymentMethodsAdapter(List<CreditCard> creditCards);

        void updatePaymentMethodDefaultCreditCardId(String creditCardId);

        void updateIncomingDLData(IncomingDL incomingDL);

        void resetToInstantRide();

        void resetVouchers();

        void filterVouchersByFleetIds();

        void showVouchers();

        void hideVouchers();

        void scrollToVouchers();

        void refreshView();

        void updatePreorderTime();

        void onGetPromotionsSuccess(List<Voucher> vouchers);

        void onAssignPromotionCodeSuccess();

        void updateSelectedVoucherIdAndType(String selectedVoucherId, VoucherType selectedVoucherType);

    }
}

/*
 * Singleton presenter that gathers the state for a ride booking and submits it. Callers fill the
 * fleet list, selected index, route and address fields through Lombok setters or the Address-based
 * setters. createRideOfferRequestBody then builds a RideOfferRequest from that state and the
 * location and ride managers. bookRide sends a RideOffer through the deep-link step, which can
 * stamp an external reference, on to BookRideInteractor, and reports the result to the attached
 * View. Being a singleton, this state lasts between bookings until it is overwritten.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.ride.presenter;

import android.location.Address;

import com.zalvinia.ent.onetaxi.core.common.Constants;
import com.zalvinia.ent.onetaxi.core.common.utils.DateUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.LocationUtils;
import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.AbilioDL;
import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.IncomingDL;
import com.zalvinia.ent.onetaxi.core.presenter.RestView;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.fleet.Fleet;
import com.zalvinia.ent.onetaxi.core.rest.model.fleet.Route;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.AddressData;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOffer;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOfferRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOrigin;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.BookRideInteractor;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.realm.voucher.service.VoucherRealmService;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import lombok.Data;

@Data
@Singleton
public class BookRidePresenter {
    private BookRideInteractor bookRideInteractor;
    private RideLocationManager rideLocationManager;
    private RideManager rideManager;
    private VoucherRealmService voucherRealmService;
    private View view;

    private IncomingDL incomingDL;
    private AbilioDL abilioDL;
    private String bookExternalId;
    private boolean incomingDLConsumed;
    private boolean incomingDLAddressUpdated;
    private boolean abilioDLConsumed;
    private List<Fleet> fleets = new ArrayList<>();
    private int selectedFleetIndex = 0;
    private Route route;
    private String originAddress;
    private AddressData originAddressData;
    private String destinationAddress;
    private AddressData destinationAddressData;
    private double voucherValue;
    /**
     * Cached id of the selected fleet, refreshed only by getSelectedFleetId or the setter;
     * hasVoucherForSelectedFleet reads this field, so it sees the id from the last such call.
     */
    private String selectedFleetId;
    private Voucher selectedVoucher;

    @Inject
    BookRidePresenter(BookRideInteractor bookRideInteractor, RideLocationManager rideLocationManager, RideManager rideManager, VoucherRealmService voucherRealmService) {
        this.bookRideInteractor = bookRideInteractor;
        this.rideLocationManager = rideLocationManager;
        this.rideManager = rideManager;
        this.voucherRealmService = voucherRealmService;
    }

    public void setOriginAddressData(Address address) {
        this.originAddressData = getAddressData(address);
    }

    public void setDestinationAddressData(Address address) {
        this.destinationAddressData = getAddressData(address);
    }

    /**
     * Copies parts of the Android Address into AddressData: country name, postal code, locality as
     * city, thoroughfare as street and sub-thoroughfare as street number; corner number is always
     * null. address must not be null.
     */
    private AddressData getAddressData(Address address) {
        AddressData addressData = new AddressData();
        addressData.setCountry(address.getCountryName());
        addressData.setZip(address.getPostalCode());
        addressData.setCity(address.getLocality());
        addressData.setStreet(address.getThoroughfare());
        addressData.setStreetNumber(address.getSubThoroughfare());
        addressData.setCornerNumber(null);
        return addressData;
    }

    /**
     * A driver counts as offline when the selected fleet has no time value; an empty or null list
     * yields false because isNotEmpty short-circuits before get is reached.
     */
    public boolean isDriverOffline() {
        return CollectionUtils.isNotEmpty(fleets) && fleets.get(selectedFleetIndex) != null && fleets.get(selectedFleetIndex).getTime() == null;
    }

    /**
     * Unlike isDriverOffline, this does no emptiness check, so fleets must hold an entry at
     * selectedFleetIndex.
     */
    public String getOfflineDriverPhoneNumber() {
        return fleets.get(selectedFleetIndex).getPhoneNumber();
    }

    /**
     * Hand-written getter that also stores the id in selectedFleetId as a side effect; with no
     * fleets it returns an empty string and leaves the cached field unchanged.
     */
    public String getSelectedFleetId() {
        if (CollectionUtils.isNotEmpty(fleets)) {
            selectedFleetId = fleets.get(selectedFleetIndex).getId();
            return selectedFleetId;
        }
        return "";
    }

    /**
     * Disables the go button while the call runs, and each of the three callback paths enables it
     * again; only success clears bookExternalId, saves the request to PassengerPreferences and
     * passes it to the view. view must be set before this runs.
     */
    public void bookRide(RideOffer body) {
        view.setGoButtonEnabled(false);
        updateBodyWithSBBIfPresent(body);
        bookRideInteractor.execute(body, new BookRideInteractor.Callback() {
            @Override
            public void onBookRideSuccess(RideRequest rideRequest) {
                setBookExternalId(null);
                PassengerPreferences.setCurrentRideRequest(rideRequest);
                view.setGoButtonEnabled(true);
                view.onBookRide(rideRequest);
            }

            @Override
            public void onResponseError(RestResponseError error) {
                view.setGoButtonEnabled(true);
                view.handleResponseError(error);
            }

            @Override
            public void onBookRideFailure() {
                view.setGoButtonEnabled(true);
            }
        });
    }

    /**
     * Needs a non-empty fleet list, a non-null route and both the start and destination locations
     * on rideLocationManager; the ride time and distance come from route.
     */
    public RideOfferRequest createRideOfferRequestBody() {
        RideOfferRequest rideOfferRequest = new RideOfferRequest();
        rideOfferRequest.setFleetId(fleets.get(selectedFleetIndex).getId());
        rideOfferRequest.setOrigin(LocationUtils.fromLatLonToCoordinate(rideLocationManager.getStartLatLngLocation()));
        rideOfferRequest.setOriginAddress(originAddress);
        rideOfferRequest.setOriginAddressData(originAddressData);
        rideOfferRequest.setDestination(LocationUtils.fromLatLonToCoordinate(rideLocationManager.getDestinationLatLngLocation()));
        rideOfferRequest.setDestinationAddress(destinationAddress);
        rideOfferRequest.setDestinationAddressData(destinationAddressData);
        rideOfferRequest.setRideTime(route.getTime());
        rideOfferRequest.setRideDistance(route.getRouteDistance());
        rideOfferRequest.setStartTime(rideManager.getRideStartTime());
        // Math.abs makes the sign of the difference irrelevant, so a start time that far in the
        // past also marks the request as a preorder.
        rideOfferRequest.setPreorder(Math.abs(DateUtils.getDifferenceBetweenNowAndDateInSeconds(rideManager.getRideStartTime())) > Constants.PREORDER_IN_SECONDS); // more than 15 min offset
        return rideOfferRequest;
    }

    public boolean hasIncomingDL() {
        return incomingDL != null;
    }

    public boolean hasAbilioDL() {
        return abilioDL != null;
    }

    /**
     * Returns false as soon as a voucher is already selected; otherwise it scans every stored
     * voucher for one that lists selectedFleetId and is not used.
     */
    public boolean hasVoucherForSelectedFleet() {
        if (selectedVoucher != null) {
            return false;
        }
        for (Voucher voucher : voucherRealmService.findAll()) {
            if (voucher.getFleetIds().contains(selectedFleetId) && !voucher.isUsed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Order matters: an incoming deep link sets the reference id, marks the origin as SBB and
     * stores the reference in bookExternalId, and then any non-empty bookExternalId overwrites the
     * reference id. A bookExternalId set earlier without a deep link still reaches the body
     * through the second step.
     */
    private void updateBodyWithSBBIfPresent(RideOffer body) {
        if (hasIncomingDL()) {
            body.setReferenceId(incomingDL.getExternalReference());
            body.setOriginatedFrom(RideOrigin.SBB.getId());
            setBookExternalId(incomingDL.getExternalReference());
        }
        if (StringUtils.isNotEmpty(getBookExternalId())) {
            body.setReferenceId(getBookExternalId());
        }
    }

    public void updateVoucherValue(int voucherValue) {
        this.voucherValue = voucherValue;
    }

    public interface View extends RestView {
        void onBookRide(final RideRequest rideRequest);

        void setGoButtonEnabled(boolean enabled);
    }
}

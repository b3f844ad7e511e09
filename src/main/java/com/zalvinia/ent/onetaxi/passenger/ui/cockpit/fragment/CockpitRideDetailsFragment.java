/*
 * Fills the cockpit ride details views and keeps them current. onCreateView binds the views,
 * injects managers and presenters, registers with both presenters and then draws from RideManager,
 * with the accepted ride taking precedence over the pending request. Both updateRideDetails
 * overloads return early while the fragment is detached. A tip change runs through updateTip, the
 * tip presenter's request and onAddTip, which copies pendingTip into the ride and redraws it.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvinia.ent.onetaxi.core.common.utils.CreditCardTypeUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.NumberUtils;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.AddTip;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitRideDetailsPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitTipPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import javax.inject.Inject;

/**
 * Cockpit section with the ride's fleet, vehicle, addresses, price, tip and payment card. It shows
 * the accepted ride, or the pending request while there is none, and follows ride changes through
 * its presenter. As the tip fragment's TipView it sends a newly chosen tip for the ride.
 */
public class CockpitRideDetailsFragment extends Fragment implements CockpitTipFragment.TipView,
        CockpitRideDetailsPresenter.View, CockpitTipPresenter.View {

    @BindView(R.id.cockpitRideDetails_fleetName)
    TextView fleetName;
    @BindView(R.id.cockpitRideDetails_vehicleLicencePlate)
    TextView vehicleLicencePlate;
    @BindView(R.id.cockpitRideDetails_originAddress)
    TextView originAddress;
    @BindView(R.id.cockpitRideDetails_destinationAddress)
    TextView destinationAddress;
    @BindView(R.id.cockpitRideDetails_price)
    TextView price;
    @BindView(R.id.cockpitRideDetails_tip)
    TextView tip;
    @BindView(R.id.cockpitRideDetails_paymentTitle)
    TextView paymentTitle;
    @BindView(R.id.cockpitRideDetails_paymentIcon)
    ImageView paymentIcon;
    @BindView(R.id.cockpitRideDetails_paymentCard)
    TextView paymentCard;

    @Inject
    RideManager rideManager;
    @Inject
    CockpitRideDetailsPresenter cockpitRideDetailsPresenter;
    @Inject
    CockpitTipPresenter cockpitTipPresenter;
    @Inject
    CustomerProfileManager customerProfileManager;

    /**
     * Tip sent last; it is written to the ride only once the server has accepted it.
     */
    private int pendingTip;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.cockpit_ride_details_fragment, container, false);
        // Views are bound and presenters connected before the first update below, which writes to
        // those views.
        injectFragment(view);
        // The ride is checked first, so once a ride exists, its details, plate and tip replace
        // those of the request.
        if (rideManager.hasRide()) {
            updateRideDetails(rideManager.getRide());
        } else if (rideManager.hasRideRequest()) {
            updateRideDetails(rideManager.getRideRequest());
        }
        return view;
    }

    private void injectFragment(View view) {
        ButterKnife.bind(this, view);
        ((PassengerApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
        cockpitRideDetailsPresenter.setView(this);
        cockpitTipPresenter.setView(this);
    }

    @Override
    public void updateRideDetails(RideRequest rideRequest) {
        // isAdded is false before attach and after removal, when presenter callbacks can still
        // arrive; getString below needs a host and throws without one.
        if (!isAdded()) {
            return;
        }
        fleetName.setText(rideRequest.getFleetName());
        // A request has no vehicle yet, so the plate row is hidden; refreshVehicleLicencePlace
        // shows it again for a ride.
        vehicleLicencePlate.setVisibility(View.GONE);
        originAddress.setText(rideRequest.getOriginAddress());
        destinationAddress.setText(rideRequest.getDestinationAddress());
        price.setText(getString(R.string.AMOUNT_PRICE, NumberUtils.getFormattedPriceWithoutComma(rideRequest.getPrice())));
        // A request carries no tip, so the tip always shows as an amount of 0.
        tip.setText(getString(R.string.AMOUNT_PRICE, NumberUtils.getFormattedPriceWithoutComma(0)));
        // Card details stored on the request are used first; only without last digits is the card
        // looked up in the customer profile by id.
        if (rideRequest.getCreditCardLastDigits() != null) {
            showPayment(rideRequest.getCreditCardType(), rideRequest.getCreditCardLastDigits());
        } else {
            showPayment(customerProfileManager.findProfileCreditCardById(rideRequest.getCreditCardId()));
        }
    }

    @Override
    public void updateRideDetails(Ride ride) {
        if (!isAdded()) {
            return;
        }
        fleetName.setText(ride.getFleetName());
        refreshVehicleLicencePlace(ride);
        originAddress.setText(ride.getOriginAddress());
        destinationAddress.setText(ride.getDestinationAddress());
        price.setText(getString(R.string.AMOUNT_PRICE, NumberUtils.getFormattedPriceWithoutComma(ride.getPrice())));
        tip.setText(getString(R.string.AMOUNT_PRICE, NumberUtils.getFormattedPriceWithoutComma(ride.getTip())));
        // A ride's card is always resolved through the profile by id; if no card matches,
        // showPayment(CreditCard) shows the no-payment state.
        showPayment(customerProfileManager.findProfileCreditCardById(ride.getCreditCardId()));
    }

    /**
     * Can also be called on its own, outside updateRideDetails; it makes the plate row visible
     * again and, like the update methods, does nothing while detached.
     */
    public void refreshVehicleLicencePlace(Ride ride) {
        if (isAdded()) {
            vehicleLicencePlate.setVisibility(View.VISIBLE);
            vehicleLicencePlate.setText(ride.getVehicleLicensePlate());
        }
    }

    /**
     * A tip equal to the ride's current one is not sent again, so re-selecting an option costs no
     * request.
     */
    @Override
    public void updateTip(String value) {
        // Tips apply only to an accepted ride; while only a request exists, or when value is null,
        // nothing is sent.
        Ride ride = rideManager.getRide();
        if (ride == null || value == null) {
            return;
        }
        // value must be an integer string: for "5" against a ride tip of 2, pendingTip becomes 5
        // and the request is sent, while "2" sends nothing. A non-numeric value throws
        // NumberFormatException.
        int newTip = Integer.parseInt(value);
        if (newTip != (int) ride.getTip()) {
            pendingTip = newTip;
            // The ride itself is not changed here, so the old tip stays on screen until onAddTip.
            cockpitTipPresenter.addTip(new AddTip(newTip), ride.getId());
        }
    }

    @Override
    public void onAddTip() {
        // The callback carries no amount, so the value saved in updateTip is applied and the
        // details are redrawn with it.
        Ride ride = rideManager.getRide();
        if (ride != null) {
            ride.setTip(pendingTip);
            updateRideDetails(ride);
        }
    }

    /**
     * With no matching card, the title switches to the no-payment text and both card views are
     * hidden, so an earlier card does not stay on screen.
     */
    private void showPayment(CreditCard creditCard) {
        if (creditCard != null) {
            showPayment(creditCard.getType(), creditCard.getLastDigits());
        } else {
            paymentTitle.setText(R.string.RIDE_NO_PAYMENT_TITLE);
            paymentIcon.setVisibility(View.GONE);
            paymentCard.setVisibility(View.GONE);
        }
    }

    /**
     * Makes both card views VISIBLE again, since an earlier no-payment state may have hidden them.
     */
    private void showPayment(String type, String lastDigits) {
        paymentTitle.setText(R.string.RIDE_PAYMENT_TITLE);
        paymentIcon.setVisibility(View.VISIBLE);
        paymentIcon.setImageResource(CreditCardTypeUtils.getTypeSmallLogo(type));
        paymentCard.setVisibility(View.VISIBLE);
        // lastDigits is the only value passed into the staredCreditCardFormat string.
        paymentCard.setText(getString(R.string.staredCreditCardFormat, lastDigits));
    }
}

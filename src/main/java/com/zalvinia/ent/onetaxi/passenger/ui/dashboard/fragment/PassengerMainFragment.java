/*
 * Runs the passenger dashboard screen that picks a ride's origin and destination, shows the
 * available fleets and a ride offer for the selected one. Location picks arrive from
 * SelectLocationActivity results, deep links, a retried ride request and position callbacks. Each
 * pick is reverse-geocoded through fetchAddressFromLocationService and, where the code calls
 * setLocation or updateLocationData, triggers offerPresenter.calculateRouteData, whose results
 * come back through onAvailableInFleetsLoaded and onGetRideOffer. Shared state lives in
 * RideLocationManager, BookRidePresenter and the PassengerPreferences flags. onCreateView must
 * inject and bind before anything else, and onViewCreated builds the destination pager before the
 * deep-link handlers that write into it run.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.fragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.common.ActivityCodes;
import com.zalvinia.ent.onetaxi.core.common.Constants;
import com.zalvinia.ent.onetaxi.core.common.utils.AddressUtils;
import com.zalvinia.ent.onetaxi.core.framework.BaseFragment;
import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.framework.map.address.service.FetchAddressFromLocationService;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.CoordDataDL;
import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.IncomingDL;
import com.zalvinia.ent.onetaxi.core.realm.favourite.service.FavouriteRealmService;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.favourite.Favourite;
import com.zalvinia.ent.onetaxi.core.rest.model.fleet.AvailableFleets;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOffer;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.place.Location;
import com.zalvinia.ent.onetaxi.core.ui.dialog.InformationDialogFragment;
import com.zalvinia.ent.onetaxi.core.ui.utils.ViewManager;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.common.map.address.receiver.FetchLocationAddressReceiver;
import com.zalvinia.ent.onetaxi.passenger.common.strategy.location.SelectLocationStrategy;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.common.viewpager.DashboardViewPager;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.DashboardCallback;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.presenter.PassengerMainFragmentPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.destination.adapter.DestinationPagerAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.destination.listener.OnDestinationChangeListener;
import com.zalvinia.ent.onetaxi.passenger.ui.fleet.FleetPagerAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.fleet.listener.OnFleetPageChangeListener;
import com.zalvinia.ent.onetaxi.passenger.ui.fleet.presenter.OfferPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.location.activity.SelectLocationActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.presenter.BookRidePresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.view.RideOfferLayout;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.parceler.Parcels;

/**
 * Serves as the view for OfferPresenter and PassengerMainFragmentPresenter, which receive it
 * through setView in onCreateView, and as the callback for location strategies, the information
 * dialog and the destination adapter.
 */
public class PassengerMainFragment extends BaseFragment implements
    SelectLocationStrategy.Callback,
    OfferPresenter.View, PassengerMainFragmentPresenter.View, InformationDialogFragment.Callback, DestinationPagerAdapter.OnDestinationAddressCallback
{

    //region BINDINGS
    @BindView(R.id.passengerMain_originLocationLayout)
    LinearLayout originLocationLayout;

    @BindView(R.id.passengerMain_originAddress)
    TextView originAddressTextView;

    @BindView(R.id.passengerMain_destinationLocationLayout)
    LinearLayout destinationLocationLayout;

    @BindView(R.id.passengerMain_destinationAddress)
    TextView destinationAddressTextView;

    @BindView(R.id.passengerMain_destinationValue)
    TextView destinationValueTextView;

    @BindView(R.id.passengerMain_mainLayout)
    RelativeLayout mainLayout;

    /**
     * Its current page index is what bookRidePresenter stores as the selected fleet, both after
     * fleets load and on each page change.
     */
    @BindView(R.id.passengerMain_fleetPager)
    DashboardViewPager fleetPager;

    /**
     * Page 0 is the editable destination entry and the pages after it are the user's favourites,
     * in the order getDestinations builds them.
     */
    @BindView(R.id.passengerMain_destinationPager)
    DashboardViewPager destinationPager;
    //endregion

    //region FIELDS
    private GoogleMap parentMap;
    /**
     * Null until onCreateView runs; it is the context handed to the geocoding service and to the
     * SelectLocationActivity intent.
     */
    private PassengerDashboardActivity parentActivity;
    private FleetPagerAdapter fleetPagerAdapter;
    private DestinationPagerAdapter destinationAdapter;
    private OnFleetPageChangeListener fleetPageChangeListener;
    /**
     * Built in code rather than in the layout XML and inserted into mainLayout between the origin
     * and destination rows.
     */
    private RideOfferLayout rideOfferLayout;
    /**
     * Taken from the host by cast in onAttach, so the host must implement DashboardCallback; every
     * use still checks it for null.
     */
    private DashboardCallback dashboardCallback;
    //endregion

    //region INJECTS
    @Inject
    List<? extends SelectLocationStrategy> locationStrategies;

    @Inject
    OfferPresenter offerPresenter;

    @Inject
    BookRidePresenter bookRidePresenter;

    @Inject
    ViewManager viewManager;

    @Inject
    RideLocationManager rideLocationManager;

    @Inject
    RideManager rideManager;

    @Inject
    FavouriteRealmService favouriteRealmService;

    @Inject
    PassengerMainFragmentPresenter mainFragmentPresenter;
    //endregion

    //region FRAGMENT
    @Override
    public void onAttach(Context context) {
        // The callback is assigned in both onAttach overloads so it is set whichever one the
        // platform calls; on newer platforms super.onAttach(Context) also reaches the Activity
        // overload, which repeats the same assignment.
        dashboardCallback = (DashboardCallback)context;
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        dashboardCallback = (DashboardCallback) activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.passenger_main_fragment, container, false);
        ButterKnife.bind(this, view);

        ((PassengerApplication)getActivity().getApplication()).getApplicationComponent().inject(this);

        // Requires the host to be PassengerDashboardActivity; initParentMap relies on the same
        // cast.
        parentActivity = (PassengerDashboardActivity)getActivity();

        offerPresenter.setView(this);
        mainFragmentPresenter.setView(this);


        // initView needs both the ButterKnife-bound views and the injected presenters, hence its
        // place after bind and inject.
        initView();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The destination adapter must exist before the deep-link handlers run, because
        // updateIncomingCoordDL writes the link's end point into it.
        initDestinationPager();
        mainFragmentPresenter.handleIncomingDLIfPresent();
        mainFragmentPresenter.handleAbilioDLIfPresent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a booked ride the origin follows the device again and the old destination and
        // price are dropped, so the next booking starts fresh; a deep link not yet booked is
        // applied again on top.
        if (PassengerPreferences.getRideBooked()) {
            resumeLocationAutoUpdateAfterBookedRide();
            clearPriceAndDestination();
            mainFragmentPresenter.handleIncomingDLIfPresent();
        }


        // Each resume geocodes the stored points again so both address fields are refilled; a null
        // point means nothing is set. After a booked ride the destination was just cleared, so
        // only the origin is refreshed.
        if(rideLocationManager.getStartLatLngLocation()!=null)
            fetchAddressFromLocationService(rideLocationManager.getStartLatLngLocation(), ActivityCodes.ORIGIN_LOCATION_REQUEST);

        if(rideLocationManager.getDestinationLatLngLocation()!=null)
            fetchAddressFromLocationService(rideLocationManager.getDestinationLatLngLocation(), ActivityCodes.DESTINATION_LOCATION_REQUEST);

    }

    /**
     * Same as the origin half of onResume and a no-op while no start point is stored.
     */
    @Override
    public void refreshOriginAddress() {
        if(rideLocationManager.getStartLatLngLocation()!=null)
            fetchAddressFromLocationService(rideLocationManager.getStartLatLngLocation(), ActivityCodes.ORIGIN_LOCATION_REQUEST);
    }

    /**
     * Clearing the booked flag here keeps the next resume from resetting the origin and
     * destination a second time.
     */
    private void resumeLocationAutoUpdateAfterBookedRide() {
        PassengerPreferences.setAutoPositionUpdate(true);
        PassengerPreferences.setOriginPickedManually(false);
        PassengerPreferences.setRideBooked(false);
    }
    //endregion

    //region INIT
    private void initView() {
        // The map is read from the host activity and may still be null here; onActivityResult
        // reads it again before strategies use it.
        initParentMap();
        initRideOfferLayout();
        initFleetPager();
    }
    //endregion

    //region VIEW_INTERFACE
    @OnClick(R.id.passengerMain_originLocationLayout)
    void startIconClick() {
        Intent intent = new Intent(parentActivity, SelectLocationActivity.class);
        intent.putExtra("REQUEST_CODE", ActivityCodes.ORIGIN_LOCATION_REQUEST);
        startActivityForResult(intent, ActivityCodes.ORIGIN_LOCATION_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // setLocation passes parentMap to the strategies, so it is read again in case it was null
        // when the view was built.
        if (parentMap == null) {
            initParentMap();
        }

        // Cancelled picks and results without data leave the screen unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == ActivityCodes.ORIGIN_LOCATION_REQUEST) {
                // Marks the origin as chosen by hand until a booked ride resets it in
                // resumeLocationAutoUpdateAfterBookedRide; the field stays blank until the
                // geocoder answers.
                PassengerPreferences.setOriginPickedManually(true);
                originAddressTextView.setText("");
            } else if (requestCode == ActivityCodes.DESTINATION_LOCATION_REQUEST) {
                destinationAddressTextView.setText("");
            }

            Location location = Parcels.unwrap(data.getParcelableExtra("ADDRESS_ICON"));

            // A location without both coordinates is not applied; only the text field was cleared.
            if (location.getLatitude() != null && location.getLongitude() != null) {
                fetchAddressFromLocationService(new LatLng(location.getLatitude(), location.getLongitude()), requestCode);
                setLocation(requestCode, location);
                // Moves the destination pager to the stored page (a picked favourite), so the
                // next position update keeps the pick.
                if (requestCode == ActivityCodes.DESTINATION_LOCATION_REQUEST)
                    updateLocationData(true);
            }
        }
    }

    /**
     * Null is ignored; isAdded guards updateLocationData, which rebuilds the destination pages and
     * reads string resources. An origin change rebuilds the pages but leaves the visible
     * destination page where it is.
     */
    @Override
    public void setOriginLocation(LatLng latLng) {
        if (latLng != null) {
            fetchAddressFromLocationService(latLng, ActivityCodes.ORIGIN_LOCATION_REQUEST);
            if (isAdded()) {
                updateLocationData(false);
            }
        }
    }

    /**
     * Same as setOriginLocation except the destination pager is also moved to the computed page.
     */
    @Override
    public void setDestinationLocation(LatLng latLng) {
        if (latLng != null) {
            fetchAddressFromLocationService(latLng, ActivityCodes.DESTINATION_LOCATION_REQUEST);

            if (isAdded()) {
                updateLocationData(true);
            }
        }
    }

    /**
     * With no fleets found the offer info is hidden, and vouchers are shown only when at least one
     * fleet exists. The selected index is synced to the visible page, so a pager left on page 2
     * books fleet index 2.
     */
    @Override
    public void onAvailableInFleetsLoaded(AvailableFleets availableInFleets) {
        fleetPagerAdapter.updateData(availableInFleets);
        fleetPageChangeListener.setFleets(availableInFleets.getFoundFleets());

        if (CollectionUtils.isEmpty(availableInFleets.getFoundFleets())) {
            rideOfferLayout.setShowAnimation(true);
            rideOfferLayout.setShowInfo(false, StringUtils.EMPTY);
        }
        if (dashboardCallback != null) {
            dashboardCallback.setVoucherVisibility(CollectionUtils.isNotEmpty(availableInFleets.getFoundFleets()));
        }
        bookRidePresenter.setSelectedFleetIndex(fleetPager.getCurrentItem());
    }

    /**
     * Ignored once the fragment is detached, because getString needs an attached fragment. The
     * ride time is rounded before formatting, so 12.6 shows as "13".
     */
    @Override
    public void onGetRideOffer(RideOffer rideOffer) {
        if (isAdded()) {
            rideManager.setRideOffer(rideOffer);
            viewManager.showView(rideOfferLayout);

            rideOfferLayout.setShowAnimation(true);
            rideOfferLayout.setShowInfo(true, getString(R.string.RIDE_DURATION, String.valueOf(Math.round(rideOffer.getRideTime()))));
            if (dashboardCallback != null) {
                dashboardCallback.updateRidePrice(rideOffer);
            }
        }
    }

    /**
     * The destination is cleared in all three places that hold it (location manager, booking
     * presenter and text field), and the host clears the shown price.
     */
    @Override
    public void clearPriceAndDestination() {
        if (isAdded()) {
            rideLocationManager.setDestinationLatLngLocation(null);
            destinationAddressTextView.setText(StringUtils.EMPTY);
            bookRidePresenter.setDestinationAddress(StringUtils.EMPTY);
            rideLocationManager.setDestinationAddress(StringUtils.EMPTY);
            rideOfferLayout.setShowAnimation(true);
            rideOfferLayout.setShowInfo(false, StringUtils.EMPTY);
            if (dashboardCallback != null) {
                dashboardCallback.clearRidePrice();
            }
        }
    }

    /**
     * Only forwarded to the host, and only while it is attached.
     */
    @Override
    public void onOriginLocationSelect() {
        if (dashboardCallback != null) {
            dashboardCallback.onStartLocationSelect();
        }
    }

    @Override
    public void updateOriginAddress(Address address) {
        // Line breaks in the formatted address become commas so it fits the single-line field; the
        // same string and the raw Address both go to the booking presenter.
        String addressString = AddressUtils.convertNewLineToComma(AddressUtils.convertAddressToString(address));
        originAddressTextView.setText(addressString);
        bookRidePresenter.setOriginAddress(addressString);
        bookRidePresenter.setOriginAddressData(address);

    }

    @Override
    public void updateDestinationAddress(Address address) {
        String addressString = AddressUtils.convertNewLineToComma(AddressUtils.convertAddressToString(address));
        // The resolved destination goes into the pager's first entry, not into
        // destinationAddressTextView, which updateDestinationAddressTexts fills.
        destinationAdapter.updateDestinationAddress(addressString);
        bookRidePresenter.setDestinationAddressData(address);

        // The deep-link destination is written to the pager only once: on the first address
        // resolved while the link is unconsumed and names an end point, and the updated flag
        // blocks repeat inserts on later geocodes.
        if (bookRidePresenter.hasIncomingDL()
            && !bookRidePresenter.isIncomingDLConsumed()
            && !bookRidePresenter.isIncomingDLAddressUpdated()
            && bookRidePresenter.getIncomingDL().getEndCoord() != null)
        {
            IncomingDL incomingLocation = bookRidePresenter.getIncomingDL();

            // The geocoded text replaces the link's own end address, and the changed link is
            // stored back in the presenter.
            incomingLocation.setEndAddress(addressString);
            bookRidePresenter.setIncomingDL(incomingLocation);

            destinationAdapter.setIncomingLocationAsFirst(
                addressString,
                incomingLocation.getEndCoord().getLatitude(),
                incomingLocation.getEndCoord().getLongitude());

            bookRidePresenter.setIncomingDLAddressUpdated(true);
        }

    }

    /**
     * The first argument fills the value field; the second fills the address field and is also the
     * destination text the booking presenter keeps.
     */
    @Override
    public void updateDestinationAddressTexts(String addressString, String addressTime) {
        destinationValueTextView.setText(addressString);
        destinationAddressTextView.setText(addressTime);
        bookRidePresenter.setDestinationAddress(addressTime);
    }
    //endregion

    //region LOGIC
    private void initParentMap() {
        // Same host cast as in onCreateView; the map may still be null at this point.
        parentMap = ((PassengerDashboardActivity) getActivity()).getMap();
    }

    /**
     * The BELOW and ABOVE rules pin the offer layout between the origin and destination rows by
     * their view ids, so both bound views must already exist.
     */
    private void initRideOfferLayout() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.BELOW, originLocationLayout.getId());
        layoutParams.addRule(RelativeLayout.ABOVE, destinationLocationLayout.getId());
        rideOfferLayout = new RideOfferLayout(getActivity());
        rideOfferLayout.setLayoutParams(layoutParams);
        mainLayout.addView(rideOfferLayout);
    }

    private void initFleetPager() {
        // Starts empty; onAvailableInFleetsLoaded fills it once fleets arrive.
        fleetPagerAdapter = new FleetPagerAdapter(fleetPager, new ArrayList<>(), getActivity());
        // Each fleet page change stores the new index, asks for a fresh offer for that fleet and
        // refilters the host's vouchers.
        fleetPageChangeListener = new OnFleetPageChangeListener(fleetPagerAdapter, new OnFleetPageChangeListener.OnFleetPageChangeCallback() {
            @Override
            public void getRideOfferCallback(int position) {
                bookRidePresenter.setSelectedFleetIndex(position);
                offerPresenter.getRideOffer();
                if (dashboardCallback != null) {
                    dashboardCallback.filterVouchersByFleetIds();
                }
            }
        });
        fleetPager.setAdapter(fleetPagerAdapter);
        fleetPager.addOnPageChangeListener(fleetPageChangeListener);
    }

    private void initDestinationPager() {
        // The fragment is passed in two argument positions, once for each callback role the
        // adapter takes.
        destinationAdapter = new DestinationPagerAdapter(destinationPager, getDestinations(), this, rideLocationManager, this);

        destinationPager.setAdapter(destinationAdapter);
        destinationPager.addOnPageChangeListener(new OnDestinationChangeListener(destinationAdapter));
    }

    /**
     * Entry 0 is always the editable destination, followed by the favourites in repository order.
     * It carries the stored address and coordinates only when a destination exists and the stored
     * pager position is 0. A stored position of 1, or of -1 (not yet set), gives a blank entry 0
     * even when a destination is stored.
     */
    private List<Location> getDestinations() {
        List<Location> locations = new ArrayList<>();
        List<Favourite> favourites = favouriteRealmService.findByCustomerId(Preferences.getCurrentUserId());

        Location addMoreLocation = null;
        if (rideLocationManager.isDestinationLatLngLocationEmpty() || rideLocationManager.getDestinationPagerPosition() != 0) {
            addMoreLocation = new Location(getString(R.string.DESTINATION_TITLE), StringUtils.EMPTY, true, null, null, R.drawable.icn_add_target);
        }
        else {
            addMoreLocation = new Location(getString(R.string.DESTINATION_TITLE), rideLocationManager.getDestinationAddress(), true,
                    rideLocationManager.getDestinationLatLngLocation().latitude, rideLocationManager.getDestinationLatLngLocation().longitude, R.drawable.icn_add_target);
        }

        if (addMoreLocation != null) {
            locations.add(addMoreLocation);
        }

        if (CollectionUtils.isNotEmpty(favourites)) {
            for (Favourite favourite : favourites) {
                locations.add(favourite.getLocation());
            }
        }

        return locations;
    }

    @Override
    public void calculateRouteData() {
        offerPresenter.calculateRouteData();
    }

    /**
     * The target page is computed before the list is rebuilt, so selectPage and setCurrentItem use
     * the stored or home-based position rather than whatever the rebuilt pager shows.
     */
    private void updateLocationData(boolean changePage) {
        int currentDestinationPosition = getDestinationFavouriteId();
        destinationAdapter.updateData(getDestinations());
        destinationAdapter.selectPage(currentDestinationPosition);

        offerPresenter.calculateRouteData();

        if (changePage) {
            destinationPager.setCurrentItem(currentDestinationPosition);
        }
    }
    //endregion

    //region DEEPLINK_HANDLERS

    @Override
    public void onDialogOkClick(DialogFragment fragment) {
    }

    @Override
    public void updateIncomingCoordDL(CoordDataDL data) {
        // A deep link counts as a manual origin pick, the same flag onActivityResult sets.
        PassengerPreferences.setOriginPickedManually(true);

        // Each end of the link is optional; a present end is stored in the location manager and
        // geocoded under its own request code.
        if (data.getStartCoord() != null) {
            rideLocationManager.setStartLatLngLocation(data.getStartCoord().getLatLng());
            fetchAddressFromLocationService(new LatLng(data.getStartCoord().getLatitude(), data.getStartCoord().getLongitude()),
                ActivityCodes.ORIGIN_LOCATION_REQUEST);
        }

        if (data.getEndCoord() != null) {
            rideLocationManager.setDestinationLatLngLocation(data.getEndCoord().getLatLng());
            fetchAddressFromLocationService(new LatLng(data.getEndCoord().getLatitude(), data.getEndCoord().getLongitude()),
                ActivityCodes.DESTINATION_LOCATION_REQUEST);
            // The link's own end address is stored at once, ahead of the geocoder's reply.
            rideLocationManager.setDestinationAddress(data.getEndAddress());

            // if we have a destination address adjust the viewpager
            destinationAdapter.setIncomingLocationAsFirst(data.getEndAddress(),
                data.getEndCoord().getLatitude(),
                data.getEndCoord().getLongitude());
        }
    }

    @Override
    public void updateRetryCurrentRequest() {
        // Restores a saved ride request: origin, destination and start time, plus the external id
        // only when it is non-empty. Both points are geocoded again; with nothing saved the method
        // does nothing.
        RideRequest currentRideRequest = PassengerPreferences.getCurrentRideRequest();
        if (null != currentRideRequest){
            PassengerPreferences.setOriginPickedManually(true);

            if(StringUtils.isNotEmpty(currentRideRequest.getExternalId()))
                bookRidePresenter.setBookExternalId(currentRideRequest.getExternalId());

            rideLocationManager.setStartLatLngLocation(currentRideRequest.getOrigin().getLatLng());
            rideLocationManager.setDestinationLatLngLocation(currentRideRequest.getDestination().getLatLng());
            rideManager.setRideStartTime(currentRideRequest.getStartTime());

            fetchAddressFromLocationService(currentRideRequest.getOrigin().getLatLng(), ActivityCodes.ORIGIN_LOCATION_REQUEST);
            fetchAddressFromLocationService(currentRideRequest.getDestination().getLatLng(), ActivityCodes.DESTINATION_LOCATION_REQUEST);
        }
    }
    //endregion


    //region HELPER_METHODS
    private void setLocation(int requestCode, Location location) {
        // The destination icon is set before the strategies run. The manual-change flag on the
        // fleet pager is cleared and the route recalculated after every pick.
        if (requestCode == ActivityCodes.DESTINATION_LOCATION_REQUEST)
            setDestinationIcon(location);
        for (SelectLocationStrategy strategy : locationStrategies) {
            if (strategy.isApplicable(requestCode)){
                strategy.applyLocation(parentMap, location, this, rideLocationManager);
            }
        }

        fleetPagerAdapter.setFleetPagerManualChanged(false);
        offerPresenter.calculateRouteData();
    }

    /**
     * The first entry takes the picked location's icon, or the default add-target icon when the
     * pick has icon 0; the list from getDestinations always begins with that entry.
     */
    private void setDestinationIcon(Location location) {
        List<Location> destinationLocations = destinationAdapter.getDestinations();
        if(location.getIcon()!=0)
            destinationLocations.get(0).setIcon(location.getIcon());
        else
            destinationLocations.get(0).setIcon(R.drawable.icn_add_target);
        destinationAdapter.updateData(destinationLocations);
    }

    /**
     * Returns a destination pager index, not a favourite id. A stored position other than -1 wins.
     * Otherwise a known last location stores 0, and page 1 is chosen and stored only when the
     * first favourite is home and within range. Example: stored -1, first favourite home and in
     * range, so 1 is stored and returned, and the next call returns 1 directly.
     */
    private int getDestinationFavouriteId() {

        List<Favourite> favourites = favouriteRealmService.findByCustomerId(Preferences.getCurrentUserId());

        //check if the position was changed during app lifecycle(when brought back from background)
        if(rideLocationManager.getDestinationPagerPosition()!=-1)
            return rideLocationManager.getDestinationPagerPosition();

        //check if this is the first time that destination is set (position won't be changed)
        if(!rideLocationManager.isLastLatLngLocationEmpty()){
            rideLocationManager.setDestinationPagerPosition(0);
        }


        if (favourites == null || favourites.isEmpty())
            return 0;
        else {
            if (!favourites.get(0).isHome())
                return 0;
            else {
                if (isNotFarFromHome(favourites.get(0))) {
                    rideLocationManager.setDestinationPagerPosition(1);
                    return 1;
                } else
                    return 0;
            }
        }
    }

    /**
     * Returns false when no last location is known, so the home page is never chosen then.
     */
    private boolean isNotFarFromHome(Favourite homeFavourite) {
          if(rideLocationManager.isLastLatLngLocationEmpty())
              return false;
          double lastLatitude = rideLocationManager.getLastLatLngLocation().latitude;
          double lastLongitude = rideLocationManager.getLastLatLngLocation().longitude;

          double homeLatitude = homeFavourite.getLocation().getLatitude();
          double homeLongitude = homeFavourite.getLocation().getLongitude();

          // distanceBetween writes the distance in metres to index 0 and may write bearings to
          // indices 1 and 2, hence three slots.
          float[] distance = new float[3];

         android.location.Location.distanceBetween(lastLatitude, lastLongitude, homeLatitude, homeLongitude, distance);

         // The lower bound is exclusive and the upper bound inclusive, so a distance exactly equal
         // to the maximum still counts as near home.
         if(Math.abs(distance[0]) > Constants.NOT_FAR_FROM_HOME_MIN && Math.abs(distance[0]) <= Constants.NOT_FAR_FROM_HOME_MAX)
          return true;
         else
          return false;
    }
    //endregion

    //region AUXILIARY_METHODS
    @Override
    public void handleResponseError(RestResponseError error) {
        // Only delegates to BaseFragment.
        super.handleResponseError(error);
    }
    //endregion

    private void fetchAddressFromLocationService(LatLng location, int requestCode) {
        // Each lookup gets its own receiver bound to a Handler on the calling thread's looper. The
        // receiver is handed the strategies, this fragment and the location manager, and the
        // request code tells an origin lookup from a destination lookup.
        FetchLocationAddressReceiver receiver = new FetchLocationAddressReceiver(new Handler(), locationStrategies, this, rideLocationManager);
        FetchAddressFromLocationService.fetchAddress(parentActivity, location, receiver, requestCode);
    }

    /**
     * Creates the fragment without an arguments bundle; all state comes from injection and the
     * shared managers.
     */
    public static PassengerMainFragment newInstance() {
        return new PassengerMainFragment();
    }

}

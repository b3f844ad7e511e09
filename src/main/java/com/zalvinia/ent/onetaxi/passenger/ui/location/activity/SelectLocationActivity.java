/*
 * Lets the passenger choose a start or destination point in one of three ways: panning the map,
 * picking a place search suggestion, or tapping a favourite. It hands the chosen coordinates back
 * to the calling screen. Each camera move copies the camera target into selectedLocation and
 * starts a background address lookup. The lookup's callback enables the accept button only when
 * the result carries both a thoroughfare and a sub-thoroughfare. Typed search text goes to the
 * places REST API, biased by the latest GPS fix; choosing a suggestion resolves its id to
 * coordinates and moves the camera, which triggers another lookup. Favourites come from Realm on
 * every resume, both for the favourites fragment and to mark an address that is already saved.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.location.activity;

import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zalvinia.ent.onetaxi.core.common.ActivityCodes;
import com.zalvinia.ent.onetaxi.core.common.Constants;
import com.zalvinia.ent.onetaxi.core.common.utils.AddressUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.PermissionUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.WindowUtils;
import com.zalvinia.ent.onetaxi.core.framework.BaseMapActivity;
import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.framework.map.address.service.FetchAddressFromLocationService;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.realm.favourite.service.FavouriteRealmService;
import com.zalvinia.ent.onetaxi.core.rest.api.places.PlacesRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.model.favourite.Favourite;
import com.zalvinia.ent.onetaxi.core.rest.model.place.Place;
import com.zalvinia.ent.onetaxi.core.rest.model.places.JsonPlace;
import com.zalvinia.ent.onetaxi.core.rest.model.places.PlacePrediction;
import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.core.ui.utils.ViewManager;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.common.map.address.receiver.FetchMarkerAddressReceiver;
import com.zalvinia.ent.onetaxi.passenger.common.strategy.location.SelectLocationStrategy;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.adapter.LocationsPagerAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.adapter.PlacesAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerAddFavouriteActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerLoginActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.PassengerFavouriteFragment;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.compat.PlaceBufferResponse;
import com.google.android.libraries.places.compat.Places;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the map camera listener, the pager adapter's callback target and the fused location
 * listener, so all three sources feed the same selectedLocation and marker views.
 */
public class SelectLocationActivity extends BaseMapActivity implements GoogleMap.OnCameraChangeListener, LocationsPagerAdapter.Callback, LocationListener {

    @Inject
    RideLocationManager rideLocationManager;

    @Inject
    List<? extends SelectLocationStrategy> locationStrategies;

    @Inject
    ViewManager viewManager;

    @Inject
    PlacesRestAPI placesRestAPI;


    @BindView(R.id.selectLocation_pickerIcon)
    ImageView pickerIcon;
    @BindView(R.id.selectLocation_selectLocationBtn)
    GoButton selectLocationBtn;
    @BindView(R.id.selectLocation_street)
    TextView markerStreet;
    @BindView(R.id.selectLocation_city)
    TextView markerCity;
    @BindView(R.id.selectLocation_addFavourite)
    ImageView markerAddFavourite;
    @BindView(R.id.selectLocation_toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.selectLocation_myLocationBtn)
    ImageView myLocationBtn;
    @BindView(R.id.selectLocation_searchPlaces)
    AutoCompleteTextView searchPlacesEditText;

    /**
     * Holds the last address that passed the street and number check, and is null otherwise;
     * addFavouriteClick does nothing for a logged-in user while it is null.
     */
    private Address markerAddress;
    private PassengerFavouriteFragment myFavouritesFragment;
    /**
     * Set true in onCreate and false in onPause, so camera initialisation in
     * onGoogleApiConnectedCallback is skipped when it runs after a pause, keeping the position the
     * user had panned to.
     */
    private boolean shouldResumeToCurrentPosition;

    private FavouriteRealmService favouriteRealmService;
    /**
     * Reloaded in updateAllData on each resume; setRightFavouriteIcon iterates it, so it must be
     * loaded before an address result arrives.
     */
    private List<Favourite> favourites;

    /**
     * Holds the value returned to the caller: it gets the camera target's coordinates on each
     * camera change, or is replaced whole by selectFavourite.
     */
    private com.zalvinia.ent.onetaxi.core.rest.model.place.Location selectedLocation;
    private PlacesAdapter placesAdapter;

    /**
     * The Handler is created during construction on the UI thread, so the receiver's callbacks can
     * touch views directly. An address with a street but no house number counts as not correct and
     * disables the accept button.
     */
    private FetchMarkerAddressReceiver markerAddressReceiver = new FetchMarkerAddressReceiver(new Handler(), new FetchMarkerAddressReceiver.OnMarkerAddressCallback() {
        @Override
        public void onMarkerAddressReceived(Address address) {
            if (StringUtils.isNotEmpty(address.getThoroughfare()) && StringUtils.isNotEmpty(address.getSubThoroughfare())) {
                addressIsCorrect(address);
            } else {
                addressIsNotCorrect();
            }
        }

        @Override
        public void onEmptyMarkerAddress() {
            addressIsNotCorrect();
        }
    });



    /**
     * Holds the latest fused location fix and stays null until the first update arrives; it is
     * used only to bias place search.
     */
    private Location gpsLocation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldResumeToCurrentPosition = true;
        setContentView(R.layout.select_location_activity);
        injectActivity();
        initMap(R.id.selectLocation_map);
        initMyFavourites();
        initPlacesAutocomplete();

        // Starts empty so onCameraChange has an object to write latitude and longitude into.
        selectedLocation = new com.zalvinia.ent.onetaxi.core.rest.model.place.Location();

        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            int requestCode = intent.getExtras().getInt("REQUEST_CODE");
            // Only ORIGIN_LOCATION_REQUEST gets start styling; any other request code gets the
            // target title, icon and button text.
            if (requestCode == ActivityCodes.ORIGIN_LOCATION_REQUEST) {
                toolbarTitle.setText(getString(R.string.NEW_START_TITLE));
                pickerIcon.setBackgroundResource(R.drawable.picker_start);
                selectLocationBtn.setText(getString(R.string.BTN_ACCEPT_START));
            } else {
                toolbarTitle.setText(getString(R.string.NEW_TARGET_TITLE));
                pickerIcon.setBackgroundResource(R.drawable.picker_target);
                selectLocationBtn.setText(getString(R.string.BTN_ACCEPT_TARGET));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume so favourites saved in PassengerAddFavouriteActivity show up when
        // the user comes back.
        updateAllData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        shouldResumeToCurrentPosition = false;
    }

    @Override
    public void injectActivity() {
        // Views are bound and dependencies injected here, before initMap, initMyFavourites and
        // initPlacesAutocomplete use them.
        ButterKnife.bind(this);
        ((PassengerApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @OnClick(R.id.selectLocation_closeBtn)
    void closeBtnClick() {
        finish();
    }

    @OnClick({R.id.selectLocation_markerLayout, R.id.selectLocation_pickerIcon, R.id.selectLocation_selectLocationBtn})
    void onCurrentLocationClick() {
        // A disabled button means no valid address is under the marker. The marker layout and
        // picker icon share this guard, so none of the three views can return a location without
        // one.
        if (!selectLocationBtn.isEnabled()) {
            return;
        }
        selectLocation();
    }

    @OnClick(R.id.selectLocation_myLocationBtn)
    void myLocationBtnClick() {
        // Does nothing until the location manager holds a last known position.
        if (!rideLocationManager.isLastLatLngLocationEmpty()) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(rideLocationManager.getLastLatLngLocation(), Constants.DEFAULT_MAP_ZOOM));
        }
    }

    @OnClick(R.id.selectLocation_addFavourite)
    void addFavouriteClick() {
        String customerAccessToken = Preferences.getAccessToken();
        // An empty access token means no logged-in user, so the login screen opens instead of the
        // favourite form.
        if (customerAccessToken.isEmpty()) {
            startActivity(new Intent(this, PassengerLoginActivity.class));
        } else {
            if (markerAddress != null) {
                Intent addFavouriteActivityIntent = new Intent(this, PassengerAddFavouriteActivity.class);
                addFavouriteActivityIntent.putExtra("FAVOURITE_PLACE", markerAddress);
                startActivity(addFavouriteActivityIntent);
            }
        }
    }

    @OnTextChanged(R.id.selectLocation_searchPlaces)
    void searchPlacesTextChanged(CharSequence s) {
        // Sends one request per text change; the location and radius arguments are both null when
        // no GPS fix has arrived yet.
        placesRestAPI.getPlacesAsJson(String.valueOf(s), getLocationQueryParam(), getRadiusQueryParam(), getString(R.string.server_api_key)).enqueue(new Callback<JsonPlace>() {
            @Override
            public void onResponse(Call<JsonPlace> call, Response<JsonPlace> response) {
                // Only a 200 response with a body replaces suggestions; any other response, and
                // any failure, leaves the previous list in place.
                if (response.code() == 200 && response.body() != null) {
                    List<Place> places = new ArrayList<>();
                    for (PlacePrediction prediction : response.body().getPredictions()) {
                        places.add(new Place(prediction.getPlace_id(), prediction.getDescription()));
                    }
                    // Reads back the adapter set in initPlacesAutocomplete, which is the same
                    // instance as the placesAdapter field.
                    PlacesAdapter placesAdapter = (PlacesAdapter) searchPlacesEditText.getAdapter();
                    placesAdapter.updatePlaces(places);
                }
            }

            @Override
            public void onFailure(Call<JsonPlace> call, Throwable t) {
                // empty
            }
        });
    }

    @Override
    public void onMapReadyCallback() {
        // empty
    }

    @Override
    public void onGoogleApiConnectedCallback() {
        // After any pause, the camera stays where the user left it and no listeners are registered
        // again.
        if (!shouldResumeToCurrentPosition) return;
        if (!rideLocationManager.isLastLatLngLocationEmpty()) {
            // Centres on the last known position only while the start or the destination is still
            // unset.
            if (rideLocationManager.isStartLatLngLocationEmpty() || rideLocationManager.isDestinationLatLngLocationEmpty()) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(rideLocationManager.getLastLatLngLocation(),
                        Constants.DEFAULT_MAP_ZOOM));
            }
        }

        // Strategies run in list order, and each applicable one moves the camera, so the last
        // applicable strategy decides the final position.
        int requestPlaceMarkerFor = getIntent().getExtras().getInt("REQUEST_CODE");
        for (SelectLocationStrategy strategy : locationStrategies) {
            if (strategy.isApplicableForInitCamera(requestPlaceMarkerFor, rideLocationManager)) {
                strategy.initCameraPosition(map, rideLocationManager);
            }
        }

        map.setOnCameraChangeListener(this);
        // Removing updates before requesting them keeps a repeated connection from registering
        // this activity twice. The request asks for high-accuracy fixes every 1000 ms.
        googleApiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
                // Without location permission no updates are requested, gpsLocation stays null and
                // search stays unbiased.
                if (PermissionUtils.checkLocationPermission(getApplicationContext())) {
                    LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, SelectLocationActivity.this);
                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient,
                            LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(1000L).setFastestInterval(1000L), SelectLocationActivity.this);
                }
            }

            @Override
            public void onConnectionSuspended(int i) {
                // empty
            }
        });
    }

    @Override
    public void onLocationChanged(Location location) {
        this.gpsLocation = location;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        LatLng target = cameraPosition.target;
        selectedLocation.setLatitude(target.latitude);
        selectedLocation.setLongitude(target.longitude);
        // Passes the request code through so the lookup result can be tied to start or target
        // selection.
        FetchAddressFromLocationService.fetchAddress(this, target, markerAddressReceiver, getIntent().getExtras().getInt("REQUEST_CODE"));
    }

    @Override
    public void setSearchText(String address) {
        searchPlacesEditText.setText(address);
    }

    @Override
    public void dismissSearchDropDown() {
        searchPlacesEditText.dismissDropDown();
    }

    @Override
    public void moveCameraToLocation(double latitude, double longitude) {
        // The camera move itself leads to onCameraChange, which starts the address lookup for the
        // new point.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), Constants.DEFAULT_MAP_ZOOM));

        View view = activity.getCurrentFocus();
        if (view != null) {
            WindowUtils.hideKeyboard(activity, view);
        }
    }

    @Override
    public void selectFavourite(com.zalvinia.ent.onetaxi.core.rest.model.place.Location location) {
        // A favourite replaces selectedLocation and returns at once, bypassing both the address
        // check and the button state.
        this.selectedLocation = location;
        selectLocation();
    }

    @Override
    public void onLocationPermissionRequestDenied() {
        super.onLocationPermissionRequestDenied();
        Toast.makeText(this, getString(R.string.LOCATION_PERMISSION_IS_REQUIRED_TOAST), Toast.LENGTH_SHORT).show();
        // Finishing is delayed by 1000 ms so the toast appears before the screen closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000L);
    }

    private void selectLocation() {
        // The result must be set before finish so the caller receives it.
        sendResultToActivity();
        finish();
    }

    private void addressIsCorrect(Address address) {
        markerAddress = address;
        markerStreet.setText(AddressUtils.getStreetWithNumberFromAddress(address));
        markerCity.setText(AddressUtils.getPostalCodeWithCityFromAddress(address));
        markerAddFavourite.setVisibility(View.VISIBLE);
        setRightFavouriteIcon(markerAddress);
        // Enabling the button here is what allows onCurrentLocationClick to return a location.
        selectLocationBtn.setEnabled(true);
    }

    private void addressIsNotCorrect() {
        markerAddress = null;
        markerStreet.setText("");
        markerCity.setText("");
        markerAddFavourite.setVisibility(View.INVISIBLE);
        // Resets the icon so a stale "added" mark does not survive into the next address.
        markerAddFavourite.setImageResource(R.drawable.icn_add_favourite);
        selectLocationBtn.setEnabled(false);
    }

    private void setRightFavouriteIcon(Address address) {
        // A favourite matches when its street equals the text
        // AddressUtils.getStreetWithNumberFromAddress builds and its city equals the locality.
        // Both comparisons use case-sensitive equals. Favourites lacking a street or city are
        // skipped, and the first match wins.
        for (Favourite favourite : favourites) {
            if (favourite.getStreet() == null || favourite.getCity() == null) {
                continue;
            }
            if (isEquals(favourite.getStreet(), AddressUtils.getStreetWithNumberFromAddress(address)) &&
                    isEquals(favourite.getCity(), address.getLocality())) {
                markerAddFavourite.setImageResource(R.drawable.icn_add_favourite_added);
                return;
            }
        }
        markerAddFavourite.setImageResource(R.drawable.icn_add_favourite);
    }

    private boolean isEquals(String firstString, String secondString) {
        // The caller has already skipped null favourite fields, so the receiver here is never
        // null.
        return firstString.equals(secondString);
    }

    private void initPlacesAutocomplete() {
        placesAdapter = new PlacesAdapter(this, R.layout.places_row);
        searchPlacesEditText.setAdapter(placesAdapter);
        searchPlacesEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PlacesAdapter adapter = (PlacesAdapter) searchPlacesEditText.getAdapter();
                Place place = adapter.getPlace(position);
                // The suggestion's id is resolved through the Places GeoDataClient and only the
                // first result is used. The buffer is released on every success path; on failure
                // the camera stays where it was.
                Places.getGeoDataClient(getApplicationContext()).getPlaceById(place.getId()).addOnSuccessListener(new OnSuccessListener<PlaceBufferResponse>() {
                    @Override
                    public void onSuccess(PlaceBufferResponse placeBufferResponse) {
                        if (placeBufferResponse.getCount() > 0) {
                            com.google.android.libraries.places.compat.Place placeById = placeBufferResponse.get(0);
                            if (placeById.getLatLng() != null) {
                                moveCameraToLocation(placeById.getLatLng().latitude, placeById.getLatLng().longitude);
                            }
                        }
                        placeBufferResponse.release();
                    }
                });
            }
        });
    }

    private void initMyFavourites() {
        favouriteRealmService = new FavouriteRealmService(getRealm());
        // The fragment is looked up by its id in the layout, so setContentView must run before
        // this.
        myFavouritesFragment = (PassengerFavouriteFragment) getActivity().getFragmentManager().findFragmentById(R.id.selectLocation_favouriteFragment);
    }

    private void sendResultToActivity() {
        Intent returnIntent = new Intent();
        // The coordinates are wrapped with Parceler under "ADDRESS_ICON"; the caller must unwrap
        // them with Parcels.unwrap.
        returnIntent.putExtra("ADDRESS_ICON", Parcels.wrap(selectedLocation));
        setResult(RESULT_OK, returnIntent);
    }

    private void updateAllData() {
        // Loads only the current user's favourites.
        favourites = favouriteRealmService.findByCustomerId(Preferences.getCurrentUserId());
        myFavouritesFragment.updateData(favourites);
    }


    //location to where suggestions of places should be biased. It uses gps location
    private String getLocationQueryParam() {
        if (gpsLocation != null) {
            // Joins the parts with no separator, so a fix at 52.1 and 21.0 becomes "52.1,21.0".
            return StringUtils.join(gpsLocation.getLatitude(), ",", gpsLocation.getLongitude());
        }
        return null;
    }

    //radius for location bias. It uses gps location
    private Long getRadiusQueryParam() {
        if (gpsLocation != null) {
            // Returned only when a location is returned too, so location and radius are either
            // both set or both null.
            return 50000L;
        }
        return null;
    }

}

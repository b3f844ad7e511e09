/*
 * Shows a map that places the driver's position (from the intent extras) together with the
 * device's current location, and draws a walking route between them that is redrawn on each
 * location fix. Address text starts from the ADDRESS extra and is later replaced by a
 * reverse-geocoded result that AddressReceiver delivers. The base class's callbacks set the order:
 * the map-ready callback turns on the my-location layer, and the Google API connect callback draws
 * a first route from the last known location and then starts location updates or asks for
 * permission. Every route request clears the map and redraws it, so only the latest marker and
 * polyline remain.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.googledirection.DirectionCallback;
import com.akexorcist.googledirection.GoogleDirection;
import com.akexorcist.googledirection.model.Direction;
import com.akexorcist.googledirection.model.Leg;
import com.akexorcist.googledirection.model.Route;
import com.akexorcist.googledirection.util.DirectionConverter;
import com.zalvinia.ent.onetaxi.core.common.utils.AddressUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.PermissionUtils;
import com.zalvinia.ent.onetaxi.core.framework.BaseMapActivity;
import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.framework.map.address.service.FetchAddressFromLocationService;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.common.map.MapManager;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

import javax.inject.Inject;

public class CockpitNewPlaceActivity extends BaseMapActivity {

    /**
     * Intent extra keys for the driver's latitude and longitude and the address shown at first;
     * the coordinates are read with a default of 0.
     */
    public static final String LATITUDE = "LATITUDE";
    public static final String LONGITUDE = "LONGITUDE";
    public static final String ADDRESS = "ADDRESS";
    public static final int NEW_PLACE_REQUEST_CODE = 1101;

    @BindView(R.id.cockpitNewPlace_address)
    TextView newPlaceAddress;
    private MapManager mapManager;
    private LatLng driverPosition;

    @Inject
    RideLocationManager rideLocationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before injectActivity because ButterKnife.bind looks up
        // newPlaceAddress in that layout.
        setContentView(R.layout.cockpit_new_place_activity);
        injectActivity();
        initMap(R.id.newPlaceMap);
        // A missing coordinate extra becomes 0, so a missing pair puts the driver at (0, 0) and
        // not null.
        driverPosition = new LatLng(getIntent().getDoubleExtra(LATITUDE, 0), getIntent().getDoubleExtra(LONGITUDE, 0));
        newPlaceAddress.setText(getIntent().getStringExtra(ADDRESS));
        // The Handler is created on the main thread here, so AddressReceiver's result runs on the
        // main thread and can update the TextView.
        FetchAddressFromLocationService.fetchAddress(this, driverPosition, new AddressReceiver(new Handler()), getIntent().getExtras().getInt("REQUEST_CODE"));
    }

    @Override
    public void onMapReadyCallback() {
        map.getUiSettings().setMyLocationButtonEnabled(true);
        // setMyLocationEnabled throws a SecurityException unless fine location is granted, so the
        // layer is enabled only after this check.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }
    }

    @Override
    public void onGoogleApiConnectedCallback() {
        // Guards against a second connect callback making another MapManager.
        if (mapManager == null) {
            mapManager = new MapManager(map, this, rideLocationManager);
        }

        // Draws a first route from the last known location right away, so the map is not empty
        // while the first location update is pending.
        if (!rideLocationManager.isLastLatLngLocationEmpty() && driverPosition != null) {
            getDirectionBetweenDriverAndPassengerLocation(rideLocationManager.getLastLatLngLocation().latitude, rideLocationManager.getLastLatLngLocation().longitude);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initMapListener();
        } else {
            // The permission result arrives in onRequestPermissionsResult, which starts the
            // updates if the user grants it.
            PermissionUtils.requestLocationPermission(this);
        }
    }

    private void initMapListener() {
        // Checked again because this method is also reached from the permission callback, not only
        // after the check in onGoogleApiConnectedCallback.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Asks for high-accuracy fixes at intervals of 1000 ms and no faster; each fix leads
            // to a new directions request through CockpitLocationListener.
            LocationRequest mLocationRequest = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setInterval(1000)
                    .setFastestInterval(1000);
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, mLocationRequest, new CockpitLocationListener());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1102: location permission request
        if (requestCode == PermissionUtils.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            // An empty result array, which Android returns when the request is cancelled, is
            // handled the same as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initMapListener();
            }
        }
    }

    @Override
    public void injectActivity() {
        ButterKnife.bind(this);
        ((PassengerApplication) getApplication()).getApplicationComponent().inject(this);
    }

    /**
     * Close and OK both just finish the activity; no result is set for the caller.
     */
    @OnClick({R.id.cockpitNewPlace_closeBtn, R.id.cockpitNewPlace_okBtn})
    void closeBtnClick() {
        finish();
    }

    /**
     * The origin is the device location passed in and the destination is driverPosition, requested
     * in walking mode.
     */
    private void getDirectionBetweenDriverAndPassengerLocation(double currentPassengerLatitude, double currentPassengerLongitude) {

        GoogleDirection.withServerKey(getString(R.string.google_maps_api_key))
                .from(new LatLng(currentPassengerLatitude, currentPassengerLongitude))
                .to(driverPosition)
                .transportMode("walking")
                .execute(new DirectionCallback() {
                    @Override
                    public void onDirectionSuccess(Direction direction, String rawBody) {
                        if (direction.isOK()) {
                            // Clearing first removes the previous marker and polyline, so repeated
                            // updates replace the drawing rather than stack it.
                            map.clear();
                            LatLngBounds.Builder builder = new LatLngBounds.Builder();
                            if (driverPosition != null) {
                                Marker marker = map.addMarker(new MarkerOptions()
                                        .position(driverPosition)
                                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.cockpit_marker_driver)));
                                builder.include(marker.getPosition());
                                // The bounds take the manager's last stored location, which can
                                // differ from the fix that started this request.
                                builder.include(rideLocationManager.getLastLatLngLocation());
                            }

                            // Only the first leg of the first route is drawn.
                            Route route = direction.getRouteList().get(0);
                            Leg leg = route.getLegList().get(0);

                            ArrayList<LatLng> directionPoint = leg.getDirectionPoint();
                            PolylineOptions polylineOptions = DirectionConverter.createPolyline(getApplicationContext(), directionPoint, 3, Color.BLUE);
                            map.addPolyline(polylineOptions);
                            // The polyline's first point is always included, so build() has at
                            // least one point; an empty point list would make get(0) throw first.
                            builder.include(directionPoint.get(0));

                            // Fits the camera to the driver, the last location and the route
                            // start, with 300 px of padding on each side.
                            map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 300));
                        }
                    }

                    @Override
                    public void onDirectionFailure(Throwable t) {
                        // Failures are only logged, so the map keeps whatever the previous
                        // successful request drew.
                        Log.d("CocpitLocationListener", String.valueOf(t.getMessage()), t);
                    }
                });
    }

    /**
     * Receives the reverse-geocoding result for driverPosition; resultCode is ignored and only the
     * Address stored under "RESULT_DATA_KEY" is read.
     */
    private class AddressReceiver extends ResultReceiver {

        public AddressReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            Address address = resultData.getParcelable("RESULT_DATA_KEY");
            // If no Address arrives, the text is set to empty, which also erases the address that
            // came from the intent.
            String addressText = "";
            if (address != null) {
                addressText = AddressUtils.convertNewLineToComma(AddressUtils.convertAddressToString(address));
            }
            newPlaceAddress.setText(addressText);
        }
    }

    /**
     * Each new location fix starts a fresh directions request, which then clears and redraws the
     * map.
     */
    class CockpitLocationListener implements LocationListener {
        @Override
        public void onLocationChanged(Location startLocation) {
            getDirectionBetweenDriverAndPassengerLocation(startLocation.getLatitude(), startLocation.getLongitude());
        }
    }
}

/*
 * Base screen for map activities that pairs a Google Map with a GoogleApiClient for location. The
 * client is built in onCreate, connected in onStart and disconnected in onStop. Once it connects,
 * a missing fine location permission is requested. With the permission, one high-accuracy update
 * is requested and the last known location goes to the injected RideLocationManager before
 * onGoogleApiConnectedCallback runs. Subclasses call initMap to load the map asynchronously;
 * onMapReady stores it and, only when the permission is held, configures it and calls
 * onMapReadyCallback. A granted permission result replays both paths.
 */
package com.zalvinia.ent.onetaxi.core.framework;

import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalvinia.ent.onetaxi.core.common.utils.LocationUtils;
import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.ui.fragment.ClickableMapFragment;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import javax.inject.Inject;

public abstract class BaseMapActivity extends BaseActivity
        implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request code that ties the permission request in requestPermissions to its result in
     * onRequestPermissionsResult.
     */
    protected final int LOCATION_PERMISSION_REQUEST = 10001;

    protected ClickableMapFragment mapFragment;
    protected GoogleMap map;
    protected GoogleApiClient googleApiClient;

    /**
     * Filled by BaseMapActivity_MembersInjector, so it stays null until the subclass's injection
     * has run; setLatLocationAndShowMap writes to it whenever a location is available.
     */
    @Inject
    RideLocationManager rideLocationManager;

    public GoogleMap getMap() {
        return map;
    }

    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initGoogleApiClient();
    }

    public abstract void onMapReadyCallback();
    public abstract void onGoogleApiConnectedCallback();
    public void onLocationPermissionRequestDenied(){}

    protected void initMap(int fragmentContainerID) {
        // The id must belong to a ClickableMapFragment already in the framework fragment manager;
        // another fragment type makes the cast fail.
        mapFragment = ((ClickableMapFragment) getFragmentManager().findFragmentById(fragmentContainerID));
        mapFragment.getMapAsync(this);
    }

    private void initGoogleApiClient() {
        // Built at most once per instance; connecting is left to onStart.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    @Override
    protected void onStart() {
        // Because connection follows onStart and onStop, onConnected and the location setup can
        // run again each time the activity becomes visible.
        googleApiClient.connect();
        super.onStart();
    }

    @Override
    protected void onStop() {
        googleApiClient.disconnect();
        super.onStop();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Without permission, the location setup waits for onRequestPermissionsResult.
        if (isLocationPermissionsGranted()) {
            setUpLastLocation();
        } else {
            requestPermissions();
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d("GOOGLE_API", "Error code: " + connectionResult.getErrorCode() + ", Error message: " + connectionResult.getErrorMessage());
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;
        if (this.map != null) {
            // Without fine location permission, onMapReadyCallback waits for the permission result.
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            this.map.setMyLocationEnabled(false);
            this.map.getUiSettings().setMyLocationButtonEnabled(true);
            onMapReadyCallback();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            // Only the first result is checked because a single permission is requested; an empty
            // array, as for a cancelled request, counts as denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setUpLastLocation();
                if (map != null) {
                    // Replays the map setup that onMapReady skipped for lack of permission; if the
                    // map is not ready yet, onMapReady handles it when it arrives.
                    onMapReady(map);
                }
            } else {
                onLocationPermissionRequestDenied();
            }
        }
    }

    private void requestPermissions() {
        // Calls the framework Activity.requestPermissions overload; this private no-argument
        // method only shares its name.
        requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST);
    }

    private void setUpLastLocation() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Asks for exactly one high-accuracy fix; it arrives through BaseMapLocationListener at
        // the same handler as the cached location, so onGoogleApiConnectedCallback can run twice
        // per setup.
        LocationServices.FusedLocationApi.requestLocationUpdates(
                googleApiClient,
                LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        .setNumUpdates(1), new BaseMapLocationListener());

        Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        // Runs at once with the cached fix, which may be null when the device has none yet.
        setLatLocationAndShowMap(lastLocation);
    }

    private void setLatLocationAndShowMap(Location location) {
        // A null location leaves the stored position unchanged, but the subclass callback still
        // runs.
        if (location != null) {
            rideLocationManager.setLastLatLngLocation(LocationUtils.fromLocationToLatLng(location));
        }

        onGoogleApiConnectedCallback();
    }

    private boolean isLocationPermissionsGranted() {
        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    private class BaseMapLocationListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            setLatLocationAndShowMap(location);
        }
    }
}

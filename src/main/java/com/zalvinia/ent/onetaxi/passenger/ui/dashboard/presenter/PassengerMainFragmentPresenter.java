/*
 * Singleton presenter for the passenger main fragment that turns local broadcasts into calls on
 * its View. The constructor registers a BroadcastReceiver with LocalBroadcastManager at once,
 * before setView can supply a View. The receiver and the deep-link handlers all call view
 * directly, so setView must come first. Origin, last-known and destination coordinates are read
 * from RideLocationManager, and pending deep links are read from BookRidePresenter.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.presenter;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.CoordDataDL;
import com.zalvinia.ent.onetaxi.core.presenter.RestView;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.presenter.BookRidePresenter;
import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PassengerMainFragmentPresenter {

    private Application application;

    private BookRidePresenter bookRidePresenter;

    private View view;

    private LocalBroadcastManager localBroadcastManager;

    private RideLocationManager rideLocationManager;

    /**
     * Dispatches on the intent action string. A null intent is ignored, and an action matching no
     * case falls through with no effect.
     */
    private BroadcastReceiver passengerMainFragmentBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                switch (intent.getAction()) {
                    case "com.zalvinia.ent.onetaxi.passenger.MAIN_FRAGMENT_RETRY_CURRENT_RIDE":
                        view.updateRetryCurrentRequest();
                        break;
                    case "com.zalvinia.ent.onetaxi.passenger.DASHBOARD_ON_GOOGLE_API_CONNECTED":
                        onGoogleApiConnected();
                        break;
                    case "com.zalvinia.ent.onetaxi.passenger.PASSENGER_POSITION_CHANGE":
                        // A manually picked origin is kept and only the route is recomputed.
                        // Otherwise the origin follows the tracked start location, so a position
                        // change moves the pickup point.
                        if (PassengerPreferences.getOriginPickedManually()) {
                            view.calculateRouteData();
                        } else {
                            view.setOriginLocation(rideLocationManager.getStartLatLngLocation());
                        }
                        break;
                    case "com.zalvinia.ent.onetaxi.passenger.PASSENGER_REFRESH_ORIGIN_ADDRESS":
                        view.refreshOriginAddress();
                        break;
                }
            }
        }
    };

    /**
     * Registration happens here rather than in setView, so the receiver is active for as long as
     * this presenter exists, whether or not a View is attached.
     */
    @Inject PassengerMainFragmentPresenter(Application application,
                                           BookRidePresenter bookRidePresenter,
                                           RideLocationManager rideLocationManager) {
        this.application = application;
        this.bookRidePresenter = bookRidePresenter;
        this.rideLocationManager = rideLocationManager;

        registerBroadcast();
    }

    /**
     * Replaces any previous View. Only one is held, and every later broadcast goes to the most
     * recent one.
     */
    public void setView(View view) {
        this.view = view;
    }

    public void handleIncomingDLIfPresent() {
        // Forwards the pending deep link only when one exists and is not yet marked consumed. This
        // method sets no consumed flag itself, so calling it again forwards the link again until
        // BookRidePresenter reports it consumed.
        if (!bookRidePresenter.isIncomingDLConsumed() && bookRidePresenter.hasIncomingDL()) {
            view.updateIncomingCoordDL(bookRidePresenter.getIncomingDL());
        }
    }

    public void handleAbilioDLIfPresent() {
        // Same check as for the incoming deep link, but against the separate Abilio slot. Both
        // paths end in updateIncomingCoordDL, so the View cannot tell which source supplied the
        // coordinates.
        if (!bookRidePresenter.isAbilioDLConsumed() && bookRidePresenter.hasAbilioDL()) {
            view.updateIncomingCoordDL(bookRidePresenter.getAbilioDL());
        }
    }

    /**
     * Picks the origin in priority order. A stored start location wins; if start is empty and a
     * last-known location exists, that is used; if both are empty the origin is left untouched.
     * Example: start empty and last known present sends the last-known point. The destination is
     * pushed independently whenever one is stored.
     */
    private void onGoogleApiConnected() {
        if (!rideLocationManager.isLastLatLngLocationEmpty() && rideLocationManager.isStartLatLngLocationEmpty()) {
            view.setOriginLocation(rideLocationManager.getLastLatLngLocation());
        } else if (!rideLocationManager.isStartLatLngLocationEmpty()) {
            view.setOriginLocation(rideLocationManager.getStartLatLngLocation());
        }

        if (!rideLocationManager.isDestinationLatLngLocationEmpty()) {
            view.setDestinationLocation(rideLocationManager.getDestinationLatLngLocation());
        }
    }

    private void registerBroadcast() {
        // Uses the application context, so the broadcast manager is not tied to any Activity
        // lifetime.
        localBroadcastManager = LocalBroadcastManager.getInstance(application.getApplicationContext());
        IntentFilter passengerMainFragmentIntentFilter = new IntentFilter();
        passengerMainFragmentIntentFilter.addAction("com.zalvinia.ent.onetaxi.passenger.MAIN_FRAGMENT_HANDLE_INCOMING_DL");
        passengerMainFragmentIntentFilter.addAction("com.zalvinia.ent.onetaxi.passenger.DASHBOARD_ON_GOOGLE_API_CONNECTED");
        passengerMainFragmentIntentFilter.addAction("com.zalvinia.ent.onetaxi.passenger.PASSENGER_POSITION_CHANGE");
        passengerMainFragmentIntentFilter.addAction("com.zalvinia.ent.onetaxi.passenger.UPDATE_START_LOCATION_AS_LAST_LOCATION");
        passengerMainFragmentIntentFilter.addAction("com.zalvinia.ent.onetaxi.passenger.UPDATE_START_LOCATION_AS_SELECTED_LOCATION");
        passengerMainFragmentIntentFilter.addAction("com.zalvinia.ent.onetaxi.passenger.MAIN_FRAGMENT_RETRY_CURRENT_RIDE");
        passengerMainFragmentIntentFilter.addAction("com.zalvinia.ent.onetaxi.passenger.PASSENGER_REFRESH_ORIGIN_ADDRESS");

        localBroadcastManager.registerReceiver(passengerMainFragmentBroadcastReceiver, passengerMainFragmentIntentFilter);
    }

    public interface View extends RestView {

        void setOriginLocation(LatLng originLatLngLocation);

        void calculateRouteData();

        void refreshOriginAddress();

        void updateIncomingCoordDL(CoordDataDL incomingCoordDL);

        void setDestinationLocation(LatLng latLng);

        void updateRetryCurrentRequest();
    }
}

/*
 * Refreshes the ride details view whenever a RIDE_CHANGED local broadcast arrives. The constructor
 * registers the receiver once. Each broadcast reads the current ride and ride request from
 * RideManager and hands the View whichever one exists. The lifecycle methods do nothing, and
 * setView must be called before the first broadcast.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;
import com.zalvinia.ent.onetaxi.core.ui.presenter.Presenter;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CockpitRideDetailsPresenter extends Presenter {

    private Application application;
    private RideManager rideManager;
    private LocalBroadcastManager localBroadcastManager;
    private View view;

    /**
     * A field initialiser, so it is ready when the constructor registers it.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Ride ride = rideManager.getRide();
            RideRequest rideRequest = rideManager.getRideRequest();
            // A ride takes precedence over a request. With neither one, the view is not updated.
            if (ride != null) {
                view.updateRideDetails(ride);
            } else if (rideRequest != null) {
                view.updateRideDetails(rideRequest);
            }
        }
    };

    @Inject
    public CockpitRideDetailsPresenter(RideManager rideManager, Application application) {
        this.rideManager = rideManager;
        this.application = application;
        // Registration happens once, at construction, using the application context.
        registerBroadcast();
    }

    public void setView(View view) {
        this.view = view;
    }

    private void registerBroadcast() {
        localBroadcastManager = LocalBroadcastManager.getInstance(application.getApplicationContext());
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zalvinia.ent.onetaxi.passenger.RIDE_CHANGED");
        localBroadcastManager.registerReceiver(broadcastReceiver, filter);
    }

    /**
     * No work on resume, pause or initialize; updates arrive only through the receiver.
     */
    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void initialize() {
    }

    public interface View {

        void updateRideDetails(RideRequest rideRequest);

        void updateRideDetails(Ride ride);
    }
}

/*
 * Runs the passenger dashboard screen by turning ride, network, location and deep-link events into
 * calls on its View. Ride-state broadcasts arrive through a local receiver registered in the
 * constructor. Connectivity changes come from a ReactiveNetwork subscription, and GPS fixes come
 * from a fused-location listener. The position-update interactor runs between resume and pause and
 * calls back into onUpdatePosition. Incoming and Abilio deep links are parked on the shared
 * BookRidePresenter, which tracks whether they were consumed. Most handlers call the view without
 * a null check, so setView must run before resume, before broadcasts arrive and before network
 * callbacks complete; initialize must run before the location client connects.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalvinia.ent.onetaxi.core.common.utils.NetworkUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.PermissionUtils;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.ConnectSobInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.ConnectTcsInteractor;
import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.DeepLinkSendable;
import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.AbilioDL;
import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.AbilioType;
import com.zalvinia.ent.onetaxi.core.framework.sbb.deeplink.model.IncomingDL;
import com.zalvinia.ent.onetaxi.core.presenter.RestView;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.RideFeedback;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.LocalRideStatus;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Token;
import com.zalvinia.ent.onetaxi.core.ui.presenter.Presenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.broadcast.BroadcastPresenter;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter;
import com.zalvinia.ent.onetaxi.passenger.executor.position.UpdatePassengerPositionInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.GetLastRideFeedbackInteractor;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.framework.service.RequestedRideTimerService;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.listener.PassengerOriginPositionCallback;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.listener.PassengerOriginPositionListener;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.presenter.BookRidePresenter;
import com.github.pwittchen.reactivenetwork.library.Connectivity;
import com.github.pwittchen.reactivenetwork.library.ReactiveNetwork;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.concurrent.ScheduledFuture;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.parceler.Parcels;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the DeepLinkSendable that returns a booking result to the calling app. Acts as the
 * position callback that the position interactor receives in the constructor.
 */
@Singleton
public class PassengerDashboardPresenter extends Presenter implements DeepLinkSendable, PassengerOriginPositionCallback {

    // Dependencies
    private Application application;

    /**
     * Holds the incoming and Abilio deep links and their consumed flags, shared with the booking
     * flow.
     */
    private BookRidePresenter bookRidePresenter;
    private RideManager rideManager;
    private BroadcastPresenter broadcastPresenter;
    private GetLastRideFeedbackInteractor getLastRideFeedbackInteractor;
    private ConnectSobInteractor connectSobInteractor;
    private ConnectTcsInteractor connectTcsInteractor;
    private RideLocationManager rideLocationManager;
    private UpdatePassengerPositionInteractor updatePassengerPositionInteractor;

    // Local fields
    private View view;
    /**
     * Forwards the action of each matching local broadcast to handlePushAction and ignores null
     * intents; the filter it listens with is built in registerBroadcast.
     */
    private BroadcastReceiver passengerDashboardBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                handlePushAction(intent.getAction());
            }
        }
    };
    private LocalBroadcastManager localBroadcastManager;
    private Subscription networkConnectivitySubscription;
    private PassengerOriginPositionListener locationListener;
    /**
     * Future returned by the position interactor in resume; pause cancels it, so pause must only
     * follow a resume or this is still null.
     */
    private ScheduledFuture<?> updatePassengerPositionInterceptor;

    /**
     * Every callback below reads this field, so a new screen instance must call this before it
     * resumes.
     */
    public void setView(View view) {
        this.view = view;
    }

    /**
     * Callbacks the presenter drives; handleResponseError comes from RestView.
     */
    public interface View extends RestView {

        void refreshMap();

        void showNoInternetView();

        void hideNoInternetView();

        void showGpsIsNotEnabled();
        void hideGpsDialogIfVisible();

        void showProgressBar();
        void hideProgressBar();

        void reconnectWithAbilio(Token token);

        void onPushRideCompleted();

        void onPushRideAborted();

        void onRideChanged(Ride ride);

        void startRideCompletedFeedbackActivity(double price, double voucherValue, double tip);

        void startRideAbortedFeedbackActivity(boolean isGuilty, double noShowFee);
    }

    /**
     * The interactor callback and the broadcast receiver are wired here, once per singleton, so
     * events can reach the presenter before any view is attached.
     */
    @Inject
    PassengerDashboardPresenter(Application application, RideManager rideManager, BookRidePresenter bookRidePresenter, BroadcastPresenter broadcastPresenter,
                                RideLocationManager rideLocationManager,
                                UpdatePassengerPositionInteractor updatePassengerPositionInteractor,
                                GetLastRideFeedbackInteractor getLastRideFeedbackInteractor, ConnectTcsInteractor connectTcsInteractor,
                                ConnectSobInteractor connectSobInteractor) {

        this.application = application;
        this.rideManager = rideManager;
        this.bookRidePresenter = bookRidePresenter;
        this.broadcastPresenter = broadcastPresenter;
        this.rideLocationManager = rideLocationManager;
        this.getLastRideFeedbackInteractor = getLastRideFeedbackInteractor;
        this.connectTcsInteractor = connectTcsInteractor;
        this.connectSobInteractor =connectSobInteractor;
        this.updatePassengerPositionInteractor = updatePassengerPositionInteractor;

        // passing callback to interactor
        updatePassengerPositionInteractor.setCallback(this);

        registerBroadcast();
    }

    @Override
    public void initialize() {
        // The listener feeds fixes into rideLocationManager; initMapListener's onConnected passes
        // it to the fused API, so this must run first.
        locationListener = new PassengerOriginPositionListener(rideLocationManager);
    }

    @Override
    public void resume() {
        // Starts the periodic position work and keeps the handle so pause can stop it.
        updatePassengerPositionInterceptor = updatePassengerPositionInteractor.execute();

        // Replays the locally stored ride status, so a completion or abort that happened while the
        // screen was away still updates the view.
        handleCurrentRidePushStatus();
        // Queries the server on every resume; the result is acted on only if it belongs to the
        // stored last ride.
        getLastRideFeedback();
    }

    @Override
    public void pause() {
        // cancel(false) lets an update already running finish instead of interrupting its thread.
        updatePassengerPositionInterceptor.cancel(false);
    }

    /**
     * Connectivity is observed on the io scheduler and delivered on the main thread, because the
     * handler touches the view.
     */
    public void subscribeConnectivityListener() {
        networkConnectivitySubscription = ReactiveNetwork.observeNetworkConnectivity(application).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Action1<Connectivity>() {
            @Override
            public void call(Connectivity connectivity) {
                // The subscription can outlive the screen, so events with no view attached are
                // dropped.
                if(view == null) {
                    return;
                }

                // Only DISCONNECTED shows the banner; any other state hides it, so CONNECTING
                // hides it without triggering the refresh below.
                if (NetworkInfo.State.DISCONNECTED.equals(connectivity.getState())) {
                    view.showNoInternetView();
                } else {
                    view.hideNoInternetView();
                }

                // Each CONNECTED event asks listeners to look up the origin address again, now
                // that the network is back.
                if (NetworkInfo.State.CONNECTED.equals(connectivity.getState())) {
                    broadcastPresenter.sendLocalBroadcast("com.zalvinia.ent.onetaxi.passenger.PASSENGER_REFRESH_ORIGIN_ADDRESS");
                }
            }
        });
    }

    public void unsubscribeConnectivityListener() {
        // Requires a prior subscribeConnectivityListener, since the subscription field is only
        // assigned there.
        networkConnectivitySubscription.unsubscribe();
    }

    private void getLastRideFeedback() {
        getLastRideFeedbackInteractor.execute(new GetLastRideFeedbackInteractor.Callback() {
            @Override
            public void onGetLastRideFeedbackSuccess(RideFeedback rideFeedback) {
                // only handle feedback belonging to the last ride of this passenger
                if (rideFeedback.getJobIdentifier().equals(PassengerPreferences.getLastRideJobIdentifier())) {
                    // Only COMPLETED and ABORTED open a feedback screen; any other status leaves
                    // the stored job identifier untouched.
                    switch (rideFeedback.getStatus()) {
                        case COMPLETED:
                            view.onPushRideCompleted();
                            double price = rideFeedback.getPrice();
                            double voucherValue = rideFeedback.getVoucherValue();
                            double tip = rideFeedback.getTip();

                            view.startRideCompletedFeedbackActivity(price, voucherValue, tip);
                            // The stored identifier is cleared after the feedback screen is
                            // started.
                            PassengerPreferences.setLastRideJobIdentifier("");
                            break;
                        case ABORTED:
                            view.onPushRideAborted();

                            view.startRideAbortedFeedbackActivity(rideFeedback.isCulprit(), rideFeedback.getNoShowFee());
                            // Same clearing as the completed case, after the aborted-ride feedback
                            // screen is started.
                            PassengerPreferences.setLastRideJobIdentifier("");
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void sendDeepLink(Activity dashBoardActivity, RideRequest rideRequest) {
        // Present only when the dashboard was opened by an external app through
        // initDeeplinkIntentIfPresent; otherwise booking ends without a result.
        IncomingDL incomingDL = bookRidePresenter.getIncomingDL();

        // send back deep link if here is incoming data
        if (incomingDL != null) {
            Intent intent = new Intent();
            // These extras form the reply the calling app reads from the result intent, keyed to
            // its reference from the incoming link.
            intent.putExtra("status", "payed");
            intent.putExtra("price", rideRequest.getPrice());
            intent.putExtra("distance", rideRequest.getRideDistance());
            intent.putExtra("startAddress", rideRequest.getOriginAddress());
            intent.putExtra("startTime", rideRequest.getStartTime());
            intent.putExtra("externalReference", incomingDL.getExternalReference());

            // RESULT_OK plus finish hands control back to the caller, closing the dashboard.
            dashBoardActivity.setResult(Activity.RESULT_OK, intent);
            dashBoardActivity.finish();

            // Clearing the link and marking it consumed keeps a later booking from sending a
            // second result.
            bookRidePresenter.setIncomingDL(null);
            bookRidePresenter.setIncomingDLConsumed(true);
        }
    }

    /**
     * Stores the unwrapped link and its external reference on the booking presenter, where
     * sendDeepLink and booking read them; intents without the extra change nothing.
     */
    public void initDeeplinkIntentIfPresent(Intent intent) {
        if (intent.hasExtra("INCOMING_DL")) {
            IncomingDL incomingDL = Parcels.unwrap(intent.getParcelableExtra("INCOMING_DL"));

            bookRidePresenter.setIncomingDL(incomingDL);
            bookRidePresenter.setBookExternalId(incomingDL.getExternalReference());

        }
    }

    public void initAbilioDeeplinkIntentIfPresent(Intent intent) {
        // The consumed flag stops a redelivered intent from starting a second account
        // reconnection.
        if (intent.hasExtra("ABILIO_DL") && !bookRidePresenter.isAbilioDLConsumed()) {

            AbilioDL abilioDL = Parcels.unwrap(intent.getParcelableExtra("ABILIO_DL"));
            bookRidePresenter.setAbilioDL(abilioDL);

            // SOB and TCS reconnect through different interactors; a link of any other type is
            // stored but neither clears nor triggers a request.
            if (AbilioType.SOB.equals(abilioDL.getAbilioType())) {
                // reconnect with sob account automatically
                view.showProgressBar();
                // The device id is sent with the link's JWT to the connect endpoint.
                String udid = DevicePresenter.getDeviceId(application);
                connectSobInteractor.execute(abilioDL.getJwt(), udid, new ConnectSobInteractor.Callback() {
                    @Override
                    public void onConnectSobSuccess(Token token) {
                        view.hideProgressBar();
                        view.reconnectWithAbilio(token);
                        // Each of the three outcomes hides the progress bar and clears the link,
                        // so the reconnection is attempted once per link.
                        clearAbilioData();
                    }

                    @Override
                    public void onConnectSobFailure() {
                        view.hideProgressBar();
                        clearAbilioData();
                    }

                    @Override
                    public void onResponseError(RestResponseError error) {
                        view.hideProgressBar();
                        view.handleResponseError(error);
                        clearAbilioData();
                    }
                });
            } else if (AbilioType.TCS.equals(abilioDL.getAbilioType())) {
                // reconnect with tcs account automatically
                view.showProgressBar();
                String udid = DevicePresenter.getDeviceId(application);
                connectTcsInteractor.execute(abilioDL.getJwt(), udid, new ConnectTcsInteractor.Callback() {
                    @Override
                    public void onConnectTcsSuccess(Token token) {
                        view.hideProgressBar();
                        view.reconnectWithAbilio(token);
                        clearAbilioData();
                    }

                    @Override
                    public void onConnectTcsFailure() {
                        view.hideProgressBar();
                        clearAbilioData();
                    }

                    @Override
                    public void onResponseError(RestResponseError error) {
                        view.hideProgressBar();
                        view.handleResponseError(error);
                        clearAbilioData();
                    }
                });
            }
        }
    }

    /**
     * Starts RequestedRideTimerService from the given activity's context.
     */
    public void startCockpitWaitingService(Activity cockpitActivity) {
        Intent serviceCockpit = new Intent(cockpitActivity, RequestedRideTimerService.class);
        cockpitActivity.startService(serviceCockpit);
    }

    /**
     * Shows or hides the GPS prompt from the current GPS availability, so calling it again after
     * the user changes settings dismisses a stale dialog.
     */
    public void checkIfGpsIsEnabled() {
        if (!NetworkUtils.isGPSAvailable(application)) {
            view.showGpsIsNotEnabled();
        } else {
            view.hideGpsDialogIfVisible();
        }
    }

    // PRIVATE METHODS

    private void handleCurrentRidePushStatus() {
        // Statuses without a case here, such as STILL_WAITING, leave the view unchanged.
        switch (rideManager.getLocalRideStatus()) {
            case COMPLETED:
                view.onPushRideCompleted();
                break;
            case ABORTED:
                view.onPushRideAborted();
                break;

            // A pending request needs no view change; the waiting-timer broadcast is what moves it
            // on.
            case REQUESTED:
                // status is updated on RIDE_REQUEST_WAITING_TIMER_COMPLETED
                break;

        }

    }

    private void handlePushAction(String action) {
        // The cases match the four actions registered in registerBroadcast; any other action is
        // ignored.
        switch (action) {
            case "com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_COMPLETED":
                view.onPushRideCompleted();
                break;

            case "com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_ABORTED":
                view.onPushRideAborted();
                break;

            case "com.zalvinia.ent.onetaxi.passenger.RIDE_CHANGED":
                // change positions of markers and refresh container values
                view.onRideChanged(rideManager.getRide());
                break;

            case "com.zalvinia.ent.onetaxi.passenger.RIDE_REQUEST_WAITING_TIMER_COMPLETED":
                // Only a still-REQUESTED ride moves to STILL_WAITING; if it was already completed
                // or aborted, the timer leaves that status alone.
                if (rideManager.getLocalRideStatus().equals(LocalRideStatus.REQUESTED)) {
                    rideManager.setLocalRideStatus(LocalRideStatus.STILL_WAITING);
                }
                break;
        }
    }

    private void registerBroadcast() {
        // LocalBroadcastManager delivers only broadcasts sent inside this process through the same
        // manager.
        localBroadcastManager = LocalBroadcastManager.getInstance(application.getApplicationContext());
        IntentFilter intentFilter = new IntentFilter();

        // Push actions
        intentFilter.addAction("com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_ABORTED");
        intentFilter.addAction("com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_COMPLETED");

        // General
        intentFilter.addAction("com.zalvinia.ent.onetaxi.passenger.RIDE_CHANGED");
        intentFilter.addAction("com.zalvinia.ent.onetaxi.passenger.RIDE_REQUEST_WAITING_TIMER_COMPLETED");

        localBroadcastManager.registerReceiver(passengerDashboardBroadcastReceiver, intentFilter);
    }

    /**
     * Location updates are requested inside onConnected because the fused API needs a connected
     * client. If the permission is missing, no updates are requested.
     */
    public void initMapListener(final GoogleApiClient googleApiClient) {
        googleApiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected(Bundle bundle) {
                if (PermissionUtils.checkLocationPermission(application)) {
                    // Removing the listener first keeps a reconnect from registering it twice.
                    LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, locationListener);

                    // High accuracy with one fix about every 1000 ms keeps the origin marker close
                    // to the passenger.
                    LocationRequest locationRequest = LocationRequest.create()
                            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                            .setInterval(1000)
                            .setFastestInterval(1000);

                    LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest,
                            locationListener);
                }
            }

            @Override
            public void onConnectionSuspended(int i) {
            }
        });
    }

    /**
     * Called by UpdatePassengerPositionInteractor, which received this presenter as its callback
     * in the constructor.
     */
    @Override
    public void onUpdatePosition() {
        // set update to be send
        if (rideLocationManager.getStartLatLngLocation() != null) {
            // Nothing is broadcast until a start location exists in rideLocationManager.
            broadcastPresenter.sendLocalBroadcast("com.zalvinia.ent.onetaxi.passenger.PASSENGER_POSITION_CHANGE");

            // initial set current location to origin
            if (!PassengerPreferences.getOriginPickedManually()) {
                // The map follows the device location only while the passenger has not picked an
                // origin by hand, so a manual choice is not overwritten.
                view.refreshMap();
            }
        }
    }

    /**
     * Drops the Abilio link and marks it consumed, so initAbilioDeeplinkIntentIfPresent ignores it
     * from then on.
     */
    private void clearAbilioData() {
        bookRidePresenter.setAbilioDL(null);
        bookRidePresenter.setAbilioDLConsumed(true);
    }
}

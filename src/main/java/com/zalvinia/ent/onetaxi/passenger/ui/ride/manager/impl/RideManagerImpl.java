/*
 * Keeps the passenger's current job (ride request, ride, offer and local status) in one
 * PassengerJob that is restored from the Realm service at construction and kept in sync with the
 * server and with local storage. The request, ride and status setters change the in-memory job and
 * post a Realm write through mainThread, and the request and ride setters also broadcast
 * RIDE_CHANGED locally. The fetch methods run interactors whose callbacks feed back into these
 * setters and may open cockpit activities. When a held ride is replaced by null or cleaned, a
 * pending feedback choice from PassengerPreferences is sent through the rate interactor and then
 * reset.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.impl;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalvinia.ent.onetaxi.core.common.utils.DateUtils;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.CurrentRequestInteractor;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.CurrentRideInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOffer;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOrigin;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.RateRide;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.LocalRideStatus;
import com.zalvinia.ent.onetaxi.core.ui.ride.RideStatusManager;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.RateRideInteractor;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.realm.ride.service.PassengerJobRealmService;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitNewPlaceActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitRequestNotAcceptedFeedbackActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.enums.FeedbackType;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.model.PassengerJob;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton so every consumer from the same component shares one passengerJob.
 */
@Singleton
public class RideManagerImpl implements RideManager {

    private Application application;
    private MainThread mainThread;
    private CurrentRideInteractor currentRideInteractor;
    private CurrentRequestInteractor currentRequestInteractor;
    private RateRideInteractor rateRideInteractor;

    /**
     * Held only in memory, outside passengerJob, so it is not persisted and cleanRide leaves it
     * unchanged.
     */
    private String rideStartTime;
    /**
     * Never null after construction; every method except getLocalRideStatus dereferences it
     * without a check.
     */
    private PassengerJob passengerJob;
    private PassengerJobRealmService passengerJobRealmService;

    @Inject
    RideManagerImpl(Application application,
                    MainThread mainThread,
                    CurrentRideInteractor currentRideInteractor,
                    CurrentRequestInteractor currentRequestInteractor,
                    RateRideInteractor rateRideInteractor,
                    PassengerJobRealmService passengerJobRealmService) {
        this.application = application;
        this.mainThread = mainThread;
        this.currentRideInteractor = currentRideInteractor;
        this.currentRequestInteractor = currentRequestInteractor;
        this.rateRideInteractor = rateRideInteractor;
        this.passengerJobRealmService = passengerJobRealmService;
        // Runs in the constructor so that the job is non-null before any other method runs, and a
        // job saved by an earlier session is restored.
        initJob(passengerJobRealmService);
    }

    private void initJob(PassengerJobRealmService passengerJobRealmService) {
        passengerJob = passengerJobRealmService.getPassengerJob();
        // No stored job, so start from an empty one.
        if(passengerJob == null) {
            passengerJob = new PassengerJob();
        }
    }

    @Override
    public void setRideRequest(RideRequest rideRequest) {
        passengerJob.setRideRequest(rideRequest);
        // A null request clears the stored request but leaves the last job identifier in
        // preferences unchanged.
        updateRealmPassengerJob();
        sendBroadcast("com.zalvinia.ent.onetaxi.passenger.RIDE_CHANGED");
        if (rideRequest != null) {
            PassengerPreferences.setLastRideJobIdentifier(rideRequest.getJobIdentifier());
        }
    }

    @Override
    public void setRide(Ride ride) {
        // Feedback is sent only when a held ride goes to null. It must run before the ride is
        // cleared, because sendFeedbackIfIsSelected reads getRide().getId().
        if (ride == null && passengerJob.getRide() != null) {
            sendFeedbackIfIsSelected();
        }
        passengerJob.setRide(ride);
        if (ride != null) {
            // If the server status has no local mapping, the previous local status is kept.
            LocalRideStatus localRideStatus = RideStatusManager.toLocalRideStatus(ride.getStatus());
            if (localRideStatus != null) {
                passengerJob.setLocalRideStatus(localRideStatus);
            }

            PassengerPreferences.setLastRideJobIdentifier(ride.getJobIdentifier());
        }
        updateRealmPassengerJob();
        sendBroadcast("com.zalvinia.ent.onetaxi.passenger.RIDE_CHANGED");
    }

    @Override
    public void setRideOffer(RideOffer rideOffer) {
        // A null offer becomes an empty one, so the carried-over fields below have an object to go
        // into.
        if(rideOffer == null) {
            rideOffer = new RideOffer();
        }

        RideOffer rideOfferOld = passengerJob.getRideOffer();
        // When an old offer exists, its card and promotion replace those of the incoming offer,
        // and the payment method and origin are forced to fixed values. With no old offer, the
        // incoming offer is kept as given.
        if(rideOfferOld!=null){
            rideOffer.setCreditCardId(rideOfferOld.getCreditCardId());
            rideOffer.setPaymentMethod(1);
            rideOffer.setOriginatedFrom(RideOrigin.App.getId());
            rideOffer.setPromotionId(rideOfferOld.getPromotionId());
            rideOffer.setPromotionType(rideOfferOld.getPromotionType());
        }

        // Unlike the other setters, this neither persists nor broadcasts.
        passengerJob.setRideOffer(rideOffer);
    }

    @Override
    public void setLocalRideStatus(LocalRideStatus localRideStatus) {
        // Persisted but not broadcast, so RIDE_CHANGED receivers are not told of status-only
        // changes.
        passengerJob.setLocalRideStatus(localRideStatus);
        updateRealmPassengerJob();
    }

    @Override
    public void setRideStartTime(String rideStartTime) {
        Log.d("CURRENT_RIDE_REQ", "setRideStartTime: " + rideStartTime);
        this.rideStartTime = rideStartTime;
    }

    @Override
    public RideRequest getRideRequest() {
        return passengerJob.getRideRequest();
    }

    @Override
    public Ride getRide() {
        return passengerJob.getRide();
    }

    @Override
    public RideOffer getRideOffer() {
        // Lazily creates an empty offer so callers never get null; this change is not written to
        // Realm here.
        if(passengerJob.getRideOffer() == null) {
            passengerJob.setRideOffer(new RideOffer());
        }
        return passengerJob.getRideOffer();
    }

    @Override
    public LocalRideStatus getLocalRideStatus() {
        LocalRideStatus localRideStatus = null;
        if(passengerJob!=null){
            localRideStatus = passengerJob.getLocalRideStatus();
        }
        return localRideStatus;
    }

    @Override
    public String getRideStartTime() {
        // When no start time was set, each call returns the current UTC time, so two calls can
        // differ.
        return rideStartTime == null ? DateUtils.getCurrentDateTimeInUtc() : rideStartTime;
    }

    @Override
    public PassengerJob getPassengerJob() {
        return passengerJob;
    }

    @Override
    public void updateRideAcceptedAt(String rideAcceptedAt) {
        // The ride is changed in place and then passed back through setRide so that the status
        // mapping, the Realm write and the broadcast all run. Because ride is non-null, no
        // feedback is triggered.
        if (hasRide()) {
            Ride ride = getRide();
            ride.setAcceptedAt(rideAcceptedAt);
            setRide(ride);
        }
    }

    @Override
    public void updateRideStartedAt(String rideStartTime) {
        if (hasRide()) {
            Ride ride = getRide();
            ride.setStartedAt(rideStartTime);
            setRide(ride);
        }
    }

    @Override
    public void updateWaitingTime(double waitingTime) {
        if (hasRide()) {
            Ride ride = getRide();
            ride.setWaitingTime(waitingTime);
            setRide(ride);
        }
    }

    @Override
    public void updatePassengerJobRideOfferCreditCardId(String creditCardId) {

        // With no existing offer the card id is discarded; the change is not persisted.
        RideOffer rideOfferOld = passengerJob.getRideOffer();
        if(rideOfferOld != null) {
            rideOfferOld.setCreditCardId(creditCardId);
        }
    }

    @Override
    public boolean hasRide() {
        return passengerJob.getRide() != null;
    }

    @Override
    public boolean hasRideRequest() {
        return passengerJob.getRideRequest() != null;
    }

    @Override
    public void fetchCurrentRequest() {
        currentRequestInteractor.execute(new CurrentRequestInteractor.Callback() {
            @Override
            public void onCurrentRequest(RideRequest rideRequest) {
                // A null result also clears any held request.
                setRideRequest(rideRequest);
                if (rideRequest != null && rideRequest.isNotAccepted()) {
                    // A request reported as not accepted opens the feedback screen, keyed by the
                    // request id.
                    startRequestNotAcceptedActivity(rideRequest.getId());
                }
            }

            @Override
            public void onResponseError(RestResponseError error) {
            }
        });
    }

    @Override
    public void fetchCurrentRide() {
        currentRideInteractor.execute(new CurrentRideInteractor.Callback() {
            @Override
            public void onCurrentRide(Ride ride) {
                // Must run before setRide, because it compares against the ride still held;
                // afterwards the old origin would be gone.
                handleOriginAddressChange(ride);
                setRide(ride);
            }

            @Override
            public void onResponseError(RestResponseError error) {
            }
        });
    }

    @Override
    public void cleanRide() {
        // Runs before cleanJob because feedback needs the ride id of the job being cleared.
        sendFeedbackIfRideCompleted();
        passengerJob.cleanJob();

        mainThread.post(new Runnable() {
            @Override
            public void run() {
                // Removal goes through mainThread like the writes in updateRealmPassengerJob.
                passengerJobRealmService.remove();
            }
        });
        sendBroadcast("com.zalvinia.ent.onetaxi.passenger.RIDE_CHANGED");
    }

    private void sendFeedbackIfRideCompleted() {
        if (hasRide()) {
            sendFeedbackIfIsSelected();
        }
    }


    /**
     * Sends only when feedback is not yet marked sent and a type was chosen. The flag and type are
     * reset either way, so a choice is never reused for the next ride. Example: type POSITIVE,
     * sent false → RateRide(true, null) is submitted for the held ride, then the preferences
     * become false and NONE.
     */
    private void sendFeedbackIfIsSelected() {
        if (!PassengerPreferences.getFeedbackIsSended()
                && PassengerPreferences.getFeedbackType() != FeedbackType.NONE) {
            rateRideInteractor.execute(createRateRide(), getRide().getId(), new RateRideInteractorCallback());
        }
        PassengerPreferences.setFeedbackIsSended(false);
        PassengerPreferences.setFeedbackType(FeedbackType.NONE);
    }

    private RateRide createRateRide() {
        return new RateRide(getBooleanValueOfFeedback(), null);
    }

    private boolean getBooleanValueOfFeedback() {
        // Any type other than POSITIVE yields false; NONE never reaches here because the caller
        // excludes it.
        return PassengerPreferences.getFeedbackType() == FeedbackType.POSITIVE;
    }

    private void handleOriginAddressChange(Ride ride) {
        // Only an update to the same ride id counts; a first or different ride never opens the
        // new-place screen. Example: the held ride has one origin, the fetched ride with the same
        // id has another that Coordinate.isDifferent reports, so the activity opens with the new
        // address and coordinates.
        if (ride != null && hasRide() && getRide().getId().equals(ride.getId())) {
            Coordinate oldOrigin = getRide().getOrigin();
            Coordinate newOrigin = ride.getOrigin();
            if (Coordinate.isDifferent(oldOrigin, newOrigin)) {
                Intent intent = new Intent(application.getApplicationContext(), CockpitNewPlaceActivity.class);
                // NEW_TASK is required when an activity is started from a non-activity context
                // such as the application.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("REQUEST_CODE", CockpitNewPlaceActivity.NEW_PLACE_REQUEST_CODE);
                intent.putExtra("ADDRESS", ride.getOriginAddress());
                intent.putExtra("LATITUDE", newOrigin.getLatitude());
                intent.putExtra("LONGITUDE", newOrigin.getLongitude());
                application.getApplicationContext().startActivity(intent);
            }
        }
    }

    private void sendBroadcast(String action) {
        Intent intent = new Intent(action);
        // LocalBroadcastManager delivers only to receivers registered in this app process.
        LocalBroadcastManager.getInstance(application.getApplicationContext()).sendBroadcast(intent);
    }

    private void updateRealmPassengerJob() {
        // The runnable reads the passengerJob field when it runs, so it saves the job's state at
        // that moment, not a snapshot from the call.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                passengerJobRealmService.addOrUpdateObject(passengerJob);
            }
        });
    }

    private void startRequestNotAcceptedActivity(String rideId) {
        Intent intent = new Intent(application, CockpitRequestNotAcceptedFeedbackActivity.class);
        // NEW_TASK is required because the activity is started from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("RIDE_NOT_ACCEPTED_ID", rideId);
        application.startActivity(intent);
    }
    /**
     * Failures are only logged; since the preferences were already reset, a failed feedback is not
     * retried.
     */
    private class RateRideInteractorCallback implements RateRideInteractor.Callback {

        @Override
        public void onResponseError(RestResponseError restResponseError) {
            Log.d("RideManagerImpl", "Error during send feedback: " + restResponseError.getErrorMessage());
        }

        @Override
        public void onRateRideSuccess() {
        }
    }
}

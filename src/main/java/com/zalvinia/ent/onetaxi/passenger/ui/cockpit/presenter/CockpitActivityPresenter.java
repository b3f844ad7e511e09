/*
 * Keeps the cockpit screen in step with the ride's local status. The constructor registers a local
 * broadcast receiver for push and ride-change actions. handlePushAction first records the new
 * status in RideManager and then calls the matching View method. resume refetches the request and
 * the ride, then replays the stored status through handleCurrentRidePushStatus so a returning
 * screen shows the same state a push produced. Abort and completion clear the ride in RideManager
 * before the view is told.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalvinia.ent.onetaxi.core.common.utils.DateUtils;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.LocalRideStatus;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus;
import com.zalvinia.ent.onetaxi.core.ui.presenter.Presenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment.Timerable;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The type Cockpit presenter.
 */
@Singleton
public class CockpitActivityPresenter extends Presenter {

    private View view;
    private Application application;
    private LocalBroadcastManager localBroadcastManager;
    private RideManager rideManager;

    public void setView(View view) {
        this.view = view;
    }

    @Inject
    CockpitActivityPresenter(Application application, RideManager rideManager) {
        this.application = application;
        this.rideManager = rideManager;
        // Registration happens once per instance. It works here because the receiver field is
        // initialised before the constructor body runs.
        registerBroadcast();
    }

    @Override
    public void resume() {
        // handleCurrentRidePushStatus reads whatever local status RideManager holds once these
        // calls return.
        rideManager.fetchCurrentRequest();
        rideManager.fetchCurrentRide();
        handleCurrentRidePushStatus();
    }

    @Override
    public void pause() {
    }

    @Override
    public void initialize() {
    }

    /**
     * Check current local ride status for proper view
     */
    private void handleCurrentRidePushStatus() {
        // Statuses with no case here leave the view unchanged. EMPTY and REQUESTED show the same
        // screen.
        switch (rideManager.getLocalRideStatus()) {
            case EMPTY:
                view.onRideRequestedStatus();
                break;
            case REQUESTED:
                view.onRideRequestedStatus();
                break;
            case STILL_WAITING:
                view.onRideStillWaitingStatus();
                break;
            case IN_PLACE:
                view.onDriverInPlaceStatus();
                break;
            case IN_PLACE_REMINDER_1:
                // The reminder and passenger-coming screens get the seconds elapsed since the last
                // reminder. They are skipped while no reminder time is stored.
                if (rideManager.getRide().getLastRemindedAt() != null) {
                    view.onDriverInPlaceReminder1Status(getDiffFromLastRemindedAt());
                }
                break;
            case IN_PLACE_REMINDER_2:
                if (rideManager.getRide().getLastRemindedAt() != null) {
                    view.onDriverInPlaceReminder2Status(getDiffFromLastRemindedAt());
                }
                break;
            case PASSENGER_COMING:
                if (rideManager.getRide().getLastRemindedAt() != null) {
                    view.onPassengerComingStatus(getDiffFromLastRemindedAt());
                }
                break;
            case ACCEPTED:
                rideAccepted();
                break;
            case STARTED:
                if (rideManager.hasRide()) {
                    view.onRideStartedStatus(rideManager.getRide());
                }
                break;
            case ABORTED:
                rideAborted();
                break;
            case COMPLETED:
                rideCompleted();
                break;
        }
    }

    private void handlePushAction(String action) {

        // Only the seven actions in registerBroadcast's filter reach this switch.
        switch (action) {

            case "com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_ACCEPTED":
                // Storing the status before notifying the view lets resume replay the same screen
                // later.
                rideManager.setLocalRideStatus(LocalRideStatus.ACCEPTED);
                rideAccepted();
                break;

            case "com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_USER_MESSAGE_DRIVER_IN_PLACE":
                rideManager.setLocalRideStatus(LocalRideStatus.IN_PLACE);
                view.onDriverInPlaceStatus();
                break;

            case "com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_STARTED":
                rideManager.setLocalRideStatus(LocalRideStatus.STARTED);
                view.onRideStartedStatus(rideManager.getRide());
                break;

            case "com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_ABORTED":
                rideManager.setLocalRideStatus(LocalRideStatus.ABORTED);
                rideAborted();
                break;

            case "com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_COMPLETED":
                rideManager.setLocalRideStatus(LocalRideStatus.COMPLETED);
                rideCompleted();
                break;

            case "com.zalvinia.ent.onetaxi.passenger.RIDE_CHANGED":
                // With neither a ride nor a request, the screen is finished. updateViewWithRide
                // still runs afterwards with whatever getRide returns.
                if (!(rideManager.hasRide()) && !(rideManager.hasRideRequest())) {
                    view.finish();
                }
                // Reminder and passenger-coming statuses are not re-dispatched, so a ride change
                // does not replace those screens or restart their countdowns.
                if (rideManager.hasRide()
                        && !rideManager.getRide().getStatus().equals(RideStatus.DRIVER_IN_PLACE_REMINDER_1)
                        && !rideManager.getRide().getStatus().equals(RideStatus.DRIVER_IN_PLACE_REMINDER_2)
                        && !rideManager.getRide().getStatus().equals(RideStatus.PASSENGER_IS_COMING)) {
                    handleCurrentRidePushStatus();
                }
                view.updateViewWithRide(rideManager.getRide());
                break;

            case "com.zalvinia.ent.onetaxi.passenger.RIDE_REQUEST_WAITING_TIMER_COMPLETED":
                // Only REQUESTED advances to STILL_WAITING. A repeat in STILL_WAITING just
                // redisplays, and any other status ignores the event.
                if (rideManager.getLocalRideStatus().equals(LocalRideStatus.REQUESTED)) {
                    rideManager.setLocalRideStatus(LocalRideStatus.STILL_WAITING);
                    view.onRideStillWaitingStatus();
                } else if (rideManager.getLocalRideStatus().equals(LocalRideStatus.STILL_WAITING)) {
                    view.onRideStillWaitingStatus();
                }
                break;
        }
    }

    private long getDiffFromLastRemindedAt() {
        return DateUtils.getDifferenceBetweenNowAndDateInSeconds(rideManager.getRide().getLastRemindedAt());
    }

    /**
     * Cancel all active timers
     */
    public void cancelTimers() {
        // A null timer list means there is nothing to cancel. Inactive timers are left alone.
        if (view.getTimers() != null) {
            for (Timerable timer : view.getTimers()) {
                if (timer.isTimerActive()) {
                    timer.cancelTimer();
                }
            }
        }
    }

    public String getDriverName() {
        if (rideManager.getRide() != null) {
            return rideManager.getRide().getDriverName();
        } else {
            // Returns an empty string when there is no ride, instead of null.
            return "";
        }
    }

    private void rideAccepted() {
        // Sends the stop broadcast before showing the accepted screen, so any waiting countdown
        // listening for it can end.
        stopWaitingTimer();
        view.onRideAcceptedStatus();
    }

    private void rideAborted() {
        rideManager.cleanRide();
        view.onRideAbortedStatus();
    }

    private void rideCompleted() {
        // Stores COMPLETED before cleanRide on both the push path and the resume path.
        rideManager.setLocalRideStatus(LocalRideStatus.COMPLETED);
        rideManager.cleanRide();
        view.onRideCompletedStatus();
    }

    private void registerBroadcast() {
        localBroadcastManager = LocalBroadcastManager.getInstance(application.getApplicationContext());
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_ABORTED");
        filter.addAction("com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_USER_MESSAGE_DRIVER_IN_PLACE");
        filter.addAction("com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_ACCEPTED");
        filter.addAction("com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_STARTED");
        filter.addAction("com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_COMPLETED");
        filter.addAction("com.zalvinia.ent.onetaxi.passenger.RIDE_CHANGED");
        filter.addAction("com.zalvinia.ent.onetaxi.passenger.RIDE_REQUEST_WAITING_TIMER_COMPLETED");
        localBroadcastManager.registerReceiver(cockpitBroadcastReceiver, filter);
    }

    /**
     * The anonymous receiver is a field initialiser, so it exists before the constructor's
     * registerBroadcast call uses it.
     */
    private BroadcastReceiver cockpitBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                handlePushAction(intent.getAction());
            }
        }
    };

    private void stopWaitingTimer() {
        Intent intent = new Intent("com.zalvinia.ent.onetaxi.passenger.RIDE_REQUEST_STOP_WAITING_TIMER");
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent);
    }

    /**
     * The interface View.
     */
    public interface View {

        void onRideRequestedStatus();

        void onRideStillWaitingStatus();

        void onRideAcceptedStatus();

        void onDriverInPlaceStatus();

        /**
         * timeNow is the seconds since the ride's last reminder, not a clock time.
         */
        void onDriverInPlaceReminder1Status(long timeNow);

        void onDriverInPlaceReminder2Status(long timeNow);

        void onPassengerComingStatus(long timeNow);

        void onRideStartedStatus(Ride ride);

        void onRideCompletedStatus();

        void onRideAbortedStatus();

        void updateViewWithRide(Ride ride);

        void finish();

        /**
         * May return null; cancelTimers checks for that.
         */
        List<Timerable> getTimers();
    }
}

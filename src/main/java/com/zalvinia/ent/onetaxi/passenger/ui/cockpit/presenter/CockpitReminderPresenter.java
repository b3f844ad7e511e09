/*
 * Runs the countdown for the driver-in-place reminder and sends the passenger's "coming" notice.
 * startCounter replaces any running CountDownTimer, sets up the View's progress bar and then feeds
 * it a m:ss label and a progress value on every tick. notifyPassengerIsComing stamps the ride's
 * last reminder time locally, reports PASSENGER_IS_COMING through SetRemindInteractor, and
 * messages the driver through the inherited messageDriver. A successful remind call refetches the
 * ride.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter;

import android.os.CountDownTimer;

import com.zalvinia.ent.onetaxi.core.common.utils.DateUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.ReminderTimeUtils;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.SetRemindInteractor;
import com.zalvinia.ent.onetaxi.core.push.custom.dictionary.UserMessageType;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.RideSetRemind;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus;
import com.zalvinia.ent.onetaxi.core.rest.model.user.UserMessage;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.MessageDriverInteractor;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The type Cockpit in place reminder presenter.
 */
@Singleton
public class CockpitReminderPresenter extends MessageDriverPresenter {

    private View timerView;
    private CountDownTimer reminderTimer;
    /**
     * The tick period in milliseconds, so onTick runs about once a second.
     */
    private long TIME_INTERVAL = 1000;
    private RideManager rideManager;
    private SetRemindInteractor setRemindInteractor;

    @Inject
    CockpitReminderPresenter(RideManager rideManager, MessageDriverInteractor messageDriverInteractor, SetRemindInteractor setRemindInteractor) {
        super(messageDriverInteractor, rideManager);
        this.rideManager = rideManager;
        this.setRemindInteractor = setRemindInteractor;
    }

    public void setTimerView(View timerView) {
        this.timerView = timerView;
    }

    /**
     * Start the reminder countdown and keep the progress bar updated.
     */
    public void startCounter(final long startSecond, final long maxSeconds) {
        // Cancelling first keeps a restart from leaving two timers updating the same bar.
        cancelTimer();
        // startSecond is the seconds still to run, so the bar starts at the elapsed part. For
        // example, max 300 and startSecond 120 start it at 180 of 300.
        timerView.initProgressBar(maxSeconds - startSecond, maxSeconds);
        reminderTimer = new CountDownTimer(startSecond * ReminderTimeUtils.ONE_SECOND_MILLIS, TIME_INTERVAL) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The label is minutes, then the leftover seconds padded to two digits. For
                // example, 95000 ms gives 1 minute and 35000 % 60000 → 35 s, so the label is
                // "1:35".
                timerView.updateProgressBar(String.format("%d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished % 60000L)),
                        TimeUnit.SECONDS.convert(maxSeconds * ReminderTimeUtils.ONE_SECOND_MILLIS - millisUntilFinished, TimeUnit.MILLISECONDS));
            }

            @Override
            public void onFinish() {
                timerView.updateProgressBar(String.format("%d:%02d", 0, 0),
                        startSecond * ReminderTimeUtils.ONE_SECOND_MILLIS);
                timerView.onTimerFinished();
            }

        };
        reminderTimer.start();
    }

    /**
     * Nothing happens without a ride. The steps are the local timestamp, then the server remind,
     * then the driver message.
     */
    public void notifyPassengerIsComing(String message) {
        if (rideManager.hasRide()) {
            setLastRemindedAtAsCurrentTime();
            callSetRemind(RideStatus.PASSENGER_IS_COMING);
            // The driver id comes from the passenger job's ride, not from getRide.
            UserMessage userMessage = new UserMessage(rideManager.getPassengerJob().getRide().getDriverId(), UserMessageType.PASSENGER_COMING, message);
            messageDriver(userMessage);
        }
    }

    /**
     * Cancel timers.
     */
    public void cancelTimer() {
        if (reminderTimer != null) {
            reminderTimer.cancel();
        }
    }

    /**
     * Updating the ride locally lets screens see the new reminder time before the refetch returns.
     */
    private void setLastRemindedAtAsCurrentTime() {
        Ride ride = rideManager.getRide();
        if (ride != null) {
            ride.setLastRemindedAt(DateUtils.getCurrentDateTimeInUtc());
        }
    }

    private void callSetRemind(RideStatus rideStatus) {
        setRemindInteractor.execute(new RideSetRemind(rideManager.getRide().getId(), rideStatus.getValue(), DateUtils.getCurrentDateTimeInUtc()), new SetRemindInteractor.Callback() {
            @Override
            public void onSetRemind() {
                // Refetches after success so the stored ride reflects the server's remind status.
                // Errors are ignored and leave the local timestamp in place.
                rideManager.fetchCurrentRide();
            }

            @Override
            public void onResponseError(RestResponseError restResponseError) {
            }
        });
    }

    /**
     * The interface View.
     */
    public interface View {

        /**
         * The first argument receives elapsed seconds and the second the total seconds, as passed
         * from startCounter.
         */
        void initProgressBar(long startSecond, long rideRequestWaitingTimeInMinutes);

        void updateProgressBar(String text, long progressBarValue);

        void onTimerFinished();
    }
}

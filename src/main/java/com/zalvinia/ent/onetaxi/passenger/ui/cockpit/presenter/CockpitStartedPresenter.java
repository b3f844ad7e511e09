/*
 * Animates ride progress from the current ride's start time and planned duration in minutes.
 * initTimer starts a CockpitAnimationTimer with the minutes left and registers this presenter as
 * its listener. Each updateTimer tick turns the remaining seconds into a percentage and a
 * minutes-left figure and pushes the percentage to the view. onTimerFinish and cancelTimer clear
 * timerActive so that initTimer can start a timer again.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter;

import com.zalvinia.ent.onetaxi.core.common.utils.DateUtils;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.counter.CockpitAnimationTimer;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CockpitStartedPresenter implements CockpitAnimationTimer.View {

    private CockpitAnimationTimer counter;

    private double rideTimeUntilFinished;
    private double percentage;
    private boolean timerActive;

    private View view;

    public void setView(View view) {
        this.view = view;
    }

    public double getPercentage() {
        return percentage;
    }

    public double getRideTimeUntilFinished() {
        return rideTimeUntilFinished;
    }

    public boolean isTimerActive() {
        return timerActive;
    }

    private RideManager rideManager;

    @Inject
    CockpitStartedPresenter(RideManager rideManager) {
        this.rideManager = rideManager;
    }

    public void initTimer() {
        // The guard prevents a second concurrent timer and waits until the ride has a start time.
        if (!isTimerActive() && rideManager.getRide().getStartedAt() != null) {
            // Integer division keeps whole minutes only, so 125 elapsed seconds count as 2.
            long elapsedTime = DateUtils.getDifferenceBetweenNowAndDateInSeconds(rideManager.getRide().getStartedAt()) / 60;
            double rideTime = rideManager.getRide().getRideTime();
            double remainingTime = rideTime - elapsedTime;

            counter = new CockpitAnimationTimer((long) remainingTime);

            counter.setTimerView(this);
            counter.start();
            timerActive = true;
        }
    }

    @Override
    public void updateTimer(long remainingSeconds) {
        if (getRideTimeInSeconds() > 0) {
            // Example: 20 minutes is 1200 s, and with 900 s left this gives (300 / 1200) * 100 =
            // 25. A ride under one minute truncates to 0 s, so the else branch avoids dividing by
            // zero.
            percentage = ((getRideTimeInSeconds() - remainingSeconds) / (double) getRideTimeInSeconds()) * 100;
        } else {
            percentage = 100;
        }

        // With 900 s left this gives 15 + 1 = 16, and with 59 s it gives 1.
        rideTimeUntilFinished = TimeUnit.SECONDS.toMinutes(remainingSeconds) + 1;
        // setView must be called before the first tick because view is not null-checked here.
        view.updateCarPosition(percentage);
    }

    @Override
    public void onTimerFinish() {
        percentage = 100;
        rideTimeUntilFinished = 0;
        timerActive = false;
    }

    public void cancelTimer() {
        if (counter != null) {
            counter.cancel();
        }
        timerActive = false;
        counter = null;
    }

    private long getRideTimeInSeconds() {
        if (rideManager.hasRide()) {
            return TimeUnit.MINUTES.toSeconds((long) rideManager.getRide().getRideTime());
        } else {
            return 0;
        }
    }

    public interface View {
        void updateCarPosition(double percentage);
    }
}

/*
 * Drives a car-position animation from the time left until an accepted ride's driver is due.
 * initTimer works out the minutes still left from the ride's accepted time and waiting time, then
 * starts a CockpitAnimationTimer with this presenter as its view. Each tick of that timer comes
 * back through updateTimer, which recomputes the progress percentage and the minutes shown, then
 * pushes the percentage to the View. The timerActive flag links initTimer, onTimerFinish and
 * cancelTimer. setView must be called before the timer starts, because ticks call the view
 * directly.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter;

import com.zalvinia.ent.onetaxi.core.common.utils.DateUtils;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.counter.CockpitAnimationTimer;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CockpitAcceptedPresenter implements CockpitAnimationTimer.View {

    private View view;
    private double percentage;
    private double waitingTimeUntilFinished;

    public void setView(View view) {
        this.view = view;
    }

    public double getPercentage() {
        return percentage;
    }

    public double getWaitingTimeUntilFinished() {
        return waitingTimeUntilFinished;
    }

    public boolean isTimerActive() {
        return timerActive;
    }

    private boolean timerActive;
    private CockpitAnimationTimer counter;
    private RideManager rideManager;


    @Inject
    CockpitAcceptedPresenter(RideManager rideManager) {
        this.rideManager = rideManager;
    }

    public void initTimer() {
        // Runs at most once until cancelTimer or the timer's end clears the flag, so repeated
        // calls do not stack timers; nothing starts while the ride has no accepted time.
        if (!isTimerActive() && rideManager.getRide().getAcceptedAt() != null) {
            // The difference helper's result is integral (it is returned as a long elsewhere), so
            // dividing by 60 gives whole minutes. For example, accepted 150 s ago gives 2, and a
            // waiting time of 10 starts the timer with 8.
            double currentOffset = DateUtils.getDifferenceBetweenNowAndDateInSeconds(rideManager.getRide().getAcceptedAt()) / 60;
            double waitingTime = rideManager.getRide().getWaitingTime();
            counter = new CockpitAnimationTimer((long) (waitingTime - currentOffset));
            counter.setTimerView(this);
            counter.start();
            timerActive = true;
        }
    }

    @Override
    public void updateTimer(long remainingSeconds) {
        // With no ride or a zero waiting time, the progress is pinned at 100 instead of dividing
        // by zero. Example: a 10-minute wait is 600 s, and 450 s remaining gives (600-450)/600*100
        // = 25%, while minutes shown are 7+1 = 8.
        if (getWaitingTimeInSeconds() > 0) {
            this.percentage = ((double) (getWaitingTimeInSeconds() - remainingSeconds) / (double) getWaitingTimeInSeconds()) * 100;
        } else {
            this.percentage = 100;
        }
        this.waitingTimeUntilFinished = TimeUnit.SECONDS.toMinutes(remainingSeconds) + 1;
        view.updateCarPosition(this.percentage);
    }

    @Override
    public void onTimerFinish() {
        this.percentage = 100;
        this.waitingTimeUntilFinished = 0;
        // Clearing the flag lets a later initTimer start a new timer; counter keeps the finished
        // instance.
        timerActive = false;
    }

    public void cancelTimer() {
        if (counter != null) {
            counter.cancel();
        }
        timerActive = false;
        counter = null;
    }

    /**
     * The cast drops fractional minutes: a waiting time of 2.5 becomes 120 s.
     */
    private long getWaitingTimeInSeconds() {
        if (rideManager.hasRide()) {
            return TimeUnit.MINUTES.toSeconds((long) rideManager.getRide().getWaitingTime());
        }
        return 0;
    }

    public interface View {

        void updateCarPosition(double percentage);
    }
}

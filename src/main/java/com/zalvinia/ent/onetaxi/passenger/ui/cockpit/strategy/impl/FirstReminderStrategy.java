/*
 * Handles the first driver-in-place reminder status by notifying the callback and starting a
 * countdown whose remaining time is derived from the given start time.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.strategy.impl;

import com.zalvinia.ent.onetaxi.core.common.utils.ReminderTimeUtils;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.strategy.ReminderStrategy;

public class FirstReminderStrategy implements ReminderStrategy {

    /**
     * Full counter length, 3 * 60 = 180 seconds, passed as the second argument to
     * startReminderCounter next to the remaining time.
     */
    long TIME_IN_SECONDS = 3 * 60;

    @Override
    public boolean isApplicable(RideStatus status) {
        return status != null && status.equals(RideStatus.DRIVER_IN_PLACE_REMINDER_1);
    }

    @Override
    public void handleReminder(String startTime, Callback callback) {
        callback.onFirstReminderStatus();
        callback.startReminderCounter(ReminderTimeUtils.getRemaining3MinCounterTimeInSeconds(startTime), TIME_IN_SECONDS);
    }
}

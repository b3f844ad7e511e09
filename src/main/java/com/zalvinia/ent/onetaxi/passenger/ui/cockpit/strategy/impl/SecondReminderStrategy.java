/*
 * Handles the second driver-in-place reminder status by notifying the callback and starting a
 * countdown whose remaining time is derived from the given start time.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.strategy.impl;

import com.zalvinia.ent.onetaxi.core.common.utils.ReminderTimeUtils;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.strategy.ReminderStrategy;

public class SecondReminderStrategy implements ReminderStrategy {

    /**
     * Full counter length, 5 * 60 = 300 seconds, passed as the second argument to
     * startReminderCounter next to the remaining time.
     */
    long TIME_IN_SECONDS = 5 * 60;

    @Override
    public boolean isApplicable(RideStatus status) {
        return status != null && status.equals(RideStatus.DRIVER_IN_PLACE_REMINDER_2);
    }

    @Override
    public void handleReminder(String startTime, Callback callback) {
        callback.onSecondReminderStatus();
        callback.startReminderCounter(ReminderTimeUtils.getRemaining5MinCounterTimeInSeconds(startTime), TIME_IN_SECONDS);
    }
}

/*
 * Contract for ride-status reminders: a caller picks the implementation whose isApplicable accepts
 * the current status, then calls handleReminder, which reports back through Callback.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.strategy;

import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus;

public interface ReminderStrategy {


    interface Callback {

        void startReminderCounter(long seconds, long timeInSeconds);

        void onFirstReminderStatus();

        void onSecondReminderStatus();
    }

    boolean isApplicable(RideStatus status);

    void handleReminder(String startTime, Callback callback);
}

/*
 * Maps ride statuses received from the server onto the app's local status enum, one case per
 * supported value.
 */
package com.zalvinia.ent.onetaxi.core.ui.ride;

import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.LocalRideStatus;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus;

public class RideStatusManager {

    /**
     * Switching on a null argument throws a NullPointerException, and any status without a case
     * here maps to null, so callers must handle a null result.
     */
    public static LocalRideStatus toLocalRideStatus(RideStatus rideStatus) {
        switch (rideStatus) {
            case ABORTED:
                return LocalRideStatus.ABORTED;
            case ACCEPTED:
                return LocalRideStatus.ACCEPTED;
            case STARTED:
                return LocalRideStatus.STARTED;
            case COMPLETED:
                return LocalRideStatus.COMPLETED;
            // The three driver-in-place statuses keep distinct local values, so reminders stay
            // separate from a plain arrival.
            case DRIVER_IN_PLACE:
                return LocalRideStatus.IN_PLACE;
            case DRIVER_IN_PLACE_REMINDER_1:
                return LocalRideStatus.IN_PLACE_REMINDER_1;
            case DRIVER_IN_PLACE_REMINDER_2:
                return LocalRideStatus.IN_PLACE_REMINDER_2;
            case PASSENGER_IS_COMING:
                return LocalRideStatus.PASSENGER_COMING;
            default:
                return null;
        }
    }

}

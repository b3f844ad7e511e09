/*
 * Ride states with no numeric codes or serialized names, ordered from EMPTY through ABORTED.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary;

public enum LocalRideStatus {
    EMPTY, REQUESTED, STILL_WAITING, NEAR_PLACE, ACCEPTED, IN_PLACE, IN_PLACE_REMINDER_1, IN_PLACE_REMINDER_2, PASSENGER_COMING, NO_SHOW, STARTED, COMPLETED, ABORTED,
}

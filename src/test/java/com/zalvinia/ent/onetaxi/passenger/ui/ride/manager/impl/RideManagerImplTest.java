/*
 * Checks two things about the RideManager that RideJobSupport gives after start. First, setting a
 * ride maps its server status to a local status. A server status with no local counterpart, such
 * as PAID, keeps the local status that was set before, and cleanRide empties both the ride and the
 * local status. Second, the feedback type stored in PassengerPreferences survives a started-at
 * update and a new setRide for the same ride. Setting the ride to null returns it to NONE.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.LocalRideStatus;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.RideJobSupport;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.enums.FeedbackType;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The passenger's job in RideManagerImpl: local status from the server's, the feedback choice's life. */
@RunWith(RobolectricTestRunner.class)
public class RideManagerImplTest {

    private RideManager rideManager;

    @Before
    public void setUp() {
        RideJobSupport.start();
        rideManager = RideJobSupport.rideManager();
    }

    /**
     * Every ride built here has the same id "ride-1" and the STANDARD fleet, so successive setRide
     * calls stand for one ride and only the status differs.
     */
    private static Ride ride(RideStatus status) {
        Ride ride = new Ride();
        ride.setId("ride-1");
        ride.setStatus(status);
        ride.setFleetType(FleetType.STANDARD);
        return ride;
    }

    @Test
    public void serverStatusSetsTheLocalOneUnlessItHasNoCounterpart() {
        // DRIVER_IN_PLACE maps to IN_PLACE. The PAID ride set next must leave IN_PLACE unchanged,
        // because PAID has no local counterpart.
        rideManager.setRide(ride(RideStatus.DRIVER_IN_PLACE));
        assertEquals(LocalRideStatus.IN_PLACE, rideManager.getLocalRideStatus());
        rideManager.setRide(ride(RideStatus.PAID));
        assertEquals(LocalRideStatus.IN_PLACE, rideManager.getLocalRideStatus());

        // cleanRide must clear both hasRide and the local status, which becomes EMPTY rather than
        // staying at the last mapped value.
        rideManager.cleanRide();
        assertFalse(rideManager.hasRide());
        assertEquals(LocalRideStatus.EMPTY, rideManager.getLocalRideStatus());
    }

    @Test
    public void feedbackChoiceOutlivesRideUpdatesAndEndsWithTheRide() {
        rideManager.setRide(ride(RideStatus.STARTED));
        PassengerPreferences.setFeedbackType(FeedbackType.NEGATIVE);
        // The timestamp is only test data. The assertion after the next setRide shows that neither
        // this update nor a fresh ride with the same id resets the NEGATIVE choice.
        rideManager.updateRideStartedAt("2026-01-01T10:00:00Z");
        rideManager.setRide(ride(RideStatus.STARTED));
        assertEquals(FeedbackType.NEGATIVE, PassengerPreferences.getFeedbackType());

        // Setting a null ride, not cleanRide, is the path that resets the stored feedback type to
        // NONE here.
        rideManager.setRide(null);
        assertEquals(FeedbackType.NONE, PassengerPreferences.getFeedbackType());
    }
}

/*
 * Tests the two screens that a driver's abort opens after the driver has accepted and arrived.
 * driverWaiting books, accepts and arrives through pushes and returns the ride id. A no-show abort
 * then opens the no-show screen with the fee, and any other abort opens the plain aborted screen.
 * closesToTheDashboard checks what both screens share: the last ride job identifier is already
 * empty when the screen opens, and the close button starts the dashboard and finishes the screen.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zalvinia.ent.onetaxi.backend.BackendServer;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.RideJobSupport;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Outcome screens: the driver aborts a booked ride because the passenger did not come,
 * which opens the no-show screen with the fleet's fee; any other abort opens the plain screen;
 * both close to the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class CockpitRideAbortedNoShowFeedbackActivityTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = RideJobSupport.start();
    }

    /** A booked ride whose driver waits at the pickup point; returns its id. */
    private String driverWaiting(String email) {
        // The request id serves as the ride id; the backend accepts and arrives under that same
        // id.
        String rideId = RideJobSupport.logInAndBook(email, null).getId();
        RideJobSupport.push(backend.acceptRequest(rideId));
        RideJobSupport.push(backend.arrive(rideId));
        return rideId;
    }

    private static void closesToTheDashboard(Activity screen, int closeId) {
        // The identifier is checked before the click, so it must already be cleared when the abort
        // is handled, not when the screen closes.
        assertEquals("the dashboard won't open this outcome again", "", PassengerPreferences.getLastRideJobIdentifier());
        screen.findViewById(closeId).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so a second call would
        // not see it again.
        assertEquals(PassengerDashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noShowAbortShowsTheFeeAndClosesToTheDashboard() {
        RideJobSupport.push(backend.noShow(driverWaiting("noshow@example.com")));
        Intent started = RideJobSupport.started(CockpitRideAbortedNoShowFeedbackActivity.class);
        CockpitRideAbortedNoShowFeedbackActivity activity = Robolectric.buildActivity(CockpitRideAbortedNoShowFeedbackActivity.class, started).setup().get();
        // The shown text is the failure message, so a failed check prints what the screen
        // displays.
        assertTrue(activity.noShowFeeTextView.getText().toString(), activity.noShowFeeTextView.getText().toString().contains("15"));
        // The fee on screen must match the one in the backend's last-ride feedback JSON.
        assertTrue(RideJobSupport.get("ride/last-ride-feedback").contains("\"noShowFee\":15"));
        closesToTheDashboard(activity, R.id.cockpitAbortedNoShow_close_btn);
    }

    @Test
    public void driverAbortOpensThePlainAbortedScreen() {
        // Any reason other than a no-show, here a breakdown text, opens
        // CockpitRideAbortedFeedbackActivity instead.
        RideJobSupport.push(backend.abort(driverWaiting("aborted@example.com"), "The car broke down"));
        Intent started = RideJobSupport.started(CockpitRideAbortedFeedbackActivity.class);
        Activity activity = Robolectric.buildActivity(CockpitRideAbortedFeedbackActivity.class, started).setup().get();
        closesToTheDashboard(activity, R.id.cockpitAborted_close_btn);
    }
}

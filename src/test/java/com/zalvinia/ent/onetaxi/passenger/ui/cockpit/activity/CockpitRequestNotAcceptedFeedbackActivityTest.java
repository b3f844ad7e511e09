/*
 * Checks the screen shown when no driver accepts a booking, which is reached through the
 * not-accepted push or through a fetch that finds the current request not accepted. On retry the
 * backend's current request must become null and the dashboard must start with
 * RETRY_CURRENT_RIDE_REQUEST. The dashboard must restore the old pickup and destination into the
 * RideLocationManager, and booking again must yield a new id with the same origin address. On
 * close the request ends, so a later fetch no longer opens the screen.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.FirebaseApp;
import com.zalvinia.ent.onetaxi.backend.BackendServer;
import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.RideJobSupport;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Outcome screens: no driver takes the request; the push opens the not-accepted screen,
 * retry ends that request, restores it on the dashboard and books it again. A not-accepted current
 * request found on a fetch opens the same screen, whose close ends the request too.
 */
@RunWith(RobolectricTestRunner.class)
public class CockpitRequestNotAcceptedFeedbackActivityTest {

    /**
     * Restarted per test, so each test begins with no open request.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = RideJobSupport.start();
    }

    @Test
    public void notAcceptedPushOpensTheScreenAndRetryBooksAgain() {
        RideRequest request = RideJobSupport.logInAndBook("retry@example.com", null);
        RideJobSupport.push(backend.notAccept(request.getId()));
        Intent shown = RideJobSupport.started(CockpitRequestNotAcceptedFeedbackActivity.class);
        // The screen learns which request was refused only through this extra.
        assertEquals(request.getId(), shown.getStringExtra("RIDE_NOT_ACCEPTED_ID"));
        Activity screen = Robolectric.buildActivity(CockpitRequestNotAcceptedFeedbackActivity.class, shown).setup().get();
        screen.findViewById(R.id.cockpitNotAccepted_retryBtn).performClick();
        // The retry click ends the request on the backend; settle lets that call finish before the
        // current request is read.
        AppTestSupport.settle();
        // Once no request is open, the current-request endpoint answers with the literal text
        // null.
        assertEquals("the refused request is ended", "null", RideJobSupport.get("request/current"));
        Intent retry = shadowOf(screen).getNextStartedActivity();
        assertEquals(PassengerDashboardActivity.class.getName(), retry.getComponent().getClassName());
        assertTrue(retry.getBooleanExtra("RETRY_CURRENT_RIDE_REQUEST", false));

        PassengerPreferences.setCustomerFirstVisit(false);
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()); // Firebase's init provider's part
        ActivityController<PassengerDashboardActivity> dashboard = Robolectric.buildActivity(PassengerDashboardActivity.class, retry).setup();
        AppTestSupport.settleTogether();
        // Read from the same provider the dashboard uses, so its start and destination reflect
        // what the retry intent restored.
        RideLocationManager locations = RideJobSupport.provided("providesRideLocationManagerProvider");
        assertEquals(request.getOrigin().getLatLng(), locations.getStartLatLngLocation());
        assertEquals(request.getDestination().getLatLng(), locations.getDestinationLatLngLocation());

        // The dashboard is destroyed first. The new booking goes through the shared RideManager,
        // using the start time that the manager still holds.
        dashboard.pause().stop().destroy();
        RideManager rideManager = RideJobSupport.rideManager();
        // book reuses the manager's start time, so the second request is made for the same time as
        // the first.
        RideRequest again = RideJobSupport.book(rideManager.getRideStartTime());
        // A different id shows that a new request was created rather than the old one being
        // reopened.
        assertNotEquals(request.getId(), again.getId());
        assertEquals(request.getOriginAddress(), again.getOriginAddress());
    }

    @Test
    public void notAcceptedCurrentRequestFoundOnAFetchOpensTheScreen() {
        RideRequest request = RideJobSupport.logInAndBook("fetched@example.com", null);
        // The refusal is not pushed here; only the backend changes, and the app learns of it on
        // the next fetch.
        backend.notAccept(request.getId());
        RideJobSupport.rideManager().fetchCurrentRequest();
        AppTestSupport.settleTogether();
        Intent shown = RideJobSupport.started(CockpitRequestNotAcceptedFeedbackActivity.class);
        assertEquals(request.getId(), shown.getStringExtra("RIDE_NOT_ACCEPTED_ID"));

        // Close ends the request, so the next fetch opens the screen no more.
        Activity screen = Robolectric.buildActivity(CockpitRequestNotAcceptedFeedbackActivity.class, shown).setup().get();
        screen.findViewById(R.id.cockpitNotAccepted_closeBtn).performClick();
        AppTestSupport.settle();
        // Close ends the request and also finishes the screen.
        assertTrue(screen.isFinishing());
        RideJobSupport.rideManager().fetchCurrentRequest();
        AppTestSupport.settleTogether();
        // The second fetch finds no open request, so no not-accepted screen is started and started
        // returns null.
        assertNull(RideJobSupport.started(CockpitRequestNotAcceptedFeedbackActivity.class));
    }
}

/*
 * Drives CockpitReminderActivity in Robolectric against the in-process backend that
 * RideJobSupport.start returns. The first test follows the whole path: booking, acceptance,
 * arrival and reminder pushes start the reminder screen. Tapping the coming button then messages
 * the driver, moves the current ride to status 10 and stores the passenger-coming flag. The other
 * tests build the screen directly through open, passing a reminder timestamp and a ride status.
 * They check which title, countdown length and finishing state each combination produces.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zalvinia.ent.onetaxi.backend.BackendServer;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.RideJobSupport;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Reminder "I'm coming": the driver-reminder push opens the countdown, "I'm coming" sets
 * the reminder and messages the driver; then the thresholds: three minutes after the first
 * reminder, five after the second and after "I'm coming", and a window that has passed leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class CockpitReminderActivityTest {

    /**
     * A new backend for every test; the tests make it emit pushes and read the driver's messages
     * back from it.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = RideJobSupport.start();
    }

    /**
     * Sets LAST_REMINDED_AT to the current UTC time minus secondsAgo, so the screen sees a
     * reminder that many seconds old. The tests pass status 8 for the first reminder, 9 for the
     * second and 10 once the passenger is coming.
     */
    private CockpitReminderActivity open(int secondsAgo, int status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CockpitReminderActivity.class)
                .putExtra("LAST_REMINDED_AT", DateTime.now(DateTimeZone.UTC).minusSeconds(secondsAgo).toString())
                .putExtra("RIDE_STATUS", status);
        // setup() runs create, start and resume, so the countdown setup and any decision to finish
        // have already happened when the activity is returned.
        return Robolectric.buildActivity(CockpitReminderActivity.class, intent).setup().get();
    }

    @Test
    public void reminderPushCountsDownAndImComingTellsTheDriver() {
        RideRequest request = RideJobSupport.logInAndBook("reminder@example.com", null);
        RideJobSupport.push(backend.acceptRequest(request.getId()));
        // The ride id for the later pushes is read from the ride manager, so the current ride must
        // be fetched and settled before getRide is called.
        RideJobSupport.rideManager().fetchCurrentRide(); // as the cockpit the push opens does
        AppTestSupport.settleTogether();
        Ride ride = RideJobSupport.rideManager().getRide();
        RideJobSupport.push(backend.arrive(ride.getId()));
        RideJobSupport.push(backend.remind(ride.getId()));

        // started returns the intent that the reminder push launched. Building from it shows that
        // its extras alone are enough to show the first reminder.
        Intent reminder = RideJobSupport.started(CockpitReminderActivity.class);
        CockpitReminderActivity activity = Robolectric.buildActivity(CockpitReminderActivity.class, reminder).setup().get();
        assertEquals(activity.getString(R.string.COCKPIT_REMINDER_TITLE1), activity.titleTextView.getText().toString());
        assertEquals(ride.getOriginAddress(), activity.startAddress.getText().toString());
        assertFalse(activity.isFinishing());

        activity.comingBtn.performClick();
        // The click sends a request, so the test waits until the button is hidden before settling
        // the remaining work.
        AppTestSupport.waitFor(() -> activity.comingBtn.getVisibility() == View.GONE);
        AppTestSupport.settleTogether();
        assertEquals(activity.getString(R.string.COCKPIT_REMINDER_COMING_MESSAGE), backend.driverMessages(ride.getDriverId()).get(0));
        // The whole ride JSON is the assertion message, so a failure shows which status the
        // backend holds.
        assertTrue(RideJobSupport.get("ride/current"), RideJobSupport.get("ride/current").contains("\"status\":\"10\""));
        assertTrue(PassengerPreferences.getPassengerComingReminderActive());
        assertEquals(activity.getString(R.string.COCKPIT_REMINDER_COMING_TITLE), activity.titleTextView.getText().toString());
        // After coming, the countdown switches to the five-minute window of 300 seconds.
        assertEquals(300, activity.progressBar.getMax());
    }

    @Test
    public void firstReminderCountsDownThreeMinutesAndEndsWhenTheyArePast() {
        // Time is measured around open because building the activity takes real time. elapsed is
        // the upper bound that the shown progress may reach.
        long openedAt = System.currentTimeMillis();
        CockpitReminderActivity activity = open(60, 8);
        long elapsed = 60 + (System.currentTimeMillis() - openedAt) / 1000;
        assertEquals(activity.getString(R.string.COCKPIT_REMINDER_TITLE1), activity.titleTextView.getText().toString());
        assertEquals(180, activity.progressBar.getMax());
        int progress = activity.progressBar.getProgress();
        // Progress counts seconds since the reminder: at least the 60 passed in, at most the
        // measured time plus one second of rounding. For example, if building took 1.4 s, elapsed
        // is 61 and progress must lie between 60 and 62.
        assertTrue("elapsed " + progress, progress >= 60 && progress <= elapsed + 1);
        assertFalse(activity.isFinishing());

        // 200 seconds is past the 180-second first-reminder window, so the screen finishes
        // straight away.
        assertTrue(open(200, 8).isFinishing());
    }

    @Test
    public void secondReminderAndPassengerComingCountFiveMinutes() {
        // With status 9 the window is 300 seconds, so the same 200 seconds that ended a first
        // reminder still leaves time.
        CockpitReminderActivity second = open(200, 9);
        assertEquals(second.getString(R.string.COCKPIT_REMINDER_TITLE2), second.titleTextView.getText().toString());
        assertEquals(300, second.progressBar.getMax());
        assertFalse(second.isFinishing());

        // The preference, not the status, chooses the coming title and hides the button; the
        // status stays 9 here.
        PassengerPreferences.setPassengerComingReminderActive(true);
        CockpitReminderActivity coming = open(200, 9);
        assertEquals(coming.getString(R.string.COCKPIT_REMINDER_COMING_TITLE), coming.titleTextView.getText().toString());
        assertEquals(View.GONE, coming.comingBtn.getVisibility());
        // 320 seconds is past even the 300-second window, so a coming reminder finishes as well.
        assertTrue(open(320, 10).isFinishing());
    }
}

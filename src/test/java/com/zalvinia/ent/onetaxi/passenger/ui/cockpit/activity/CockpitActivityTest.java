/*
 * Drives the cockpit through a ride's lifecycle by playing the driver with backend pushes. After
 * each step it checks the toolbar title, the visible fragment container and the server state. The
 * helpers share one ActivityController field: openCockpit creates it, and driver() relays each
 * push, resuming the cockpit with a new intent when the push restarts it. The later tests set
 * RideManager state directly without logging in, to check the status rules in isolation: reminder
 * handover, the accepted countdown and the waiting timer's end.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.maps.model.LatLng;
import com.zalvinia.ent.onetaxi.backend.BackendServer;
import com.zalvinia.ent.onetaxi.core.common.enums.PaymentMethod;
import com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.LocalRideStatus;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.RideJobSupport;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitAcceptedPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import java.time.Duration;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Cockpit ride status, new pickup point, tip and rating from a booked ride,
 * then the status rules of CockpitActivityPresenter.
 */
@RunWith(RobolectricTestRunner.class)
public class CockpitActivityTest {

    private BackendServer backend;
    /**
     * Set by openCockpit, cockpitOn or cockpit(). The text, click and driver helpers all act on
     * it, so one of those setters must run first.
     */
    private ActivityController<CockpitActivity> cockpit;

    @Before
    public void setUp() {
        backend = RideJobSupport.start();
    }

    /** Books a ride and opens the cockpit on it. */
    private RideRequest openCockpit(String email) {
        RideRequest request = RideJobSupport.logInAndBook(email, null);
        cockpit = RideJobSupport.cockpit();
        return request;
    }

    /** The driver's push arrives; the cockpit it brings to the front (REORDER_TO_FRONT) resumes and fetches again. */
    private void driver(Map<String, String> push) {
        RideJobSupport.push(push);
        Intent next = RideJobSupport.started(CockpitActivity.class);
        if (next != null) {
            // The already open controller is reused rather than building a second activity, so the
            // fields the asserts read stay on the same instance.
            cockpit.pause().newIntent(next).resume();
            AppTestSupport.settleTogether();
        }
    }

    /** A booked ride, accepted and started, with the cockpit on it. */
    private Ride startedRide(String email) {
        RideRequest request = openCockpit(email);
        driver(backend.acceptRequest(request.getId()));
        driver(backend.startRide(request.getId()));
        // One frame after the start lays out the started screen, including the feedback pager,
        // before tests click in it.
        RideJobSupport.frame();
        return RideJobSupport.rideManager().getRide();
    }

    private String text(int id) {
        return cockpit.get().<TextView>findViewById(id).getText().toString();
    }

    private void assertShown(int titleId, View container) {
        assertEquals(cockpit.get().getString(titleId), cockpit.get().toolbarTitle.getText().toString());
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    private void click(int id) {
        cockpit.get().findViewById(id).performClick();
        AppTestSupport.settleTogether();
    }

    @Test
    public void cockpitShowsWaitingAcceptedInPlaceAndStartedWithTheRideDetails() {
        RideRequest request = openCockpit("cockpit@example.com");
        CockpitActivity activity = cockpit.get();
        // Before acceptance, the title is the waiting text, the waiting container is visible and
        // the details show the request's fleet name.
        assertShown(R.string.COCKPIT_WAITING_NOACCEPT1, activity.waitingFragmentContainer);
        assertEquals(request.getFleetName(), text(R.id.cockpitRideDetails_fleetName));

        driver(backend.acceptRequest(request.getId()));
        Ride ride = RideJobSupport.rideManager().getRide();
        assertShown(R.string.COCKPIT_WAITING_STATUS1, activity.acceptedFragmentContainer);
        assertEquals(View.GONE, activity.waitingFragmentContainer.getVisibility());
        assertEquals(ride.getVehicleLicensePlate(), activity.vehicleLicencePlaceTextView.getText().toString());
        assertEquals(ride.getVehicleLicensePlate(), text(R.id.cockpitRideDetails_vehicleLicencePlate));
        // The price is matched only on its integer part, so its formatting around the number does
        // not matter.
        assertTrue(text(R.id.cockpitRideDetails_price), text(R.id.cockpitRideDetails_price).contains(String.valueOf((int) ride.getPrice())));
        // The first timer is the accepted countdown, and it is running right after acceptance.
        assertTrue("accepted countdown runs", activity.getTimers().get(0).isTimerActive());

        driver(backend.arrive(ride.getId()));
        assertShown(R.string.COCKPIT_WAITING_STATUS3, activity.inPlaceFragmentContainer);
        assertEquals(View.GONE, activity.acceptedFragmentContainer.getVisibility());

        driver(backend.startRide(ride.getId()));
        assertShown(R.string.COCKPIT_TRIP_STATUS, activity.startedFragmentContainer);
        assertEquals(View.VISIBLE, activity.tipFragmentContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.feedbackContainer.getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.go_gray_dark), activity.feedbackPageIndicator.getFillColor());
    }

    @Test
    public void movedPickupPointOpensTheNewPlaceScreenWithTheWalkingRoute() {
        RideRequest request = openCockpit("newplace@example.com");
        driver(backend.acceptRequest(request.getId()));
        // This push goes without driver(), because it starts the new-place screen rather than the
        // cockpit, and that intent is read below.
        RideJobSupport.push(backend.movePickup(request.getId(), 47.3697, 8.5391, "Paradeplatz, 8001 Zürich"));
        Intent newPlace = RideJobSupport.started(CockpitNewPlaceActivity.class);
        // 0 is the fallback when the extra is missing, which would fail this comparison.
        assertEquals(47.3697, newPlace.getDoubleExtra(CockpitNewPlaceActivity.LATITUDE, 0), 1e-9);
        assertEquals("Paradeplatz, 8001 Zürich", RideJobSupport.rideManager().getRide().getOriginAddress());

        // The passenger stands at Zürich HB: the walking route runs from there to the new point.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Both the permission and the fix come before setup(), so the screen has them from its
        // first lifecycle step.
        AppTestSupport.fix(RideJobSupport.HB);
        CockpitNewPlaceActivity screen = Robolectric.buildActivity(CockpitNewPlaceActivity.class, newPlace).setup().get();
        AppTestSupport.settleTogether();
        RideJobSupport.frame(); // the map is laid out
        AppTestSupport.settleTogether();
        assertEquals("Paradeplatz, 8001 Zürich", screen.newPlaceAddress.getText().toString());
        LatLng camera = screen.getMap().getCameraPosition().target;
        // The camera centre lies between the two ends in latitude: below HB's 47.3779 and above
        // the new point's 47.3697, so it frames the walking route and not either end.
        assertTrue(camera.toString(), camera.latitude < RideJobSupport.HB.latitude && camera.latitude > 47.3697);
    }

    @Test
    public void tipIsAddedToTheStartedRide() {
        startedRide("tip@example.com");
        // The third tip option adds a tip of 5, which is checked on the server, in RideManager and
        // in the details view.
        click(R.id.tip_option_3);
        assertTrue(RideJobSupport.get("ride/current"), RideJobSupport.get("ride/current").contains("\"tip\":5"));
        assertEquals(5, (int) RideJobSupport.rideManager().getRide().getTip());
        assertTrue(text(R.id.cockpitRideDetails_tip), text(R.id.cockpitRideDetails_tip).contains("5"));
    }

    @Test
    public void thumbsChosenDuringTheRideIsSentAsTheRatingWhenItCompletes() {
        Ride ride = startedRide("thumbs@example.com");
        // Thumbs up keeps the pager on page 0. The choice is only sent as the rating when the ride
        // completes.
        click(R.id.passager_cockpit_feedback_positive_btn);
        assertEquals(0, cockpit.get().feedbackViewPager.getCurrentItem());
        // The thumbs choice must survive this refetch and still be sent at completion.
        cockpit.pause().resume(); // back to the cockpit: ride/current is fetched again
        AppTestSupport.settleTogether();

        driver(backend.complete(ride.getId()));
        AppTestSupport.settleTogether();
        String feedback = RideJobSupport.get("ride/last-ride-feedback");
        assertTrue(feedback, feedback.contains("\"positive\":true"));
        // The completed ride closes the cockpit.
        assertTrue(cockpit.get().isFinishing());
    }

    @Test
    public void negativeCommentIsSentAsTheRating() {
        startedRide("thumbsdown@example.com");
        click(R.id.passager_cockpit_feedback_negative_btn);
        // Thumbs down moves the pager to page 2, which holds the comment field and the send
        // button.
        assertEquals(2, cockpit.get().feedbackViewPager.getCurrentItem());
        cockpit.get().<EditText>findViewById(R.id.passager_cockpit_feedback_opinion).setText("The car was late and dirty");
        click(R.id.passager_cockpit_feedback_send);
        String rated = RideJobSupport.get("ride/current");
        assertTrue(rated, rated.contains("\"positive\":false") && rated.contains("late and dirty"));
        // Sending sets the feedback flag in PassengerPreferences.
        assertTrue("the ride's end sends no second rating", PassengerPreferences.getFeedbackIsSended());
    }

    // ---- status rules (no backend answer needed: nobody is logged in, so the fetches are skipped)

    private static Ride ride(RideStatus status, int secondsSinceReminder) {
        // The last reminder lies the given number of seconds in the past, so the rules can be
        // checked at chosen elapsed times.
        Ride ride = new Ride();
        ride.setId("ride-1");
        ride.setStatus(status);
        ride.setFleetType(FleetType.STANDARD);
        ride.setLastRemindedAt(DateTime.now(DateTimeZone.UTC).minusSeconds(secondsSinceReminder).toString());
        return ride;
    }

    private CockpitActivity cockpitOn(Ride ride) {
        // The ride is set before the cockpit is built, so its status is decided during setup.
        RideJobSupport.rideManager().setRide(ride);
        cockpit = RideJobSupport.cockpit();
        return cockpit.get();
    }

    private boolean opensReminder(CockpitActivity activity) {
        // started() drains the queue, so each cockpitOn call below is judged only on the screens
        // it started.
        return RideJobSupport.started(CockpitReminderActivity.class) != null && activity.isFinishing();
    }

    @Test
    public void reminderStatusesHandOverToTheReminderScreenWhileTheWaitRuns() {
        // At 60 s the first reminder still hands over, but at 200 s it no longer does. The second
        // reminder at 200 s still hands over, while PASSENGER_IS_COMING at 400 s does not.
        assertTrue(opensReminder(cockpitOn(ride(RideStatus.DRIVER_IN_PLACE_REMINDER_1, 60))));
        assertFalse(opensReminder(cockpitOn(ride(RideStatus.DRIVER_IN_PLACE_REMINDER_1, 200))));
        assertTrue(opensReminder(cockpitOn(ride(RideStatus.DRIVER_IN_PLACE_REMINDER_2, 200))));
        assertFalse(opensReminder(cockpitOn(ride(RideStatus.PASSENGER_IS_COMING, 400))));
    }

    @Test
    public void acceptedCountdownStartsAgainAfterItHasRunOut() {
        Ride ride = ride(RideStatus.ACCEPTED, 0);
        ride.setAcceptedAt(DateTime.now(DateTimeZone.UTC).toString());
        // With a waiting time of 1, the countdown has run out after the 61 seconds idled below.
        ride.setWaitingTime(1);
        RideJobSupport.rideManager().setRide(ride);
        CockpitAcceptedPresenter countdown = RideJobSupport.provided("cockpitAcceptedPresenterProvider");
        // A no-op view, because only the presenter's own state is checked.
        countdown.setView(percentage -> { });
        countdown.initTimer();
        assertTrue(countdown.isTimerActive());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // A fully elapsed countdown reads as 100 percent and stops the timer, and initTimer can
        // then start it again.
        assertEquals(100, countdown.getPercentage(), 0);
        assertFalse(countdown.isTimerActive());
        countdown.initTimer();
        assertTrue(countdown.isTimerActive());
    }

    @Test
    public void waitingTimerEndMovesOnlyARequestToStillWaitingAndAnEmptyJobClosesTheCockpit() {
        RideManager rideManager = RideJobSupport.rideManager();
        // A REQUESTED request with nobody logged in, so the cockpit shows it as waiting without
        // any fetch.
        RideRequest request = new RideRequest();
        request.setFleetType(FleetType.STANDARD);
        request.setPaymentMethod(PaymentMethod.None);
        rideManager.setRideRequest(request);
        rideManager.setLocalRideStatus(LocalRideStatus.REQUESTED);
        cockpit = RideJobSupport.cockpit();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication());
        // This is the broadcast the waiting timer sends at its end, sent by hand so no timer has
        // to run out.
        broadcasts.sendBroadcast(new Intent("com.zalvinia.ent.onetaxi.passenger.RIDE_REQUEST_WAITING_TIMER_COMPLETED"));
        AppTestSupport.settleTogether();
        assertShown(R.string.COCKPIT_WAITING_NOACCEPT2, cockpit.get().waitingFragmentContainer);
        // A REQUESTED job moves to STILL_WAITING, and the waiting container shows the second
        // waiting title.
        assertEquals(LocalRideStatus.STILL_WAITING, rideManager.getLocalRideStatus());

        rideManager.setLocalRideStatus(LocalRideStatus.ACCEPTED);
        // The title is blanked first, so any rewrite by the second broadcast would show; with the
        // job ACCEPTED, nothing is rewritten.
        cockpit.get().toolbarTitle.setText("");
        broadcasts.sendBroadcast(new Intent("com.zalvinia.ent.onetaxi.passenger.RIDE_REQUEST_WAITING_TIMER_COMPLETED"));
        AppTestSupport.settleTogether();
        assertEquals("", cockpit.get().toolbarTitle.getText().toString());

        // Clearing the request leaves the job empty, and after settling the cockpit is finishing.
        rideManager.setRideRequest(null);
        AppTestSupport.settleTogether();
        assertTrue(cockpit.get().isFinishing());
    }
}

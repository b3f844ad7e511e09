/*
 * Runs the passenger's three abort paths against the test backend, each from a fresh booking made
 * by RideJobSupport. A pending request is cancelled from the cockpit's confirm dialog. An accepted
 * ride is aborted on its own screen, first with a reason judged too short and then with a long
 * enough one. An accepted preorder is cancelled from its ride details. Results are checked on the
 * server with raw GETs, not only in the UI.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;

import com.zalvinia.ent.onetaxi.backend.BackendServer;
import com.zalvinia.ent.onetaxi.core.executor.common.preorder.ListPreordersInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.preorder.PreorderedRide;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.RideJobSupport;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerRideDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The passenger aborts a request, a ride (a too short reason is refused) and a preorder. */
@RunWith(RobolectricTestRunner.class)
public class CockpitAbortRideActivityTest {

    /**
     * Lets the test play the driver, for example by accepting a request.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        // A new backend and broadcast manager per test, so each test books its own ride.
        backend = RideJobSupport.start();
    }

    /**
     * Pending fragment transactions run first so the dialog can be found by its tag. Clicking OK
     * starts the abort, and the final settle lets its network work finish.
     */
    private static void confirm(Activity screen) {
        AppTestSupport.settleTogether();
        screen.getFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) screen.getFragmentManager().findFragmentByTag("TwoButtonsDialogFragment");
        dialog.getDialog().findViewById(R.id.twoButtonsDialog_ok).performClick();
        AppTestSupport.settleTogether();
    }

    @Test
    public void pendingRequestIsAbortedFromTheCockpitDialog() {
        RideJobSupport.logInAndBook("abortrequest@example.com", null);
        CockpitActivity cockpit = RideJobSupport.cockpit().get();
        cockpit.abortBtn.performClick();
        confirm(cockpit);
        // The backend answers the JSON literal null when there is no current request, so the
        // request is gone on the server.
        assertEquals("null", RideJobSupport.get("request/current"));
        assertTrue(cockpit.isFinishing());
    }

    @Test
    public void rideAbortRefusesATooShortReasonThenAbortsTheRide() {
        RideRequest request = RideJobSupport.logInAndBook("abortride@example.com", null);
        // Acceptance turns the request into a ride, and the push lets the app load it. That is why
        // the abort button here starts the abort screen instead of showing the dialog.
        RideJobSupport.push(backend.acceptRequest(request.getId()));
        CockpitActivity cockpit = RideJobSupport.cockpit().get();
        cockpit.abortBtn.performClick();
        // The cockpit only records the started intent, so the abort screen is built from that
        // intent here.
        Intent abortIntent = RideJobSupport.started(CockpitAbortRideActivity.class);
        CockpitAbortRideActivity abort = Robolectric.buildActivity(CockpitAbortRideActivity.class, abortIntent).setup().get();
        String driver = RideJobSupport.rideManager().getRide().getDriverName().toUpperCase();
        // Compared upper-cased, because the screen shows the driver's name within upper-case text.
        assertTrue(abort.driverName.getText().toString(), abort.driverName.getText().toString().contains(driver));

        abort.otherCause.requestFocus();
        abort.otherCause.setText("Too long a wait");
        // This reason counts as too short, so the button is disabled and the click below must
        // leave the ride in place.
        assertFalse(abort.abortBtn.isEnabled());
        abort.abortBtn.performClick();
        AppTestSupport.settleTogether();
        assertFalse("a too short reason is refused", RideJobSupport.get("ride/current").equals("null"));

        abort.otherCause.setText("The driver has not moved for ten minutes now.");
        assertTrue(abort.abortBtn.isEnabled());
        abort.abortBtn.performClick();
        AppTestSupport.settleTogether();
        assertEquals("null", RideJobSupport.get("ride/current"));
        // The last-ride feedback records the abort with isCulprit set to true.
        assertTrue(RideJobSupport.get("ride/last-ride-feedback").contains("\"isCulprit\":true"));
        // After the abort, the app returns to the dashboard and drops the ride locally too.
        assertEquals(PassengerDashboardActivity.class.getName(), shadowOf(abort).getNextStartedActivity().getComponent().getClassName());
        assertFalse(RideJobSupport.rideManager().hasRide());
    }

    @Test
    public void acceptedPreorderIsCancelledFromItsDetails() {
        // Two hours ahead, in UTC with a literal Z, so the booking is a preorder rather than an
        // instant ride.
        String inTwoHours = DateTime.now(DateTimeZone.UTC).plusHours(2).toString("yyyy-MM-dd'T'HH:mm:ss'Z'");
        RideRequest request = RideJobSupport.logInAndBook("abortpreorder@example.com", inTwoHours);
        assertTrue(request.isPreorder());
        // Accepting a preorder returns no push data, so the app learns of it only by listing
        // preorders.
        assertNull("an accepted preorder sends no push", backend.acceptRequest(request.getId()));
        List<PreorderedRide> preorders = new ArrayList<>();
        ListPreordersInteractor list = RideJobSupport.provided("providesListPreordersInteractorProvider");
        list.execute(new ListPreordersInteractor.Callback() {
            public void onGetPreorderListSuccess(List<PreorderedRide> preorderedRides) {
                preorders.addAll(preorderedRides);
            }

            public void onResponseError(RestResponseError error) {
                throw new AssertionError(error.getErrorMessage());
            }
        });
        // The list arrives asynchronously, and the accepted preorder is taken as its first entry.
        AppTestSupport.waitFor(() -> !preorders.isEmpty());

        // The details screen reads the preorder wrapped with Parceler under RIDE_DETAIL.
        Intent details = new Intent(RuntimeEnvironment.getApplication(), PassengerRideDetailsActivity.class)
                .putExtra(PassengerRideDetailsActivity.RIDE_DETAIL, Parcels.wrap(preorders.get(0)));
        Activity screen = Robolectric.buildActivity(PassengerRideDetailsActivity.class, details).setup().get();
        screen.findViewById(R.id.passenger_ride_cancel).performClick();
        confirm(screen);
        // An empty JSON array means no preorder is left for this passenger.
        assertEquals("[]", RideJobSupport.get("preorder/list"));
    }
}

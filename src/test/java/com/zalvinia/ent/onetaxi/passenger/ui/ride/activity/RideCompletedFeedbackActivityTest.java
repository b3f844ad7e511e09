/*
 * Runs one ride from acceptance to completion, with each step pushed from the backend to the app,
 * then checks the screen that completion opens. While the ride is started, a tip of 3 is added.
 * The ride is read once after acceptance to get its price, so the expected fare is that price plus
 * the tip. After completion the stored last ride job identifier must be empty, and a tap on the
 * screen must lead to the dashboard.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.ride.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalvinia.ent.onetaxi.backend.BackendServer;
import com.zalvinia.ent.onetaxi.core.common.utils.NumberUtils;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.AddTip;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.RideJobSupport;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitTipPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Outcome screens: the completed ride shows its fare with the tip, and a tap leads to the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class RideCompletedFeedbackActivityTest {

    @Test
    public void completedRideShowsTheFareWithTheTip() {
        BackendServer backend = RideJobSupport.start();
        String rideId = RideJobSupport.logInAndBook("completed@example.com", null).getId();
        RideJobSupport.push(backend.acceptRequest(rideId));
        RideJobSupport.rideManager().fetchCurrentRide();
        AppTestSupport.settleTogether();
        // The ride is read after acceptance and a settle, before the tip is added, so its price is
        // the base of the expected fare.
        Ride ride = RideJobSupport.rideManager().getRide();
        RideJobSupport.push(backend.startRide(rideId));
        CockpitTipPresenter tips = RideJobSupport.provided("cockpitTipPresenterProvider");
        // The view does nothing, so the tip shows up only as the fare on the completed screen.
        tips.setView(() -> { });
        // This 3 is the amount added to the price in the assertion below. With a price of 20, the
        // expected text is RIDE_FINISHED_AMOUNT filled with the formatted price of 23.
        tips.addTip(new AddTip(3), rideId);
        AppTestSupport.settleTogether();

        RideJobSupport.push(backend.complete(rideId));
        // The screen is built from the intent that RideJobSupport.started gives for this activity,
        // so it gets the extras the completion put there.
        Intent started = RideJobSupport.started(RideCompletedFeedbackActivity.class);
        RideCompletedFeedbackActivity screen = Robolectric.buildActivity(RideCompletedFeedbackActivity.class, started).setup().get();
        assertEquals(screen.getString(R.string.RIDE_FINISHED_AMOUNT, NumberUtils.getFormattedPriceWithSuffix(ride.getPrice() + 3)),
                screen.ridePrice.getText().toString());
        // Completion must leave the stored last ride job identifier as the empty string.
        assertEquals("", PassengerPreferences.getLastRideJobIdentifier());

        // A tap anywhere on the root layout leaves the screen. The next started activity must be
        // the dashboard, and the screen itself must be finishing.
        screen.findViewById(R.id.rideCompleted_rootLayout).performClick();
        assertEquals(PassengerDashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}

/*
 * Checks the prompt the dashboard shows when Go is pressed with no access token, since nothing in
 * the test logs in. The dashboard starts the login-request screen. Its login button opens the
 * login screen, and its later button only closes the prompt; both paths end with the prompt
 * finishing.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.FirebaseApp;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Login-required prompt: Go on the dashboard without a token asks to log in first. */
@RunWith(RobolectricTestRunner.class)
public class PassengerLoginRequestActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
        AppTestSupport.resetLocalBroadcasts();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication()); // Firebase's init provider's part
        // The dashboard opens as for a customer who is past the first visit.
        PassengerPreferences.setCustomerFirstVisit(false);
    }

    @Test
    public void goWithoutTokenAsksToLogInAndLeadsToTheLoginScreen() {
        PassengerDashboardActivity dashboard = Robolectric.buildActivity(PassengerDashboardActivity.class).setup().get();
        // Lets the dashboard's startup work finish before Go is tapped.
        AppTestSupport.settle();
        dashboard.findViewById(R.id.passengerDashboard_goBtn).performClick();
        Intent prompt = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PassengerLoginRequestActivity.class.getName(), prompt.getComponent().getClassName());

        PassengerLoginRequestActivity request = Robolectric.buildActivity(PassengerLoginRequestActivity.class, prompt).setup().get();
        request.findViewById(R.id.loginRequest_login).performClick();
        assertEquals(PassengerLoginActivity.class.getName(), shadowOf(request).getNextStartedActivity().getComponent().getClassName());
        assertTrue(request.isFinishing());

        // The same prompt intent builds a second instance, so the later button is tried on a fresh
        // screen.
        PassengerLoginRequestActivity later = Robolectric.buildActivity(PassengerLoginRequestActivity.class, prompt).setup().get();
        later.findViewById(R.id.loginRequest_later).performClick();
        assertTrue(later.isFinishing());
    }
}

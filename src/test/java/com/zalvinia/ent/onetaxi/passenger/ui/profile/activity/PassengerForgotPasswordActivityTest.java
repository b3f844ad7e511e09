/*
 * Walks the forgot-password flow through Robolectric activities, against the test backend that
 * AppTestSupport.start() brings up. The first test follows the intent from the login screen's link
 * into the forgot screen, submits a known e-mail, and builds the feedback screen from the intent
 * that screen starts. The second test submits an e-mail that has no account and checks the error
 * dialog's arguments. Each step waits on AppTestSupport.waitFor because the reset request finishes
 * asynchronously.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;

import com.zalvinia.ent.onetaxi.core.ui.dialog.InformationDialogFragment;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Forgot password: from the login screen to the feedback screen; an unknown e-mail gets the server's error. */
@RunWith(RobolectricTestRunner.class)
public class PassengerForgotPasswordActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.start();
    }

    @After
    public void tearDown() {
        // Leaves the Choreographer unpaused, so that a pause set during this test does not carry
        // into the next one.
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void resetRequestOpensFeedbackWhichClosesOnTap() {
        AppTestSupport.createAccount("anna@example.com");
        ActivityController<PassengerLoginActivity> login = AppTestSupport.openLogin();
        login.get().findViewById(R.id.passengerLogin_forgotPassword).performClick();
        // getNextStartedActivity consumes the intent, so the forgot screen is built from exactly
        // what the login link sent.
        Intent forgotIntent = shadowOf(login.get()).getNextStartedActivity();
        AppTestSupport.closeLogin(login);
        PassengerForgotPasswordActivity forgot = Robolectric.buildActivity(PassengerForgotPasswordActivity.class, forgotIntent).setup().get();

        forgot.email.setText("anna@example.com");
        forgot.findViewById(R.id.passengerForgotPassword_forgotBtn).performClick();
        // The intent is only peeked here, so it is still queued when the feedback screen is built
        // below.
        AppTestSupport.waitFor(() -> shadowOf(forgot).peekNextStartedActivity() != null);

        PassengerPasswordFeedbackActivity feedback = Robolectric.buildActivity(PassengerPasswordFeedbackActivity.class,
                shadowOf(forgot).getNextStartedActivity()).setup().get();
        // A tap anywhere on the feedback layout is what finishes the screen.
        feedback.findViewById(R.id.passengerPasswordFeedback_layout).performClick();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void unknownEmailShowsTheServersErrorAndStays() {
        PassengerForgotPasswordActivity forgot = Robolectric.buildActivity(PassengerForgotPasswordActivity.class).setup().get();
        forgot.email.setText("nobody@example.com");
        forgot.findViewById(R.id.passengerForgotPassword_forgotBtn).performClick();
        AppTestSupport.waitFor(() -> forgot.getFragmentManager().findFragmentByTag("InformationDialog") != null);

        Fragment dialog = forgot.getFragmentManager().findFragmentByTag("InformationDialog");
        // The dialog gets the server's 400 and its raw message through its arguments, not a text
        // chosen by the screen.
        assertEquals(400, dialog.getArguments().getInt(InformationDialogFragment.STATUS_KEY));
        assertTrue(dialog.getArguments().getString(InformationDialogFragment.MESSAGE_KEY).contains("userNotFound"));
        // Nothing was started, so after the failure the user stays on the forgot screen.
        assertNull(shadowOf(forgot).getNextStartedActivity());
    }
}

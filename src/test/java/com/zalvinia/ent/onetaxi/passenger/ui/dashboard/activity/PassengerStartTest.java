/*
 * Drives the passenger app's entry screens under Robolectric. Each test builds an activity, lets
 * the main looper run, and reads the next intent the activity started to see where navigation
 * went. freshStart resets the app and initializes Firebase before every test, so each test begins
 * as a first visit. nextScreenOf and launch build a screen and collect the intent it routed to,
 * and assertOpens compares target class names. Between launches the tests change one preference at
 * a time to reach each routing branch.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitReminderActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitRequestNotAcceptedFeedbackActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerRegistrationActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.tutorial.activity.PassengerTutorialActivity;
import com.google.firebase.FirebaseApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start from the launcher, the welcome screen's choices and the tutorial. */
@RunWith(RobolectricTestRunner.class)
public class PassengerStartTest {

    @Before
    public void freshStart() {
        // Runs before every test, so preferences changed by one test do not carry into the next.
        // The routing test depends on the first-visit default this leaves in place.
        AppTestSupport.resetApp();
        // On a device Firebase's init provider does this before the app starts (the host's part).
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    /**
     * setup() takes the activity through create, start and resume. Idling the main looper then
     * runs any posted work, so a route chosen in a posted runnable has also been started before
     * getNextStartedActivity reads it. That call returns null if nothing was started.
     */
    private static Intent nextScreenOf(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A null intent builds the launcher with no extras, as a plain start from the home screen.
     */
    private static Intent launch(Intent intent) {
        return nextScreenOf(PassengerLauncherActivity.class, intent);
    }

    /**
     * The intent names its target only through its ComponentName, so class names are compared
     * rather than Class objects. A null intent throws here instead of failing the assertion.
     */
    private static void assertOpens(Class<?> expected, Intent started) {
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    @Test
    public void launcherRoutesToReminderPushWelcomeOrDashboard() {
        // With fresh state and no extras, the launcher opens the welcome screen. The branches
        // below must run in this order, because each one changes a single preference after the
        // previous launch.
        assertOpens(PassengerWelcomeActivity.class, launch(null));

        // A push of type 8 goes to the not-accepted feedback screen. The Id value from its JSON
        // data is passed on as RIDE_NOT_ACCEPTED_ID.
        Intent push = new Intent().putExtra("type", "8").putExtra("data", "{\"Id\":\"request-1\"}");
        Intent notAccepted = launch(push);
        assertOpens(CockpitRequestNotAcceptedFeedbackActivity.class, notAccepted);
        assertEquals("request-1", notAccepted.getStringExtra("RIDE_NOT_ACCEPTED_ID"));

        // Once the first visit is over, a plain launch goes straight to the dashboard.
        PassengerPreferences.setCustomerFirstVisit(false);
        assertOpens(PassengerDashboardActivity.class, launch(null));

        // With the reminder flag set, the same type 8 push opens the reminder screen instead. The
        // reminder check therefore wins over the push type.
        PassengerPreferences.setPassengerComingReminderActive(true);
        assertOpens(CockpitReminderActivity.class, launch(push));
    }

    @Test
    public void welcomeOffersRegistrationOrLater() {
        // Each button is tried on a fresh welcome screen, because the register click finishes the
        // first one.
        Activity welcome = Robolectric.buildActivity(PassengerWelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.passengerWelcome_registerBtn).performClick();
        assertOpens(PassengerRegistrationActivity.class, shadowOf(welcome).getNextStartedActivity());
        assertTrue(welcome.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame

        // Built again because the previous instance is already finishing.
        welcome = Robolectric.buildActivity(PassengerWelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.passengerWelcome_laterBtn).performClick();
        assertOpens(PassengerDashboardActivity.class, shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void firstVisitDialogOpensTheTutorialWhoseLastPageHidesTheIndicator() {
        // On a first visit the dashboard shows the two-button question as a fragment. Idling
        // commits that fragment transaction before it is looked up by tag.
        Activity dashboard = Robolectric.buildActivity(PassengerDashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment question = (DialogFragment) dashboard.getFragmentManager().findFragmentByTag("TwoButtonsDialogFragment");
        TextView message = question.getDialog().findViewById(R.id.twoButtonsDialog_message);
        assertEquals(dashboard.getString(R.string.QUESTION_TEXT2), message.getText().toString());
        // Confirming starts the tutorial and clears the first-visit flag.
        question.getDialog().findViewById(R.id.twoButtonsDialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent tutorialIntent = shadowOf(dashboard).getNextStartedActivity();
        assertOpens(PassengerTutorialActivity.class, tutorialIntent);
        assertFalse("the question is asked once", PassengerPreferences.getCustomerFirstVisit());

        // The tutorial is built from the exact intent the dashboard sent, so it receives whatever
        // extras that intent carries.
        Activity tutorial = Robolectric.buildActivity(PassengerTutorialActivity.class, tutorialIntent).setup().get();
        ViewPager pager = tutorial.findViewById(R.id.passengerTutorial_viewPager);
        View indicator = tutorial.findViewById(R.id.passengerTutorial_viewPagerIndicator);
        // Three pages, indices 0 to 2. The indicator is hidden on page 2, the last one, and shown
        // again on moving back to page 1.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        // Idling lets the page-change callback run before the indicator's visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, indicator.getVisibility());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, indicator.getVisibility());
        tutorial.findViewById(R.id.passengerTutorial_closeBtn).performClick();
        assertTrue(tutorial.isFinishing());
        // Drains work the closing tutorial posted, so it does not run into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

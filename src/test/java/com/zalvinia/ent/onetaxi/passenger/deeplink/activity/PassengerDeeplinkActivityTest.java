/*
 * Drives the deep link activity and the dashboard through whole flows under Robolectric while the
 * backend replacement answers the app's calls. Each test opens a link as a VIEW intent, reads the
 * activity that was started next and builds it from the recorded intent. It then lets the looper
 * and pending calls settle before checking the ride location manager, views or the result handed
 * back. setUp must run before each test: it initialises Firebase, resets local broadcasts, starts
 * the test support and grants fine location permission.
 */
package com.zalvinia.ent.onetaxi.passenger.deeplink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.FirebaseApp;
import com.zalvinia.ent.onetaxi.core.common.ActivityCodes;
import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutAddCreditCardInteractor;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.manager.CustomerProfileManager;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.RideJobSupport;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerLoginActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerProfileActivity;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/** Deep links: a partner app's ride link, the SOB/TCS account links and the preorders link. */
@RunWith(RobolectricTestRunner.class)
public class PassengerDeeplinkActivityTest {

    @Before
    public void setUp() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // Local broadcasts are reset before the support starts, so this test's app state is set up
        // on a cleared broadcast state.
        AppTestSupport.resetLocalBroadcasts();
        AppTestSupport.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The host's part: a VIEW intent with the link starts the activity its filter names. */
    private static <T extends Activity> T open(Class<T> screen, String link) {
        // setup runs the lifecycle through resume, so the activity has read the link and started
        // its next screen before this returns.
        T activity = Robolectric.buildActivity(screen, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        AppTestSupport.settle();
        return activity;
    }

    /** Lets the first frames draw (the pagers and lists make their pages then) and the calls they start end. */
    private static void layOut() {
        // Advances the main looper clock by 500 ms so posts and frame callbacks due in that window
        // run, then settles the calls they start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AppTestSupport.settle();
    }

    /** The passenger adds a card as the dashboard's payment options do, then the profile names it the favourite. */
    private static void addCard() {
        // The manager is looked up from the app's provider by its provider name rather than
        // created here.
        CustomerProfileManager profiles = (CustomerProfileManager) AppTestSupport.provided("providesCustomerProfileManagerProvider");
        CreditCard card = new CreditCard();
        card.setAlias("sbb-card");
        card.setLastDigits("4242");
        card.setType("visa");
        // On success the profile is fetched again so the stored profile gets the new card; both
        // failure callbacks do nothing, so a failed add only shows as the wait below never ending.
        profiles.putAddCreditCard(card, new PassengerPutAddCreditCardInteractor.Callback() {
            public void onPutAddCreditCardSuccess(CreditCard creditCard) {
                profiles.fetchCustomerProfile(null);
            }

            public void onPutAddCreditCardFailure() {
            }

            public void onResponseError(RestResponseError error) {
            }
        });
        // Blocks until the stored profile names a favourite card; this condition never becomes
        // true if the add or the fetch fails.
        AppTestSupport.waitFor(() -> !profiles.getCustomerProfileFromDb().getFavouriteCreditCardId().isEmpty());
    }

    private static void click(View view) {
        view.performClick();
        // Idling after the click runs what the click posted, such as showing a dialog fragment,
        // before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rideLinksPrefillTheDashboardAndHandTheBookingBackToTheCaller() {
        AppTestSupport.logIn("sbb@example.com");
        addCard();
        // Coordinates are longitude;latitude, so startCoord 8.5403;47.3779 is expected as
        // LatLng(47.3779, 8.5403); startTime is the current UTC instant.
        PassengerDeeplinkActivity link = open(PassengerDeeplinkActivity.class,
                "go-app://create-ride?startCoord=8.5403;47.3779&endCoord=8.545;47.3667&endAddress=Bellevue&externalReference=SBB-42&startTime=" + DateTime.now(DateTimeZone.UTC));
        // The link activity starts the dashboard for a result, and the request code marks it as
        // the partner ride request.
        ShadowActivity.IntentForResult home = shadowOf(link).getNextStartedActivityForResult();
        assertEquals(ActivityCodes.SBB_RIDE_REQUEST, home.requestCode);

        // The dashboard is built from the recorded intent, the same way the host would start it.
        PassengerDashboardActivity dashboard = Robolectric.buildActivity(PassengerDashboardActivity.class, home.intent).setup().get();
        layOut();
        // The device's position fix, which has the dashboard work out the route from the link's points.
        AppTestSupport.fix(new LatLng(47.3779, 8.5403));
        AppTestSupport.settle();
        RideLocationManager locations = (RideLocationManager) AppTestSupport.provided("providesRideLocationManagerProvider");
        assertEquals(new LatLng(47.3779, 8.5403), locations.getStartLatLngLocation());
        assertEquals(new LatLng(47.3667, 8.545), locations.getDestinationLatLngLocation());

        click(dashboard.findViewById(R.id.passengerDashboard_goBtn));
        // The go button shows the confirmation as a framework DialogFragment under this tag, so
        // the cast only holds for that type.
        DialogFragment confirm = (DialogFragment) dashboard.getFragmentManager().findFragmentByTag("ConfirmOrderDialogFragment");
        click(confirm.getDialog().findViewById(R.id.confirmOrderDialog_goBtn));
        // waitFor polls until the dashboard finishes after confirming, instead of assuming the
        // booking is done after one idle.
        AppTestSupport.waitFor(dashboard::isFinishing);
        // The link's externalReference SBB-42 must become the ride request's external id.
        assertEquals("booked for the partner", "SBB-42", RideJobSupport.rideManager().getRideRequest().getExternalId());
        assertEquals(Activity.RESULT_OK, shadowOf(dashboard).getResultCode());

        // Robolectric does not pass results between activities, so the dashboard's result is
        // handed to the link activity by hand together with the original request intent.
        shadowOf(link).receiveResult(home.intent, Activity.RESULT_OK, shadowOf(dashboard).getResultIntent());
        assertTrue(link.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(link).getResultCode());
        Intent result = shadowOf(link).getResultIntent();
        assertEquals("SBB-42", result.getStringExtra("externalReference"));
        // The price sent back must equal the ride request's price within 0.001; the default 0
        // makes a missing extra fail unless the price itself is 0.
        assertEquals(RideJobSupport.rideManager().getRideRequest().getPrice(), result.getDoubleExtra("price", 0), 0.001);

        // A second link in the same session keeps its own pickup on the dashboard.
        link = open(PassengerDeeplinkActivity.class, "go-app://create-ride?startCoord=8.5391;47.3697&endCoord=8.545;47.3667&endAddress=Bellevue&externalReference=SBB-43&startTime=" + DateTime.now(DateTimeZone.UTC));
        // This dashboard is not kept; the check reads the location manager fetched earlier.
        Robolectric.buildActivity(PassengerDashboardActivity.class, shadowOf(link).getNextStartedActivityForResult().intent).setup();
        layOut();
        AppTestSupport.fix(new LatLng(47.3779, 8.5403));
        AppTestSupport.settle();
        // The pickup must be the new link's point, 47.3697, 8.5391, not the first link's point and
        // not the 47.3779, 8.5403 fix just given.
        assertEquals(new LatLng(47.3697, 8.5391), locations.getStartLatLngLocation());
    }

    @Test
    public void rideLinkWithoutQueryOrWithAHalfCoordinateOpensTheDashboard() {
        AppTestSupport.logIn("bare@example.com");
        // One link has no query at all; the other gives each coord a single value without the ;
        // separator. Both must still open a working dashboard.
        for (String link : new String[]{"go-app://create-ride", "go-app://create-ride?startCoord=8.5403&endCoord=8.545"}) {
            ShadowActivity.IntentForResult home = shadowOf(open(PassengerDeeplinkActivity.class, link)).getNextStartedActivityForResult();
            PassengerDashboardActivity dashboard = Robolectric.buildActivity(PassengerDashboardActivity.class, home.intent).setup().get();
            layOut();
            AppTestSupport.fix(new LatLng(47.3779, 8.5403));
            AppTestSupport.settle();
            // A visible go button shows the dashboard reached its normal state despite missing or
            // half coordinates.
            assertEquals(View.VISIBLE, dashboard.findViewById(R.id.passengerDashboard_goBtn).getVisibility());
        }
    }

    @Test
    public void sobAndTcsLinksConnectTheAccountAndLogInOnTheDashboard() {
        for (String mandant : new String[]{"SOB", "tcs"}) {
            // The email follows the lowercased mandant, e.g. SOB gives the sob account, and the
            // profile is checked for it later.
            String email = mandant.toLowerCase() + "@example.com";
            String claims = "{\"email\":\"" + email + "\",\"given_name\":\"Sara\",\"family_name\":\"Bahn\"}";
            // The token joins a fixed header, the claims as URL-safe Base64 without padding, and a
            // literal signature part; the claims carry the email checked below.
            String jwt = "eyJhbGciOiJub25lIn0." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".sig";
            PassengerDeeplinkActivity link = open(PassengerDeeplinkActivity.class, "go-app://create-ride?mandant=" + mandant + "&jwt=" + jwt);
            // The link activity must have finished during setup, leaving only the dashboard it
            // started.
            assertTrue("nothing is left on screen", link.isFinishing());

            // The dashboard started by the link is where the login completes, after which its
            // profile request must return this account.
            Robolectric.buildActivity(PassengerDashboardActivity.class, shadowOf(link).getNextStartedActivity()).setup();
            AppTestSupport.settle();
            // The profile response doubles as the failure message, so a mismatch shows what came
            // back.
            assertTrue(RideJobSupport.get("customer/profile"), RideJobSupport.get("customer/profile").contains(email));
        }
    }

    @Test
    public void preordersLinkOpensTheProfilesPreordersOrTheLogin() {
        AppTestSupport.logIn("preorders@example.com");
        // The preorders link is opened on the dashboard itself, which must start the profile with
        // the preorders flag set.
        Intent profile = shadowOf(open(PassengerDashboardActivity.class, "go-passenger://preorders")).getNextStartedActivity();
        assertTrue(profile.getBooleanExtra("passengerPreordersDeeplink", false));
        ShadowChoreographer.setPaused(true); // frames paced as on a device: the profile's fields lay out again after each one
        PassengerProfileActivity activity = Robolectric.buildActivity(PassengerProfileActivity.class, profile).setup().get();
        layOut();
        activity.<RecyclerView>findViewById(R.id.passengerMyProfile_list).scrollToPosition(5); // down to the preorders
        layOut();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.passengerProfile_preorderLayout).getVisibility());

        // With the access token emptied, the same link must lead to the login activity instead of
        // the profile.
        Preferences.setAccessToken(""); // logged out
        assertEquals(PassengerLoginActivity.class.getName(),
                shadowOf(open(PassengerDashboardActivity.class, "go-passenger://preorders")).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linkNoStrategyTakesFinishesAtOnce() {
        // XYZ matches neither mandant, so no strategy takes the link: the activity must finish and
        // start nothing.
        PassengerDeeplinkActivity link = open(PassengerDeeplinkActivity.class, "go-app://create-ride?mandant=XYZ&jwt=a.b.c");
        assertTrue(link.isFinishing());
        assertNull(shadowOf(link).getNextStartedActivity());
    }
}

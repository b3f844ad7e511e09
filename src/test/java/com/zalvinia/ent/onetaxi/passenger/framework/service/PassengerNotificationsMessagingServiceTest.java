/*
 * Exercises push handling along two paths and checks the ride status, local broadcasts,
 * notifications and the screen each push opens. foreground hands a data map to
 * RideJobSupport.push, and fromLauncher starts the launcher with the same type and data as extras.
 * Both clear the recorded started activities first and return the next one, or null. setUp
 * registers a local receiver for five push actions that records each action's suffix in order. The
 * backend's accept, arrive, start, complete and abort calls return the maps sent as pushes.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.FirebaseApp;
import com.zalvinia.ent.onetaxi.backend.BackendServer;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.LocalRideStatus;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.RideJobSupport;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerLauncherActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Push: the types the manager handles, in the foreground (Firebase hands the message to
 * the messaging service) and from the launcher's extras (a tapped notification), and new tokens.
 */
@RunWith(RobolectricTestRunner.class)
public class PassengerNotificationsMessagingServiceTest {

    /**
     * Prefix of the local broadcast actions; the receiver strips it, so the RIDE_STARTED action is
     * recorded as RIDE_STARTED.
     */
    private static final String PUSH = "com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the receiver in arrival order; JUnit creates a new instance for each test method,
     * so every test starts with an empty list.
     */
    private final List<String> broadcasts = new ArrayList<>();
    private BackendServer backend;

    @Before
    public void setUp() {
        FirebaseApp.initializeApp(app);
        // The backend returned here is the one whose ride calls produce the pushes below.
        backend = RideJobSupport.start();
        IntentFilter filter = new IntentFilter();
        for (String type : new String[]{"RIDE_ACCEPTED", "USER_MESSAGE_DRIVER_IN_PLACE", "RIDE_STARTED", "RIDE_COMPLETED", "RIDE_ABORTED"}) {
            filter.addAction(PUSH + type);
        }
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the five registered actions reach this receiver, so each one carries the
                // prefix being dropped.
                broadcasts.add(intent.getAction().substring(PUSH.length()));
            }
        }, filter);
    }

    /** Firebase's part: the push's data map reaches the messaging service; returns the screen opened, if any. */
    private Intent foreground(Map<String, String> data) {
        // Cleared first so an activity started earlier cannot be mistaken for one this push
        // opened; null means the push opened nothing.
        shadowOf(app).clearNextStartedActivities();
        RideJobSupport.push(data);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The host's part for a tapped notification: the launcher starts with the push's type and data as extras. */
    private Intent fromLauncher(Map<String, String> data) {
        shadowOf(app).clearNextStartedActivities();
        // Only type and data are copied into extras, the same two keys that message builds.
        Intent tapped = new Intent(app, PassengerLauncherActivity.class).putExtra("type", data.get("type")).putExtra("data", data.get("data"));
        Robolectric.buildActivity(PassengerLauncherActivity.class, tapped).setup();
        AppTestSupport.settle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static Map<String, String> message(String type, String data) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("data", data);
        return map;
    }

    private static void assertOpens(String screen, Intent started) {
        // Only the simple class name is compared: everything up to the last dot is removed, e.g. a
        // name ending in .ride.CockpitActivity becomes CockpitActivity.
        assertEquals(screen, started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void foregroundPushesSetTheRideStatusBroadcastAndOpenTheirScreens() {
        RideRequest request = RideJobSupport.logInAndBook("push@example.com", null);
        RideManager rides = RideJobSupport.rideManager();
        // The accept push must both open the cockpit and move the local status to ACCEPTED.
        assertOpens("CockpitActivity", foreground(backend.acceptRequest(request.getId())));
        assertEquals(LocalRideStatus.ACCEPTED, rides.getLocalRideStatus());
        rides.fetchCurrentRide(); // as the cockpit it opens does
        AppTestSupport.waitFor(rides::hasRide);
        // The ride id is known only after the fetch, and the following pushes in this test are
        // addressed by it.
        String rideId = rides.getRide().getId();

        assertOpens("CockpitActivity", foreground(backend.arrive(rideId)));
        assertEquals(LocalRideStatus.IN_PLACE, rides.getLocalRideStatus());
        // A type 4 user message whose Message field holds a JSON string escaped a second time,
        // carrying the title and text.
        String info = "{\"Type\":\"130\",\"Message\":\"{\\\"title\\\":\\\"Taxi 7\\\",\\\"text\\\":\\\"At gate B\\\"}\"}";
        // This message must open no screen; it posts a notification instead, which is read back
        // with id 0.
        assertNull(foreground(message("4", info)));
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("Taxi 7", shadowOf(shown).getContentTitle().toString());
        // The same type with an inner Type that is not handled must open nothing.
        assertNull("unknown user message types are dropped", foreground(message("4", "{\"Type\":\"999\"}")));

        assertOpens("CockpitActivity", foreground(backend.startRide(rideId)));
        assertEquals(LocalRideStatus.STARTED, rides.getLocalRideStatus());
        // Completion opens the feedback screen with the ride's price as an extra; the -1 default
        // makes a missing extra fail.
        Intent completed = foreground(backend.complete(rideId));
        assertOpens("RideCompletedFeedbackActivity", completed);
        assertEquals(rides.getRide().getPrice(), completed.getDoubleExtra("RIDE_COMPLETED_PRICE", -1), 0.001);
        assertEquals(LocalRideStatus.COMPLETED, rides.getLocalRideStatus());
        // Each status push sent exactly one local broadcast, in this order, and the type 4
        // messages sent none.
        assertEquals(Arrays.asList("RIDE_ACCEPTED", "USER_MESSAGE_DRIVER_IN_PLACE", "RIDE_STARTED", "RIDE_COMPLETED"), broadcasts);
    }

    @Test
    public void launcherExtrasOpenTheirScreensWithoutTouchingTheRideStatus() {
        RideRequest request = RideJobSupport.logInAndBook("tapped@example.com", null);
        RideManager rides = RideJobSupport.rideManager();
        assertOpens("CockpitActivity", fromLauncher(backend.acceptRequest(request.getId())));
        // A tapped accept opens the cockpit but leaves the status at REQUESTED, unlike the same
        // push in the foreground.
        assertEquals(LocalRideStatus.REQUESTED, rides.getLocalRideStatus());
        rides.fetchCurrentRide();
        AppTestSupport.waitFor(rides::hasRide);
        assertOpens("CockpitActivity", fromLauncher(backend.arrive(request.getId())));
        // After the fetch the status is ACCEPTED, so the tapped arrive did not move it to IN_PLACE
        // as the foreground path does.
        assertEquals(LocalRideStatus.ACCEPTED, rides.getLocalRideStatus());
        // Neither launcher start sent a local broadcast.
        assertTrue(broadcasts.isEmpty());

        // The abort goes through the foreground path, which sets ABORTED, opens the abort feedback
        // screen and broadcasts once.
        assertOpens("CockpitRideAbortedFeedbackActivity", foreground(backend.abort(request.getId(), "Breakdown")));
        assertEquals(LocalRideStatus.ABORTED, rides.getLocalRideStatus());
        assertEquals(Arrays.asList("RIDE_ABORTED"), broadcasts);
    }

    @Test
    public void pushesWithoutARideOrOfUnhandledTypesAreDropped() {
        // With no logged-in ride, each of these types must open nothing and send no broadcast.
        assertNull(foreground(message("6", "{\"StartedAt\":\"2026-05-01T10:00:00Z\"}")));
        assertNull(foreground(message("4", "{\"Type\":\"132\"}")));
        assertNull("ride lost", foreground(message("3", "{}")));
        assertNull("preorder request", foreground(message("9", "{}")));
        assertTrue(broadcasts.isEmpty());
    }

    @Test
    public void newTokenIsStoredAndRegisteredForTheLoggedInPassenger() throws Exception {
        // setupService creates the service and runs its onCreate before the token calls.
        PassengerNotificationsMessagingService service = Robolectric.setupService(PassengerNotificationsMessagingService.class);
        service.onNewToken("token-1");
        // A token arriving while no one is logged in is still stored in preferences.
        assertEquals("token-1", Preferences.getFirebaseToken());

        AppTestSupport.logIn("token@example.com"); // registers the stored token
        assertEquals("token-1", pushToken());
        // A later token for the logged-in passenger replaces the registered one once its call
        // settles.
        service.onNewToken("token-2");
        AppTestSupport.settle();
        assertEquals("token-2", pushToken());
    }

    /** The push token the backend replacement keeps for this device (of the only account). */
    @SuppressWarnings("unchecked")
    private String pushToken() throws ReflectiveOperationException {
        Field accounts = BackendServer.class.getDeclaredField("accounts");
        accounts.setAccessible(true);
        // The private accounts map is read by reflection and its first value taken, which picks
        // the right account only while just one exists.
        Object account = ((Map<String, ?>) accounts.get(backend)).values().iterator().next();
        Field tokens = account.getClass().getDeclaredField("pushTokens");
        tokens.setAccessible(true);
        // Tokens are keyed by device id, so the lookup uses the id DevicePresenter derives for
        // this application.
        return ((Map<String, String>) tokens.get(account)).get(DevicePresenter.getDeviceId(app));
    }
}

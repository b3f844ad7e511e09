/*
 * Shared helpers for the Robolectric app tests, built around the PassengerApplication's Dagger
 * component, which provided() reaches by reflection. start() and resetApp() clear static state
 * that survives from one test to the next. logIn() drives the real login screen against the
 * backend replacement. waitFor(), settle() and settleTogether() run the main looper in bounded
 * rounds until a condition holds, or until the interactor pool, the OkHttp dispatcher and the
 * looper are all quiet, using 16 ms frames while the Choreographer is paused. WorkRecorder stands
 * in for the platform job scheduler and keeps the work enqueued to it.
 */
package com.zalvinia.ent.onetaxi.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.EditText;

import com.google.android.gms.maps.model.LatLng;
import com.zalvinia.ent.onetaxi.backend.BackendServer;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Register;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerLoginActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import androidx.core.app.JobIntentService;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowJobScheduler;

/** Shared support for the app tests: backend replacement, app state, log-in, bounded waiting. */
public final class AppTestSupport {

    /**
     * Used by both createAccount and logIn, so every account made here can log in.
     */
    public static final String PASSWORD = "Secret123";

    /**
     * Starts the backend replacement (once per run) and empties it; empties Realm and the app's
     * preferences; gives the device its id (ANDROID_ID "device-1").
     */
    public static BackendServer start() {
        // BackendServer.start() hands back the running server, and reset() then drops whatever
        // earlier tests left in it.
        BackendServer backend = BackendServer.start();
        backend.reset();
        resetApp();
        return backend;
    }

    /**
     * Empties Realm and the app's preferences, gives the device its id, and lets ButterKnife take
     * clicks again: its static once-per-frame flag is re-set by a runnable that the looper reset
     * between tests drops.
     */
    public static void resetApp() {
        // The owner is null because TABLES is a static field, read by reflection through field().
        AppTestSupport.<Map<?, ?>>field(null, io.realm.Realm.class, "TABLES").clear();
        // JobIntentService keeps its enqueuers, with an earlier test's job scheduler, in a static map.
        AppTestSupport.<Map<?, ?>>field(null, JobIntentService.class, "sClassWorkEnqueuer").clear();
        // FileProvider keeps each authority's roots, an earlier test's files folder, in a static cache.
        AppTestSupport.<Map<?, ?>>field(null, FileProvider.class, "sCache").clear();
        // Drops the work that WorkRecorder kept during an earlier test.
        AppTestSupport.WorkRecorder.WORK.clear();
        try {
            // The class is looked up by name; if the class or the field is not found, the test
            // fails with IllegalStateException.
            Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Context app = RuntimeEnvironment.getApplication();
        // commit() rather than apply(), so both clears are written before the test goes on.
        app.getSharedPreferences("TAXI_APP_PREFERENCES", Context.MODE_PRIVATE).edit().clear().commit();
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        // The same "device-1" that the token tests send as the device id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    /** An account registered through the app's own REST interface (POST user/customer), password {@link #PASSWORD}. */
    public static void createAccount(String email) {
        Register register = new Register();
        register.setUserName(email);
        register.setEmail(email);
        register.setFirstName("Anna");
        register.setLastName("Muster");
        register.setPhoneNumber("+41791234567");
        register.setPassword(PASSWORD);
        register.setConfirmPassword(PASSWORD);
        register.setLanguage(1);
        try {
            // Goes through the component's provider, so registration uses the same API instance
            // the app uses.
            UserRestAPI users = (UserRestAPI) provided("providesUserRestAPIProvider");
            // Any status other than 200 fails the test, and the e-mail appears in the message.
            assertEquals("register " + email, 200, users.registerUser(Preferences.getBasicAuth64Token(), "customer", register).execute().code());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Creates the account and logs in on the app's login screen (e-mail, password, Go); returns the
     * login screen, closed, once the profile is fetched: token in preferences and Realm, user id set.
     */
    public static PassengerLoginActivity logIn(String email) {
        createAccount(email);
        // openLogin pauses frames, so from here until closeLogin each waitFor round runs one 16 ms
        // frame.
        ActivityController<PassengerLoginActivity> login = openLogin();
        PassengerLoginActivity activity = login.get();
        activity.<EditText>findViewById(R.id.passengerLogin_email).setText(email);
        activity.<EditText>findViewById(R.id.passengerLogin_password).setText(PASSWORD);
        activity.findViewById(R.id.passengerLogin_loginEmail).performClick();
        // An empty current user id means the login has not completed yet.
        waitFor(() -> !Preferences.getCurrentUserId().isEmpty());
        closeLogin(login);
        // Lets work started by the login, such as further calls or posts, finish before the caller
        // goes on.
        settle();
        return activity;
    }

    /**
     * Destroys the login screen and unpaces frames again; the one frame run here lets the screen's
     * window go, which lifts the frame's barrier that would otherwise hold back every later post.
     */
    public static void closeLogin(ActivityController<PassengerLoginActivity> login) {
        // The full lifecycle down to destroy must run before frames are unpaused, so that the next
        // frame releases the window.
        login.pause().stop().destroy();
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /**
     * The login screen with frames paced as on a device (waitFor then advances the clock 16 ms a
     * round): its app bar listener lays the icon out again after every layout pass, so unpaced
     * frames never end. Close it with closeLogin(...).
     */
    public static ActivityController<PassengerLoginActivity> openLogin() {
        // Frames must be paused before buildActivity, so that even the first layout passes run
        // paced.
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(PassengerLoginActivity.class).setup();
    }

    /** Runs the main looper (one frame a round when frames are paced) until the condition holds; at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // This deadline uses wall-clock time, not the looper clock that idleFor advances.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            if (ShadowChoreographer.isPaused()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            else shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked only after a looper round, so even a condition that is
            // already true costs one pass.
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked only after a failed check, so the last round before it still
            // counts.
            assertTrue("condition not met within 10 s", System.currentTimeMillis() < end);
            // A real sleep gives the pool and HTTP threads time to post their results to the
            // looper.
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        }
    }

    /** The device's position fix, as its location provider reports it (location permission granted by the test). */
    public static void fix(LatLng position) {
        // A GPS-provider fix stamped with the current wall-clock time.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(position.latitude);
        location.setLongitude(position.longitude);
        location.setTime(System.currentTimeMillis());
        // Robolectric's LocationManager shadow passes the simulated location to the app's
        // registered location listeners.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /**
     * Waits (at most 10 s) until the interactor pool, the app's HTTP calls and the main looper are
     * idle in two rounds in a row, so work handed from one to another between two checks (a task
     * just taken by a pool thread, an answer's second post to the main thread) still gets its turn.
     */
    public static void settle() {
        // A one-element array serves as a counter the lambda can change.
        int[] calm = {0};
        // quiet() is checked both before and after the looper step, since that step can start new
        // calls or tasks. A fully quiet round raises calm, and any busy round resets it to 0. For
        // example, the sequence quiet, quiet, busy, quiet, quiet returns after the fifth round.
        // When unpaced, waitFor has just idled the looper, so isIdle only confirms that nothing
        // new arrived.
        waitFor(() -> (quiet() && (ShadowChoreographer.isPaused() ? runDue() : shadowOf(Looper.getMainLooper()).isIdle()) && quiet()
                ? ++calm[0] : (calm[0] = 0)) >= 2);
    }

    /** Runs what is due on the main looper now (an answer posted by a call that just ended) and the frame that shows it. */
    private static boolean runDue() {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        // Always true, so in the paced case only the two quiet() checks decide the round.
        return true;
    }

    /**
     * Like settle(), but runs the main looper only while no call is in flight, so the answers of
     * calls made together (request/current and ride/current on a resume) are all handled before
     * the broadcasts they send (one frame a round when frames are paced); returns after three
     * quiet rounds in a row, so an answer that lands just after a round still gets its turn.
     */
    public static void settleTogether() {
        // Unlike waitFor, the looper runs only while quiet() holds, so one answer is not processed
        // while a related call is still in flight.
        long end = System.currentTimeMillis() + 10_000;
        // calm counts rounds in a row that were quiet both before and after the looper step; three
        // such rounds end the loop.
        for (int calm = 0; calm < 3; ) {
            assertTrue("app still busy after 10 s", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            if (quiet()) {
                if (ShadowChoreographer.isPaused()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                else shadowOf(Looper.getMainLooper()).idle();
                // If running the looper started new work, the count starts over.
                calm = quiet() ? calm + 1 : 0;
            } else {
                calm = 0;
            }
        }
    }

    /**
     * The app counts as quiet when no pool thread is busy, no queued pool task is due and OkHttp
     * has no call running or queued.
     */
    private static boolean quiet() {
        Object executor = provided("provideExecutorProvider");
        // The executor the component provides keeps its pool in the private field
        // threadPoolExecutor.
        ThreadPoolExecutor pool = field(executor, executor.getClass(), "threadPoolExecutor");
        OkHttpClient api = (OkHttpClient) provided("providesOkHttpClientProvider");
        // The position tick (every 5 s of real time) would land anywhere in a test: tests call it themselves.
        pool.getQueue().removeIf(r -> ((RunnableScheduledFuture<?>) r).isPeriodic());
        // A queued task with a positive delay is not due yet, so it does not count as busy; a
        // delay of 0 or less means it is due now.
        return pool.getActiveCount() == 0 && pool.getQueue().stream().allMatch(r -> ((Delayed) r).getDelay(TimeUnit.MILLISECONDS) > 0)
                && api.dispatcher().runningCallsCount() + api.dispatcher().queuedCallsCount() == 0;
    }

    /** What the app's Dagger component provides through a provider field, e.g. "providesUserRestAPIProvider". */
    public static Object provided(String providerField) {
        // The cast holds only when the test runs with PassengerApplication as its application, not
        // with a plain Application.
        Object component = ((PassengerApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
        // Reads the provider field by name from the component's concrete class, then calls get()
        // just as the component's own injections do.
        return AppTestSupport.<Provider<?>>field(component, component.getClass(), providerField).get();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, Class<?> type, String name) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Drops LocalBroadcastManager's static instance: it outlives the test's application, so the
     * receivers that earlier tests' presenters registered would still get this test's broadcasts.
     */
    public static void resetLocalBroadcasts() {
        try {
            // With the static instance nulled, the next LocalBroadcastManager.getInstance builds a
            // fresh manager with no receivers.
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The job scheduler, keeping the work the app hands it (JobIntentService work) for the test to run. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class WorkRecorder extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * A static list, so one list collects work from every scheduler instance; resetApp clears
         * it between tests.
         */
        public static final List<JobWorkItem> WORK = new ArrayList<>();

        @Override
        @Implementation
        public int enqueue(JobInfo job, JobWorkItem work) {
            // Keeps the item for the test, then lets the regular shadow schedule the job as usual.
            WORK.add(work);
            return super.enqueue(job, work);
        }
    }
}

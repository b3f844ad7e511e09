package com.zalvinia.ent.onetaxi.passenger;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.zalvinia.ent.onetaxi.backend.BackendServer;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerLoginActivity;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.Delayed;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** Shared support for the job tests: backend replacement, app state, log-in, waiting. */
public final class AppTestSupport {

    public static final String PASSWORD = "Secret123";

    private AppTestSupport() {
    }

    /** Starts the backend replacement (once) and empties it; resets the app's stored state. */
    public static BackendServer start() {
        BackendServer backend = BackendServer.start();
        backend.reset();
        resetApp();
        return backend;
    }

    /**
     * Empties the Realm stand-in (process-wide) and the app's preferences, and lets ButterKnife
     * take clicks again: its static once-per-frame flag is re-set by a runnable that the looper
     * reset between tests drops.
     */
    public static void resetApp() {
        try {
            Field tables = Class.forName("io.realm.Realm").getDeclaredField("TABLES");
            tables.setAccessible(true);
            ((Map<?, ?>) tables.get(null)).clear();
            Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("TAXI_APP_PREFERENCES", Context.MODE_PRIVATE).edit().clear().commit();
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
    }

    /** An account made as the app makes it (POST user/customer), with {@link #PASSWORD}. */
    public static void createAccount(String email, String firstName, String lastName) {
        String body = "{\"email\":\"" + email + "\",\"userName\":\"" + email + "\",\"firstName\":\"" + firstName
                + "\",\"lastName\":\"" + lastName + "\",\"password\":\"" + PASSWORD + "\",\"confirmPassword\":\"" + PASSWORD
                + "\",\"language\":1}";
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.URL + "user/customer").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("test".getBytes(StandardCharsets.UTF_8)));
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            assertTrue("register " + email + ": " + c.getResponseCode(), c.getResponseCode() == 200);
            c.disconnect();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Creates the account and logs in on the app's login screen (e-mail + password, Go); returns
     * the (destroyed) login screen once the profile is fetched: token in preferences and Realm,
     * current user id set.
     */
    public static PassengerLoginActivity logIn(String email) {
        createAccount(email, "Anna", "Muster");
        ActivityController<PassengerLoginActivity> login = openLogin();
        PassengerLoginActivity activity = login.get();
        activity.<EditText>findViewById(R.id.passengerLogin_email).setText(email);
        activity.<EditText>findViewById(R.id.passengerLogin_password).setText(PASSWORD);
        activity.findViewById(R.id.passengerLogin_loginEmail).performClick();
        waitFor(() -> !Preferences.getCurrentUserId().isEmpty());
        settle();
        login.pause().stop().destroy();
        ShadowChoreographer.setPaused(false);
        return activity;
    }

    /**
     * The login screen, with frames paced as on a device (one per idleFor(16 ms)): its app bar
     * listener re-lays the icon out on every layout pass, which unpaced frames never end.
     */
    public static ActivityController<PassengerLoginActivity> openLogin() {
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(PassengerLoginActivity.class).setup();
    }

    /** Idles the main looper until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not met within 10 s", System.currentTimeMillis() < end);
            sleep();
        }
    }

    /** Waits (at most 10 s) until the interactor pool, the app's HTTP calls and the main looper are idle. */
    public static void settle() {
        waitFor(() -> quiet() && shadowOf(Looper.getMainLooper()).isIdle() && quiet());
    }

    private static boolean quiet() {
        Object component = ((PassengerApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
        ThreadPoolExecutor pool = (ThreadPoolExecutor) field(field(component, "provideExecutorProvider", Provider.class).get(),
                "threadPoolExecutor", Object.class);
        for (Runnable queued : pool.getQueue()) {
            if (((Delayed) queued).getDelay(TimeUnit.MILLISECONDS) <= 0) {
                return false;
            }
        }
        for (String client : new String[]{"providesOkHttpClientProvider", "providesOkHttpClientForRefreshProvider"}) {
            OkHttpClient http = (OkHttpClient) field(component, client, Provider.class).get();
            if (http.dispatcher().runningCallsCount() + http.dispatcher().queuedCallsCount() > 0) {
                return false;
            }
        }
        return pool.getActiveCount() == 0;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name, Class<T> type) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Like settle(), but runs the main looper only while no call is in flight, so the answers of
     * calls made together (request/current and ride/current on a resume) are all handled before
     * the broadcasts they send, whichever arrives first.
     */
    public static void settleTogether() {
        long end = System.currentTimeMillis() + 10_000;
        do {
            while (!quiet()) {
                assertTrue("calls still running after 10 s", System.currentTimeMillis() < end);
                sleep();
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (!quiet() || !shadowOf(Looper.getMainLooper()).isIdle());
    }
}

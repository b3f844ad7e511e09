/*
 * Helpers shared by the profile tests. They open and close the profile screen with the
 * choreographer paused, so frames advance only when a test steps them in 16 ms slices. They also
 * find section holders, click and wait for the app's response, and send authorized HTTP requests
 * to the local backend. openProfile pauses frame pacing, and close undoes that pause.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zalvinia.ent.onetaxi.backend.BackendServer;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerProfileActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** The profile screen for the profile tests, and the backend as the logged-in passenger sees it. */
public final class ProfileTestSupport {

    private ProfileTestSupport() {
    }

    /**
     * Opens the profile as the dashboard's menu button does, with frames paced as on a device: its
     * app bar listener lays the picture out again after every layout pass.
     */
    public static ActivityController<PassengerProfileActivity> openProfile() {
        // While paused, the choreographer's frame callbacks follow the looper clock, so frames()
        // decides how many of them run.
        ShadowChoreographer.setPaused(true);
        ActivityController<PassengerProfileActivity> profile = Robolectric.buildActivity(PassengerProfileActivity.class).setup();
        AppTestSupport.settle();
        frames();
        return profile;
    }

    public static void close(ActivityController<?> controller) {
        // The activity is destroyed before unpausing. The idle that follows runs callbacks queued
        // while paused, so they do not fire in a later test.
        controller.pause().stop().destroy();
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 30 frames (480 ms): layout passes and the sections' 400 ms expand and collapse animations. */
    public static void frames() {
        for (int i = 0; i < 30; i++) {
            // The paused clock is advanced one 16 ms step at a time, so each frame callback and
            // animation step fires in turn rather than in a single jump.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The holder of a profile section (ProfileItemHolderType order), scrolled into view. */
    @SuppressWarnings("unchecked")
    public static <T extends RecyclerView.ViewHolder> T section(Activity profile, int position) {
        RecyclerView list = profile.findViewById(R.id.passengerMyProfile_list);
        // Holders exist only for rows on screen, so the list is scrolled and frames are run before
        // the lookup. The cast to T is unchecked, so a wrong T fails only where the caller uses
        // the holder.
        list.scrollToPosition(position);
        frames();
        return (T) list.findViewHolderForAdapterPosition(position);
    }

    /** A click as a user makes it: the app's answer (calls, callbacks, frames) is awaited. */
    public static void click(View view) {
        view.performClick();
        AppTestSupport.settle();
        frames();
    }

    /** Presses a button of the dialog fragment shown under this tag. */
    public static void pressInDialog(Activity activity, String tag, int buttonId) {
        // If no fragment carries the tag, this is null and the next line throws.
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
        click(dialog.getDialog().findViewById(buttonId));
    }

    /** The backend's answer to the logged-in passenger's request (JSON body or null); creates the data the lists show. */
    public static JsonElement call(String method, String path, String json) {
        try {
            // The path is appended unchanged to BackendServer.URL, including any query string.
            HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.URL + path).openConnection();
            c.setRequestMethod(method);
            // Sends the token of the passenger the app has logged in, so each request acts on that
            // account.
            c.setRequestProperty("Authorization", Preferences.getBearerAuthToken());
            // A body is written only when json is given; GET calls pass null.
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
                // The \\A delimiter reads the whole body as one token. An empty body returns null
                // instead of a parse error.
                return s.useDelimiter("\\A").hasNext() ? JsonParser.parseString(s.next()) : null;
            }
        } catch (java.io.IOException e) {
            // HttpURLConnection throws from getInputStream on an error status, so a refused
            // request fails the test with this unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}

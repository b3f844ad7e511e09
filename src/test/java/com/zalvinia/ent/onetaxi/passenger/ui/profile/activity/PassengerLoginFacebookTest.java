/*
 * Covers Facebook login by playing Facebook's part by hand. A test-only executor keeps the SDK's
 * background work from running. The login callback the app registered is fetched by reflection and
 * given a made-up access token. The Graph "me" request the app queues is pulled out of the
 * captured work and answered with a built JSON profile. An account registered with a matching
 * token logs straight into the dashboard; a token the backend refuses makes the app open profile
 * creation, with the Graph values as extras.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.realm.common.model.RealmToken;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Register;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Login by Facebook: the test does Facebook's part, handing the SDK's login callback an
 * access token and answering the Graph "me" request the app then sends.
 */
@RunWith(RobolectricTestRunner.class)
public class PassengerLoginFacebookTest {

    /** Work the Facebook SDK hands its executor (Graph requests run as AsyncTasks on it). */
    private final List<Runnable> facebookWork = new ArrayList<>();
    /**
     * The SDK's own executor, kept so it can be put back after each test.
     */
    private Executor sdkExecutor;

    @Before
    public void setUp() {
        AppTestSupport.start();
        sdkExecutor = FacebookSdk.getExecutor();
        // Work is collected but never run, so no Graph request leaves the test; the test answers
        // them itself.
        FacebookSdk.setExecutor(facebookWork::add);
    }

    @After
    public void tearDown() {
        // Without this, the next test's SDK work would still land in this instance's list.
        FacebookSdk.setExecutor(sdkExecutor);
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void linkedAccountLogsInAndUnknownOneGoesOnToCreateProfile() throws Exception {
        // An account registered through the Facebook path: its Facebook access token logs it in.
        Register register = new Register();
        // The e-mail doubles as the user name, the Facebook id goes in the token field and the
        // Facebook access token is the password. That is why the later sign-in with "fb-access-1"
        // matches this account.
        register.setEmail("fb@example.com");
        register.setUserName("fb@example.com");
        register.setFacebookToken("fb-id-1");
        register.setPassword("fb-access-1");
        register.setConfirmPassword("fb-access-1");
        ((UserRestAPI) AppTestSupport.provided("providesUserRestAPIProvider"))
                .registerUser(Preferences.getBasicAuth64Token(), "customer", register).execute();

        PassengerLoginActivity activity = AppTestSupport.openLogin().get();
        activity.findViewById(R.id.passengerLogin_loginFacebook).performClick();
        facebookSignsIn(activity, "fb-access-1");
        // The token and the started dashboard both arrive asynchronously, and each is waited for
        // before it is read.
        AppTestSupport.waitFor(() -> !Preferences.getAccessToken().isEmpty());
        AppTestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PassengerDashboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Preferences.getAccessToken(), Realm.getDefaultInstance().where(RealmToken.class).findFirst().getAccess_token());

        // A Facebook user without an account: the backend refuses the token, the app asks Graph for the profile.
        Preferences.clearUserData();
        // With the user data cleared, the screen logs in from scratch with a token that no account
        // holds.
        activity.findViewById(R.id.passengerLogin_loginFacebook).performClick();
        facebookSignsIn(activity, "fb-access-2");
        // The "me" request is the newest captured item. Any other work yields null from
        // graphRequest and keeps the wait going.
        AppTestSupport.waitFor(() -> !facebookWork.isEmpty() && graphRequest(facebookWork.get(facebookWork.size() - 1)) != null);
        GraphRequest me = graphRequest(facebookWork.get(facebookWork.size() - 1));
        JSONObject profile = new JSONObject("{\"id\":\"fb-id-2\",\"first_name\":\"Eva\",\"last_name\":\"Beispiel\",\"email\":\"eva@example.com\","
                + "\"location\":{\"location\":{\"city\":\"Zürich\",\"street\":\"Bahnhofstrasse\",\"zip\":\"8001\",\"country\":\"Switzerland\"}}}");
        // Calling the request's callback directly delivers the reply Graph would send; the address
        // sits under location.location.
        me.getCallback().onCompleted(new GraphResponse(me, null, profile.toString(), profile));

        // The Graph reply alone leads to profile creation, and its values reach that screen as
        // intent extras under the EXTRAS_ keys.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PassengerCreateEmailProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("eva@example.com", next.getStringExtra("EXTRAS_EMAIL"));
        assertEquals("Eva", next.getStringExtra("EXTRAS_FIRST_NAME"));
        assertEquals("fb-access-2", next.getStringExtra("EXTRAS_FACEBOOK_ACCESS_TOKEN"));
        assertEquals("Zürich", next.getStringExtra("EXTRAS_LOCATION_CITY"));
        // The refused token leaves no access token behind.
        assertTrue(Preferences.getAccessToken().isEmpty());
    }

    /** Facebook's sign-in: the callback FacebookManager registered with its CallbackManager gets the login result. */
    @SuppressWarnings("unchecked")
    static void facebookSignsIn(PassengerLoginActivity activity, String accessToken) throws Exception {
        // facebookManager keeps its CallbackManager in the private callbackManager field, and that
        // manager's callbacks map holds one entry per request code.
        Map<Integer, ?> callbacks = field(field(activity.facebookManager, "callbackManager"), "callbacks");
        // The login entry is an anonymous wrapper; the app's FacebookCallback is its captured
        // variable, read from the val$callback field.
        FacebookCallback<LoginResult> callback = field(callbacks.get(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()), "val$callback");
        List<String> permissions = Arrays.asList("public_profile", "email", "user_location");
        // The token is for the SDK's configured app id and grants the same three permissions the
        // result reports as granted, with none declined.
        AccessToken token = new AccessToken(accessToken, FacebookSdk.getApplicationId(), "fb-user", permissions, null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        // Calling onSuccess runs the app's login path as if the Facebook activity had returned.
        callback.onSuccess(new LoginResult(token, new HashSet<>(permissions), new HashSet<>()));
    }

    /** The Graph request of a GraphRequestAsyncTask handed to the SDK's executor, or null for other work. */
    private static GraphRequest graphRequest(Runnable work) {
        try {
            // A queued task's runnable is an inner class whose enclosing task sits in this$0; for
            // a GraphRequestAsyncTask only its first request is returned.
            Object task = field(work, "this$0");
            return task instanceof com.facebook.GraphRequestAsyncTask ? ((List<GraphRequest>) field(task, "requests")).get(0) : null;
        } catch (Exception notAnAsyncTask) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        // Walks up from the runtime class so that fields declared in a superclass are found too;
        // the first class that declares the name wins.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException next) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}

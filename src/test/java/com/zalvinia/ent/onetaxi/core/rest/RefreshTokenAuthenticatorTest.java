/*
 * Sends the app's profile request through the interactor the Dagger component provides, after the
 * BackendServer has expired its access tokens, to show how RefreshTokenAuthenticator handles a
 * 401. When the refresh succeeds, the call is repeated and both tokens in Preferences are
 * replaced. When the refresh token has already been used, the caller gets the 401, the tokens are
 * emptied, the login screen is started and the stored profile is gone. Each test begins with a
 * reset backend and app state and a freshly logged-in account.
 */
package com.zalvinia.ent.onetaxi.core.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zalvinia.ent.onetaxi.backend.BackendServer;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.realm.customer.service.CustomerRealmService;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CustomerProfile;
import com.zalvinia.ent.onetaxi.passenger.AppTestSupport;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetProfileInteractor;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerLoginActivity;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Token refresh on 401 (RefreshTokenAuthenticator): a refreshed session goes on, a refused refresh logs out. */
@RunWith(RobolectricTestRunner.class)
public class RefreshTokenAuthenticatorTest {

    private BackendServer backend;
    /**
     * Collects the single outcome of each profile fetch: a CustomerProfile, the string "failure"
     * or a RestResponseError. The copy-on-write list lets a callback append while waitFor reads.
     */
    private final List<Object> results = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        backend = AppTestSupport.start();
        AppTestSupport.logIn("anna@example.com");
    }

    @Test
    public void expiredAccessTokenIsRefreshedAndTheCallRepeated() throws IOException {
        // Both tokens are kept, to compare after the refresh and to replay the old refresh token
        // afterwards.
        String access = Preferences.getAccessToken(), refresh = Preferences.getRefreshToken();
        // Every access token issued so far is now refused, so the next call meets a 401 and
        // triggers the authenticator.
        backend.expireAccessTokens();

        fetchProfile();

        assertTrue(results.get(0) instanceof CustomerProfile);
        assertNotEquals(access, Preferences.getAccessToken());
        assertNotEquals(refresh, Preferences.getRefreshToken());
        // The old refresh token was traded in for the new pair.
        assertEquals(400, refreshWith(refresh));
    }

    @Test
    public void refusedRefreshLogsOutAndOpensLogin() throws IOException {
        // The 200 below shows that the refresh token was still valid until this moment, so the
        // later refusal comes only from its reuse.
        backend.expireAccessTokens();
        // The session's refresh token was already traded in elsewhere.
        assertEquals(200, refreshWith(Preferences.getRefreshToken()));

        fetchProfile();

        // The caller receives the original 401 as a response error, not a profile or a failure.
        assertEquals(401, ((RestResponseError) results.get(0)).getStatus());
        assertTrue(Preferences.getAccessToken().isEmpty());
        assertTrue(Preferences.getRefreshToken().isEmpty());
        // The log-out starts the login screen, and Robolectric records that start so it can be
        // read back here.
        assertEquals(PassengerLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The stored profile may be removed after the callback has already run, so the app must be
        // idle before Realm is checked.
        AppTestSupport.settle();
        assertNull(new CustomerRealmService(Realm.getDefaultInstance()).findProfile());
    }

    /** GET customer/profile through the app's interactor. */
    private void fetchProfile() {
        ((PassengerGetProfileInteractor) AppTestSupport.provided("providesGetProfileInteractorProvider")).execute(new PassengerGetProfileInteractor.Callback() {
            @Override
            public void onGetProfileSuccess(CustomerProfile customerProfile) {
                results.add(customerProfile);
            }

            @Override
            public void onGetProfileFailure() {
                // A plain marker string, so the failure path also ends the wait below.
                results.add("failure");
            }

            @Override
            public void onResponseError(RestResponseError error) {
                results.add(error);
            }
        });
        // Blocks until one of the three callbacks has recorded an outcome, for at most 10 s.
        AppTestSupport.waitFor(() -> !results.isEmpty());
    }

    /**
     * Calls the token endpoint directly, bypassing the app's authenticator, with the refresh_token
     * grant and device "device-1", and returns only the HTTP status.
     */
    private static int refreshWith(String refreshToken) throws IOException {
        return ((UserRestAPI) AppTestSupport.provided("providesUserRestAPIProvider")).getRefreshToken(BackendServer.URL + "token",
                Preferences.getBasicAuth64Token(), "refresh_token", refreshToken, "device-1").execute().code();
    }
}

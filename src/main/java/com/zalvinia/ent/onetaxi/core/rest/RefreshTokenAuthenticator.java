/*
 * Answers OkHttp authentication challenges by refreshing the stored access and refresh tokens and
 * retrying the request with a new bearer header. authenticate counts earlier responses so it stops
 * after repeated failures. It lets one thread fetch a new token through getRefreshToken while the
 * others wait on the shared lock, and saves the result in Preferences. It then hands off to
 * resendRequest, which releases the lock and rebuilds the request. When a refresh is rejected it
 * clears user data and calls the injected logout callback.
 */
package com.zalvinia.ent.onetaxi.core.rest;

import android.content.Context;

import com.zalvinia.ent.onetaxi.core.framework.ConfigProperties;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Token;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter;

import java.io.IOException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Retrofit;

public class RefreshTokenAuthenticator implements Authenticator {

    private static final String AUTHORIZATION = "Authorization";

    private Retrofit retrofit;
    private ConfigProperties configProperties;
    private Context context;
    private RefreshTokenFailedManager refreshTokenFailedManager;
    /**
     * Held by whichever thread is refreshing; every path through authenticate that acquires it
     * must release it, either directly or through resendRequest.
     */
    private Lock lock = new ReentrantLock();

    public RefreshTokenAuthenticator(Context context, Retrofit retrofit, ConfigProperties configProperties, RefreshTokenFailedManager refreshTokenFailedManager) {
        this.context = context;
        this.retrofit = retrofit;
        this.configProperties = configProperties;
        this.refreshTokenFailedManager = refreshTokenFailedManager;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // The first challenge gives a count of 0, so with a limit of 2 the fourth challenge for
        // one call (count 3) stops retrying; returning null hands the 401 response back to the
        // caller.
        if (responseCount(response) > 2) {
            Preferences.clearUserData();
            refreshTokenFailedManager.logout();
            return null;
        }

        // fetch new auth token in case it's needed
        // only one request is allowed to refresh the token, others will wait
        if (lock.tryLock()) {
            retrofit2.Response<Token> tokenResponse;
            try {
                tokenResponse = getRefreshToken();
            } catch (IOException | RuntimeException e) {
                // Release before rethrowing so threads blocked in lock() are not left waiting
                // forever.
                lock.unlock();
                throw e;
            }
            // Retrofit sets errorBody only for non-success status codes, so a rejected refresh
            // ends the session instead of retrying.
            if (tokenResponse.errorBody() != null) {
                Preferences.clearUserData();
                lock.unlock();
                refreshTokenFailedManager.logout();
                return null; // give up after error
            }

            try {
                // A missing body throws here and is rethrown after unlocking, the same as a failed
                // call.
                Token t = tokenResponse.body();
                Preferences.setAccessToken(t.getAccess_token());
                Preferences.setRefreshToken(t.getRefresh_token());
            } catch (RuntimeException e) {
                lock.unlock();
                throw e;
            }

            return resendRequest(response);
        } else {
            // Threads that lose tryLock block here until the refreshing thread unlocks in
            // resendRequest, then resend with whatever bearer token Preferences holds by then.
            lock.lock();
            return resendRequest(response);
        }
    }

    /**
     * Walks the priorResponse links; for example, a response whose prior has its own prior, and
     * that one none, counts 2.
     */
    private int responseCount(Response response) {
        int result = 0;
        while ((response = response.priorResponse()) != null) {
            result++;
        }
        return result;
    }

    /**
     * Runs the token call synchronously on the calling thread with grant type refresh_token, the
     * stored basic credentials, the stored refresh token and this device's id.
     */
    private retrofit2.Response<Token> getRefreshToken() throws IOException {
        UserRestAPI client = retrofit.create(UserRestAPI.class);
        return client.getRefreshToken(configProperties.getTokenUrl(),
                Preferences.getBasicAuth64Token(),
                "refresh_token",
                Preferences.getRefreshToken(),
                DevicePresenter.getDeviceId(context)).execute();
    }

    /**
     * Must be called only while holding the lock; it releases the lock, then copies the failed
     * request with the current bearer token replacing any Authorization header.
     */
    private Request resendRequest(Response response) {
        lock.unlock();
        return response.request().newBuilder()
                .header(AUTHORIZATION, Preferences.getBearerAuthToken())
                .build();
    }
}

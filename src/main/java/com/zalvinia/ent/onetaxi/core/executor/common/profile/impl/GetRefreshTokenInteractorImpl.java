/*
 * Exchanges a refresh token for a new Token through the user REST API. execute copies the URL,
 * grant type, refresh token, device id and callback into fields and passes this object to the
 * executor. When the executor calls run, the request goes out with the basic-auth value from
 * Preferences. Only a successful response is reported directly, posted through mainThread to
 * onGetRefreshTokenSuccess. Every other outcome goes only through the RestCallback that was built
 * with the callback.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.GetRefreshTokenInteractor;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Token;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetRefreshTokenInteractorImpl extends BaseInteractor
        implements GetRefreshTokenInteractor {

    private UserRestAPI userRestAPI;

    private String url;
    private String grantType;
    private String refreshToken;
    private String deviceId;
    /**
     * Read by run and by the posted runnable, which both see whatever the latest execute stored.
     * Overlapping execute calls therefore share one callback.
     */
    private Callback callback;

    @Inject
    GetRefreshTokenInteractorImpl(Executor executor, MainThread mainThread, UserRestAPI userRestAPI) {
        super(executor, mainThread);
        this.userRestAPI = userRestAPI;
    }

    @Override
    public void execute(String url, String grantType, String refreshToken, String deviceId, Callback callback) {
        this.url = url;
        this.grantType = grantType;
        this.refreshToken = refreshToken;
        this.deviceId = deviceId;
        this.callback = callback;
        // The request starts only when the executor runs this object.
        executor.run(this);
    }

    @Override
    public void run() {
        userRestAPI.getRefreshToken(url, Preferences.getBasicAuth64Token(),
                grantType, refreshToken, deviceId)
                .enqueue(new RestCallback<Token>(callback) {
                    @Override
                    public void onResponse(Call<Token> call, Response<Token> response) {
                        super.onResponse(call, response);
                        // Requires exactly HTTP 200 and a non-null body. Any other code, for
                        // example 400, posts nothing from here.
                        if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                            notifyGetRefreshTokenSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<Token> call, Throwable t) {
                        // Failure is handled only by RestCallback. This class posts nothing of its
                        // own for it.
                        super.onFailure(call, t);
                    }
                });
    }

    private void notifyGetRefreshTokenSuccess(final Token token) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onGetRefreshTokenSuccess(token);
            }
        });
    }
}

/*
 * Asks the user REST API for a Token in exchange for a Facebook access token and reports the
 * result to a Callback. execute stores the request values and the callback in fields and passes
 * this object to the executor. run then reads those fields, sends the call with the basic-auth
 * value from Preferences, and enqueues a RestCallback. Both success and failure are posted through
 * mainThread, so the callback methods run wherever that poster delivers them.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.GetFacebookTokenInteractor;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Token;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetFacebookTokenInteractorImpl extends BaseInteractor implements GetFacebookTokenInteractor {

    private UserRestAPI userRestAPI;

    private String url;
    private String grantType;
    private String accessToken;
    private String deviceId;
    /**
     * Read later by run and by the posted runnables, so it must stay set until the response
     * arrives. A second execute replaces it, along with the request fields.
     */
    private Callback callback;

    @Inject
    public GetFacebookTokenInteractorImpl(Executor executor, MainThread mainThread, UserRestAPI userRestAPI) {
        super(executor, mainThread);
        this.userRestAPI = userRestAPI;
    }

    @Override
    public void execute(String url, String grantType, String accessToken, String deviceId, Callback callback) {
        this.url = url;
        this.grantType = grantType;
        this.accessToken = accessToken;
        this.deviceId = deviceId;
        this.callback = callback;
        // No request is sent here. The call starts only when the executor invokes run.
        executor.run(this);
    }

    @Override
    public void run() {
        // The auth value is read from Preferences when run sends the request, not when execute is
        // called.
        userRestAPI.getFacebookToken(url, Preferences.getBasicAuth64Token(),
                grantType, accessToken, deviceId)
                .enqueue(new RestCallback<Token>(callback) {
                    @Override
                    public void onResponse(Call<Token> call, Response<Token> response) {
                        super.onResponse(call, response);
                        // Only an exact 200 with a non-null body reports success. A 201, or a 200
                        // whose body is null, posts nothing from here and leaves the outcome to
                        // super.onResponse.
                        if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                            notifyGetTokenSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<Token> call, Throwable t) {
                        super.onFailure(call, t);
                        // Runs after RestCallback's own handling of the throwable, and it runs the
                        // same way for every kind of failure.
                        notifyGetTokenFailure();
                    }
                });
    }

    private void notifyGetTokenSuccess(final Token token) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onGetTokenSuccess(token);
            }
        });
    }

    private void notifyGetTokenFailure() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onGetTokenFailure();
            }
        });
    }
}

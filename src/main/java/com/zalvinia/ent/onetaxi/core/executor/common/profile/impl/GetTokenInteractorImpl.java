/*
 * Requests a Token from the user REST API using a user name and password, and reports one of three
 * outcomes to a Callback. execute stores the seven request values in fields and passes this object
 * to the executor. run reads those fields, adds the basic-auth value from Preferences, and
 * enqueues the call. The response handler posts success, while the failure handler separates a
 * host-lookup failure from every other error. Each outcome is posted through mainThread.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.GetTokenInteractor;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Token;

import java.net.UnknownHostException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetTokenInteractorImpl extends BaseInteractor implements GetTokenInteractor {

    private UserRestAPI userRestAPI;

    private String url;
    private String targetApi;
    private String grantType;
    private String userName;
    private String password;
    private String deviceId;
    /**
     * Set by execute and read by run and the posted runnables. Nothing clears them afterwards, so
     * they keep the last request's values, the password included, until the next execute.
     */
    private Callback callback;

    @Inject
    GetTokenInteractorImpl(Executor executor,
                        MainThread mainThread,
                        UserRestAPI userRestAPI) {
        super(executor, mainThread);
        this.userRestAPI = userRestAPI;
    }

    @Override
    public void execute(final String url,
                        final String targetApi,
                        final String grantType,
                        final String userName,
                        final String password,
                        final String deviceId,
                        final Callback callback) {
        this.url = url;
        this.targetApi = targetApi;
        this.grantType = grantType;
        this.userName = userName;
        this.password = password;
        this.deviceId = deviceId;
        this.callback = callback;
        // Nothing is sent until the executor calls run.
        executor.run(this);
    }

    @Override
    public void run() {
        // The argument order must match UserRestAPI.getToken: url, auth value, target API, grant
        // type, user name, password, device id.
        userRestAPI.getToken(url,
                Preferences.getBasicAuth64Token(),
                targetApi, grantType, userName,
                password, deviceId)
                .enqueue(new RestCallback<Token>(callback) {
                    @Override
                    public void onResponse(Call<Token> call, Response<Token> response) {
                        super.onResponse(call, response);
                        // isSuccessful accepts any 2xx code, so a 201 with a body also counts as
                        // success here. The other interactors in this package require exactly 200.
                        if (response.isSuccessful() && response.body() != null) {
                            notifyGetTokenSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<Token> call, Throwable t) {
                        super.onFailure(call, t);
                        // An UnknownHostException, raised when the host name cannot be resolved
                        // (for example with no network), leads to onGetTokenInternetFailure. Any
                        // other throwable, such as a SocketTimeoutException, leads to
                        // onGetTokenFailure.
                        if (t instanceof UnknownHostException) {
                            notifyInternetFailure();
                        } else {
                            notifyGetTokenFailure();
                        }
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

    /**
     * Posted the same way as the other notifiers, so the callback receives all three outcomes on
     * the same delivery path.
     */
    private void notifyInternetFailure(){
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onGetTokenInternetFailure();
            }
        });
    }

}

/*
 * Sends a JWT and a device id to the external-user API's connectSob call, together with the basic
 * auth token from Preferences, and reports the resulting Token. execute saves its arguments and
 * callback in fields and passes this instance to the executor, and run reads those fields to build
 * the call. Responses and failures go first to RestCallback's handlers and are then posted through
 * mainThread to the callback.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.common.profile.ConnectSobInteractor;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.ExternalUserRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Token;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class ConnectSobInteractorImpl extends BaseInteractor implements ConnectSobInteractor {

    private ConnectSobInteractor.Callback callback;
    private ExternalUserRestAPI externalUserRestAPI;

    /**
     * Written by execute and read by run, so they must be set before the executor invokes run. A
     * second execute on the same instance replaces them along with the callback.
     */
    private String jwtToken;
    private String deviceId;

    @Inject
    public ConnectSobInteractorImpl(Executor executor, MainThread mainThread, ExternalUserRestAPI externalUserRestAPI) {
        super(executor, mainThread);
        this.externalUserRestAPI = externalUserRestAPI;
    }

    @Override
    public void execute(String jwtToken, String deviceId, Callback callback) {
        this.jwtToken = jwtToken;
        this.deviceId = deviceId;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        externalUserRestAPI.connectSob(Preferences.getBasicAuth64Token(), jwtToken, deviceId).enqueue(new RestCallback<Token>(callback) {
            @Override
            public void onResponse(Call<Token> call, Response<Token> response) {
                super.onResponse(call, response);
                // Only a 2xx status, as Retrofit's isSuccessful defines it, posts
                // onConnectSobSuccess. A non-2xx response gets no callback from this class beyond
                // whatever RestCallback does.
                if(response.isSuccessful())
                    notifyConnectSobSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Token> call, Throwable t) {
                super.onFailure(call, t);
                // Every transport failure, including an unresolved host, is reported as
                // onConnectSobFailure after the base handler has run.
                notifyFailure();
            }
        });
    }

    private void notifyConnectSobSuccess(final Token token) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onConnectSobSuccess(token);
            }
        });
    }

    private void notifyFailure() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onConnectSobFailure();
            }
        });
    }
}

/*
 * Sends a passenger's message to the driver through the user REST API and reports success to a
 * callback. execute stores the message and callback and hands this interactor to the executor. run
 * reads the bearer token and enqueues an asynchronous Retrofit call with the stored message. On a
 * successful response it posts onDriverMessageSuccess through mainThread. Fields written in
 * execute are read later in run and in the posted runnable.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.ride.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.profile.UserRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.user.UserMessage;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.MessageDriverInteractor;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class MessageDriverInteractorImpl extends BaseInteractor implements MessageDriverInteractor {
    private Callback callback;
    /**
     * Sent as the request payload and read when run executes, not when execute is called.
     */
    private UserMessage message;
    private UserRestAPI userRestAPI;

    @Inject
    MessageDriverInteractorImpl(Executor executor, MainThread mainThread, UserRestAPI userRestAPI) {
        super(executor, mainThread);
        this.userRestAPI = userRestAPI;
    }

    public void execute(UserMessage message, Callback callback) {
        this.message = message;
        this.callback = callback;
        this.executor.run(this);
    }

    public void run() {
        // An empty or absent token ends run without a request or any callback.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            Call<Void> messageDriver = userRestAPI.messageDriver(Preferences.getBearerAuthToken(), message);

            messageDriver.enqueue(new retrofit2.Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    // Only a successful HTTP response counts as success; error codes and
                    // transport failures skip the callback.
                    if (response.isSuccessful()) {
                        // Any 2xx code counts, for example 201 or 204, and with a Void type no
                        // response body is needed.
                        notifyDriverMessageSuccess();
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {

                }
            });

        }
    }

    private void notifyDriverMessageSuccess() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onDriverMessageSuccess();
            }
        });
    }


}

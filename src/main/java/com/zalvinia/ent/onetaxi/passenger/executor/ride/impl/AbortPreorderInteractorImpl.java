/*
 * Sends a preorder abort to the server through RideRestAPI and reports success back to the caller.
 * execute stores the request and callback in fields and hands this object to the Executor; run
 * then reads those fields, so they reflect the most recent execute call. The request is made only
 * when a bearer token is stored; otherwise nothing is sent and no callback fires. A response
 * counts as success only when its status is exactly 200, and that notice is posted through the
 * MainThread instance.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.ride.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.AbortPreorderRequest;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.AbortPreorderInteractor;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class AbortPreorderInteractorImpl extends BaseInteractor implements AbortPreorderInteractor {

    private RideRestAPI rideRestAPI;
    private Callback callback;
    private AbortPreorderRequest body;

    @Inject
    AbortPreorderInteractorImpl(Executor executor, MainThread thread, RideRestAPI rideRestAPI) {
        super(executor, thread);
        this.rideRestAPI = rideRestAPI;
    }

    @Override
    public void execute(AbortPreorderRequest body, final Callback callback) {
        this.body = body;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        // StringUtils.isNotEmpty is false for both null and "", so a missing token skips the
        // request and the caller's callback is never invoked for this execute.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            rideRestAPI.abortPreorder(Preferences.getBearerAuthToken(), body).enqueue(
                    new RestCallback<Void>(callback) {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            super.onResponse(call, response);
                            // Any other status, such as 500, reaches only the RestCallback
                            // handling above; the abort-specific success method is not called.
                            if (response.code() == 200) {
                                notifyAbortPreorderSuccess();
                            }
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable e) {
                            // Adds nothing beyond the superclass handling; no abort-specific
                            // method is posted on failure.
                            super.onFailure(call, e);
                        }
                    });
        }
    }

    private void notifyAbortPreorderSuccess() {
        // The callback read here is the field, so it is whichever callback the latest execute
        // stored.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onAbortPreorderSuccess();
            }
        });
    }
}

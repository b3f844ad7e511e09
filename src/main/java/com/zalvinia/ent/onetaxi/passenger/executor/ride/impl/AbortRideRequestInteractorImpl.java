/*
 * Sends a ride request abort to the server through RideRestAPI and reports success to the caller.
 * execute records the AbortRideRequest body and the callback in fields, then gives this object to
 * the Executor; run uses those fields, so a later execute replaces what run and the notifier see.
 * No request goes out unless a bearer token is stored. Only a status of exactly 200 triggers the
 * success notice, which is posted through the MainThread object from BaseInteractor.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.ride.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.AbortRideRequest;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.AbortRideRequestInteractor;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class AbortRideRequestInteractorImpl extends BaseInteractor implements AbortRideRequestInteractor {

    private RideRestAPI rideRestAPI;
    private Callback callback;
    private AbortRideRequest body;

    @Inject
    AbortRideRequestInteractorImpl(Executor executor, MainThread thread, RideRestAPI rideRestAPI) {
        super(executor, thread);
        this.rideRestAPI = rideRestAPI;
    }

    @Override
    public void execute(AbortRideRequest body, final Callback callback) {
        this.body = body;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        // A null or empty token leaves run without any network call, and the caller hears nothing
        // back for this execute.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            rideRestAPI.abortRequest(Preferences.getBearerAuthToken(), body).enqueue(
                    new RestCallback<Void>(callback) {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            super.onResponse(call, response);
                            // A 204 or 404, for example, produces no onAbortRideSuccess; only the
                            // superclass response handling runs.
                            if (response.code() == 200) {
                                notifyRideAbortSuccess();
                            }
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable e) {
                            // Only delegates to RestCallback; no abort-specific failure method
                            // exists to call.
                            super.onFailure(call, e);
                        }
                    });
        }
    }

    private void notifyRideAbortSuccess() {
        // Wraps the callback call in a Runnable so it runs through the MainThread instance rather
        // than directly inside the network callback.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onAbortRideSuccess();
            }
        });
    }
}

/*
 * Fetches the current ride from the server. execute saves the callback and hands this object to
 * the executor, and run enqueues a RideRestAPI call with the stored bearer token. The response is
 * then split by status. A 200 body is posted to onCurrentRide on the main thread, and every other
 * status goes to the inherited notifyFailure with the error body. Transport failures stay with
 * RestCallback.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.ride.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.CurrentRideInteractor;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Impl of interactor for current ride
 *
 */
public class CurrentRideInteractorImpl extends BaseInteractor implements CurrentRideInteractor {

    private RideRestAPI rideRestAPI;
    /**
     * Read by run, the anonymous RestCallback and notifyCurrentRide, so execute must set it before
     * the executor runs this object.
     */
    private Callback callback;

    @Inject
    CurrentRideInteractorImpl(Executor executor, MainThread mainThread, RideRestAPI rideRestAPI) {
        super(executor, mainThread);
        this.rideRestAPI = rideRestAPI;
    }

    @Override
    public void execute(Callback callback) {
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        // A null or empty token means no request is sent and the callback hears nothing.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            Call<Ride> call = rideRestAPI.getCurrentRide(Preferences.getBearerAuthToken());
            call.enqueue(new RestCallback<Ride>(callback) {
                @Override
                public void onResponse(Call<Ride> call, Response<Ride> response) {
                    super.onResponse(call, response);

                    // For example, a 401 falls to the else branch, and notifyFailure gets the code
                    // 401 and the error body.
                    if (response.code() == 200) {
                        notifyCurrentRide(response.body());
                    } else {
                        CurrentRideInteractorImpl.this.notifyFailure(response.errorBody(), response.code(),
                                CurrentRideInteractorImpl.this.callback);
                    }
                }

                @Override
                public void onFailure(Call<Ride> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });
        }
    }

    /**
     * Posting through mainThread makes onCurrentRide run wherever MainThread executes posted work,
     * not inside the network callback.
     */
    private void notifyCurrentRide(final Ride ride) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onCurrentRide(ride);
            }
        });
    }
}

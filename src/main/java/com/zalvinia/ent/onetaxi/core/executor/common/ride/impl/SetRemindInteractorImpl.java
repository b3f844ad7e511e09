/*
 * Sends a set-remind request. execute stores the RideSetRemind and the callback, then hands this
 * object to the executor. run enqueues a RideRestAPI call with the saved bearer token, and a 200
 * reply triggers onSetRemind on the main thread. Failures are left entirely to RestCallback, since
 * neither onFailure nor a non-200 branch is overridden here.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.ride.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.SetRemindInteractor;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.RideSetRemind;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Impl of interactor for set remind
 *
 */
public class SetRemindInteractorImpl extends BaseInteractor implements SetRemindInteractor {

    private RideSetRemind rideSetRemind;
    private RideRestAPI rideRestAPI;
    private Callback callback;

    @Inject
    SetRemindInteractorImpl(Executor executor, MainThread mainThread, RideRestAPI rideRestAPI) {
        super(executor, mainThread);
        this.rideRestAPI = rideRestAPI;
    }

    @Override
    public void execute(RideSetRemind rideSetRemind, Callback callback) {
        // Both fields are set before executor.run because run reads them instead of taking
        // parameters.
        this.rideSetRemind = rideSetRemind;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        // A null or empty token means no request and no callback at all.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            Call<Void> call = rideRestAPI.setRemind(Preferences.getBearerAuthToken(), rideSetRemind);
            call.enqueue(new RestCallback<Void>(callback) {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    super.onResponse(call, response);

                    // Statuses other than 200, for example 201, get only the base RestCallback
                    // handling and never reach onSetRemind.
                    if (response.code() == 200) {
                        notifySetRemind();
                    }
                }
            });
        }
    }

    /**
     * Posts onSetRemind through mainThread, so it runs wherever MainThread executes posted work.
     */
    private void notifySetRemind() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onSetRemind();
            }
        });
    }
}

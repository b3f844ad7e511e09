/*
 * Sends an abort-ride request in three steps. First, execute stores the request body and callback
 * in fields and hands this object to the executor. Then run reads those fields and enqueues a
 * RideRestAPI call carrying the saved bearer token. Finally, a 200 response is forwarded to the
 * callback on the main thread. Because run reads fields rather than parameters, execute must set
 * them before the executor runs this object.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.ride.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.common.ride.AbortRideInteractor;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.AbortRide;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Impl of interactor for abort ride
 *
 */
public class AbortRideInteractorImpl extends BaseInteractor implements Interactor, AbortRideInteractor {

    private RideRestAPI rideRestAPI;

    /**
     * Also passed to RestCallback, so the base response and failure handling report to the same
     * object that receives onAbortRide.
     */
    private AbortRideInteractor.Callback callback;

    private AbortRide abortRide;

    @Inject
    AbortRideInteractorImpl(Executor executor, MainThread mainThread, RideRestAPI rideRestAPI) {
        super(executor, mainThread);
        this.rideRestAPI = rideRestAPI;
    }

    @Override
    public void execute(AbortRide abortRide, AbortRideInteractor.Callback callback) {
        this.callback = callback;
        this.abortRide = abortRide;
        executor.run(this);
    }

    @Override
    public void run() {
        // With a null or empty token no call is made and the callback is never invoked.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            Call<Void> call = rideRestAPI.abortRide(Preferences.getBearerAuthToken(), abortRide);
            call.enqueue(new RestCallback<Void>(callback) {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    super.onResponse(call, response);

                    // Only exactly 200 counts as success; a 204, for example, goes only through
                    // the base handling above and never reaches onAbortRide.
                    if (response.code() == 200) {
                        notifyAbortRideSuccess();
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });
        }
    }

    private void notifyAbortRideSuccess() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onAbortRide();
            }
        });
    }
}

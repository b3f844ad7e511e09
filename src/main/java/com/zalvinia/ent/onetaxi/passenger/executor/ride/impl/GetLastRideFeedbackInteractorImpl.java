/*
 * Fetches the passenger's last ride feedback from the ride REST API and delivers it to a
 * caller-supplied callback. execute stores the callback and hands this interactor to the executor.
 * run then reads the bearer token from Preferences, enqueues an asynchronous Retrofit call, and on
 * an HTTP 200 response with a body posts the result through mainThread to the stored callback. The
 * callback field is shared between execute and the later posted runnable, so execute must be
 * called before run.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.ride.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.RideFeedback;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.GetLastRideFeedbackInteractor;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class GetLastRideFeedbackInteractorImpl extends BaseInteractor implements GetLastRideFeedbackInteractor {
    /**
     * Set by execute and read only when the success runnable runs, after the network response has
     * arrived.
     */
    private Callback callback;
    private RideRestAPI rideRestAPI;

    @Inject
    GetLastRideFeedbackInteractorImpl(Executor executor, MainThread mainThread, RideRestAPI rideRestAPI) {
        super(executor, mainThread);
        this.rideRestAPI = rideRestAPI;
    }

    public void execute(Callback callback) {
        this.callback = callback;
        this.executor.run(this);
    }

    public void run() {
        // With no token stored, no request is made and no callback fires.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            Call<RideFeedback> lastRideFeedbackCall = rideRestAPI.getLastRideFeedback(Preferences.getBearerAuthToken());

            lastRideFeedbackCall.enqueue(new retrofit2.Callback<RideFeedback>() {
                @Override
                public void onResponse(Call<RideFeedback> call, Response<RideFeedback> response) {
                    // Only exactly 200 counts, so a 204 or any other 2xx code produces no
                    // callback, and neither does a 200 with a null body.
                    if (response.code() == 200 && response.body() != null) {
                        notifyGetLastRideFeedbackSuccess(response.body());
                    }
                }

                @Override
                public void onFailure(Call<RideFeedback> call, Throwable t) {

                }
            });

        }
    }

    private void notifyGetLastRideFeedbackSuccess(final RideFeedback rideFeedback) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onGetLastRideFeedbackSuccess(rideFeedback);
            }
        });
    }


}

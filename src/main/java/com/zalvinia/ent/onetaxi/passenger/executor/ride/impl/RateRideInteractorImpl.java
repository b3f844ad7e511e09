/*
 * Submits a passenger's rating for a given ride through the ride REST API and reports the outcome
 * to a callback. execute stores the rating, ride id and callback, then hands this interactor to
 * the executor. run enqueues an asynchronous Retrofit call with the bearer token. The response
 * handler posts success through mainThread or forwards error details through the inherited
 * notifyFailure. The three fields set in execute are read later by run and by the response
 * handlers, so execute must come first.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.ride.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.RateRide;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.RateRideInteractor;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class RateRideInteractorImpl extends BaseInteractor implements RateRideInteractor {
    private Callback callback;
    /**
     * Identifies which ride the rating applies to; it is passed to rateRide as a separate argument
     * from the rating body.
     */
    private String rideId;
    private RateRide rateRide;
    private RideRestAPI rideRestAPI;

    @Inject
    RateRideInteractorImpl(Executor executor, MainThread mainThread, RideRestAPI rideRestAPI) {
        super(executor, mainThread);
        this.rideRestAPI = rideRestAPI;
    }

    public void execute(RateRide rateRide, String rideId, Callback callback) {
        this.rateRide = rateRide;
        this.rideId = rideId;
        this.callback = callback;
        this.executor.run(this);
    }

    public void run() {
        // Without a stored token, run ends silently and the callback hears nothing.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            Call<Void> rateRideCall = rideRestAPI.rateRide(Preferences.getBearerAuthToken(), rideId, rateRide);

            rateRideCall.enqueue(new retrofit2.Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    // Reports success only for a successful HTTP status code, other codes as a
                    // response error; onFailure is left empty.
                    if (response.isSuccessful()) {
                        notifyRateSuccess();
                    } else {
                        // For example, a 400 reply passes its error body, the code 400 and the
                        // stored callback to notifyFailure.
                        notifyFailure(response.errorBody(), response.code(), callback);
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {

                }
            });

        }
    }

    private void notifyRateSuccess() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onRateRideSuccess();
            }
        });
    }


}

/*
 * Requests a ride offer from the fleet REST API and delivers it to a Callback. execute keeps the
 * request body and the callback in fields and passes this object to the executor; run reads them
 * later, so calling execute again before run starts replaces the pending request. run enqueues the
 * call with the token from Preferences and, for a 200 response with a body, posts onGetRideOffer
 * through mainThread.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.fleet.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.fleet.FleetRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOffer;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOfferRequest;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.RideOfferInteractor;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class RideOfferInteractorImpl extends BaseInteractor implements RideOfferInteractor {

    private RideOfferRequest body;
    private Callback callback;

    private FleetRestAPI fleetRestAPI;

    @Inject
    RideOfferInteractorImpl(Executor executor, MainThread mainThread, FleetRestAPI fleetRestAPI) {
        super(executor, mainThread);
        this.fleetRestAPI = fleetRestAPI;
    }

    @Override
    public void execute(RideOfferRequest body, Callback callback) {
        this.body = body;
        this.callback = callback;
        this.executor.run(this);
    }

    @Override
    public void run() {
        // The body is sent as stored, and the token is fetched when run executes rather than when
        // execute was called.
        fleetRestAPI.getRideOffer(Preferences.getBasicAuth64Token(), body)
                .enqueue(new RestCallback<RideOffer>(callback) {
                    @Override
                    public void onResponse(Call<RideOffer> call, Response<RideOffer> response) {
                        super.onResponse(call, response);
                        // A non-200 status or a null body leaves onGetRideOffer uncalled.
                        if (response.code() == 200 && response.body() != null)
                            notifyGetRideOffer(response.body());

                    }

                    @Override
                    public void onFailure(Call<RideOffer> call, Throwable t) {
                        // Failures are handled only by RestCallback, which holds the same
                        // callback.
                        super.onFailure(call, t);
                    }
                });
    }

    private void notifyGetRideOffer(final RideOffer rideOffer) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onGetRideOffer(rideOffer);
            }
        });
    }
}

/*
 * Fetches the fleets available at a coordinate from the fleet REST API and delivers them to a
 * Callback. execute stores its arguments in instance fields and hands this object to the executor,
 * whose run later reads those fields, so a second execute before run starts replaces the pending
 * values. run enqueues the request and, for a 200 response with a body, posts onFleetsLoaded
 * through mainThread.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.fleet.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.fleet.FleetRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.fleet.AvailableFleets;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.AvailableFleetsInteractor;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class AvailableFleetsInteractorImpl extends BaseInteractor implements AvailableFleetsInteractor {

    private String latitude;
    private String longitude;
    private Callback callback;

    private FleetRestAPI fleetRestAPI;

    @Inject
    AvailableFleetsInteractorImpl(Executor executor, MainThread mainThread, FleetRestAPI fleetRestAPI) {
        super(executor, mainThread);
        this.fleetRestAPI = fleetRestAPI;
    }

    @Override
    public void execute(String longitude, String latitude, Callback callback) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.callback = callback;
        this.executor.run(this);
    }

    @Override
    public void run() {
        // The token is read from Preferences when run executes, not when execute was called, and
        // the coordinates are passed on in the same longitude-first order that execute received
        // them.
        fleetRestAPI.getAvailableInPoint(Preferences.getBasicAuth64Token(), longitude, latitude)
                .enqueue(new RestCallback<AvailableFleets>(callback) {
                    @Override
                    public void onResponse(Call<AvailableFleets> call, Response<AvailableFleets> response) {
                        super.onResponse(call, response);
                        // Only a 200 with a non-null body reaches onFleetsLoaded; any other status
                        // or an empty body produces no onFleetsLoaded call.
                        if (response.code() == 200 && response.body() != null)
                            notifyFleetsFound(response.body());

                    }

                    @Override
                    public void onFailure(Call<AvailableFleets> call, Throwable t) {
                        // Failures are left to RestCallback, which was built with the same
                        // callback.
                        super.onFailure(call, t);
                    }
                });
    }

    private void notifyFleetsFound(final AvailableFleets availableFleets) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onFleetsLoaded(availableFleets);
            }
        });
    }
}

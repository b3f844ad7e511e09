/*
 * Asks the fleet REST API for route data between an origin and a destination and hands the Route
 * to a Callback. execute copies the four coordinate strings and the callback into fields, then
 * passes this object to the executor; run reads those fields when it executes, so a repeated
 * execute before that point replaces the pending coordinates. On a 200 response with a body, the
 * result is posted through mainThread to onRouteDataCalculated.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.fleet.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.fleet.FleetRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.fleet.Route;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.RouteDataInteractor;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class RouteDataInteractorImpl extends BaseInteractor implements RouteDataInteractor {

    private FleetRestAPI fleetRestAPI;

    /**
     * Each point is kept in latitude-then-longitude order, the same order that execute receives
     * and run sends.
     */
    private String originLatitude;
    private String originLongitude;
    private String destinationLatitude;
    private String destinationLongitude;

    private Callback callback;

    @Inject
    RouteDataInteractorImpl(Executor executor, MainThread mainThread, FleetRestAPI fleetRestAPI) {
        super(executor, mainThread);
        this.fleetRestAPI = fleetRestAPI;
    }

    @Override
    public void execute(String originLatitude, String originLongitude, String destinationLatitude, String destinationLongitude, Callback callback) {
        this.originLatitude = originLatitude;
        this.originLongitude = originLongitude;
        this.destinationLatitude = destinationLatitude;
        this.destinationLongitude = destinationLongitude;

        this.callback = callback;
        this.executor.run(this);
    }

    @Override
    public void run() {
        // The token comes from Preferences at the moment run executes, and the coordinates go out
        // as origin latitude, origin longitude, destination latitude, destination longitude.
        fleetRestAPI.calculateRouteData(Preferences.getBasicAuth64Token(), originLatitude, originLongitude, destinationLatitude, destinationLongitude)
                .enqueue(new RestCallback<Route>(callback) {
                    @Override
                    public void onResponse(Call<Route> call, Response<Route> response) {
                        super.onResponse(call, response);
                        // Any other status or a null body ends here without calling
                        // onRouteDataCalculated.
                        if (response.code() == 200 && response.body() != null)
                            notifyRouteDataCalculated(response.body());

                    }

                    @Override
                    public void onFailure(Call<Route> call, Throwable t) {
                        super.onFailure(call, t);
                    }
                });
    }

    private void notifyRouteDataCalculated(final Route routeData) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onRouteDataCalculated(routeData);
            }
        });
    }
}

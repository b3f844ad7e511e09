/*
 * Declares the contract for computing a route between two points given as strings, each as
 * latitude then longitude, unlike the fleet lookup's longitude-first order; the Route arrives
 * through onRouteDataCalculated.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.fleet;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.fleet.Route;

public interface RouteDataInteractor extends Interactor {
    void execute(String originLatitude, String originLongitude, String destinationLatitude, String destinationLongitude, Callback callback);

    interface Callback extends RestResponseCallback {
        void onRouteDataCalculated(Route routeData);
    }
}

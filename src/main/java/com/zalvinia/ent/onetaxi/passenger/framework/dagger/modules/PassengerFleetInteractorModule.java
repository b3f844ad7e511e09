/*
 * Binds the three fleet-related interactor interfaces, for available fleets, ride offers and route
 * data, each to its Impl class. Consumers inject only the interface. None of these bindings is
 * scoped in this module, so whether instances are shared depends on each Impl's own binding.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.dagger.modules;

import com.zalvinia.ent.onetaxi.passenger.executor.fleet.AvailableFleetsInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.RideOfferInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.RouteDataInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.impl.AvailableFleetsInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.impl.RideOfferInteractorImpl;
import com.zalvinia.ent.onetaxi.passenger.executor.fleet.impl.RouteDataInteractorImpl;

import dagger.Provides;

@dagger.Module
public class PassengerFleetInteractorModule {

    /**
     * Returns the injected Impl as is; only its declared type narrows to the interface.
     */
    @Provides
    AvailableFleetsInteractor providesAvailableFleetsInteractor(AvailableFleetsInteractorImpl interactor){
        return interactor;
    }

    /**
     * Follows the same pass-through pattern as the binding above, for ride offers.
     */
    @Provides
    RideOfferInteractor providesRideOfferInteractor(RideOfferInteractorImpl interactor){
        return interactor;
    }

    /**
     * Same pass-through for route data; replacing the Impl means changing only this parameter
     * type.
     */
    @Provides
    RouteDataInteractor providesRouteDataInteractor(RouteDataInteractorImpl interactor){
        return interactor;
    }

}

/*
 * Retrofit interface for fleet availability, route data and ride offers around given coordinates.
 * Coordinates travel as strings in query parameters, and each call carries the caller's
 * Authorization header.
 */
package com.zalvinia.ent.onetaxi.core.rest.api.fleet;

import com.zalvinia.ent.onetaxi.core.rest.model.fleet.AvailableFleets;
import com.zalvinia.ent.onetaxi.core.rest.model.fleet.Fleet;
import com.zalvinia.ent.onetaxi.core.rest.model.fleet.Route;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOffer;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOfferRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FleetRestAPI {

    /**
     * Marked deprecated; getAvailableInPoint takes the same arguments and returns an
     * AvailableFleets wrapper instead of a plain list.
     */
    @Deprecated
    @GET("fleet/get-available-in")
    Call<List<Fleet>> getAvailableIn(@Header("Authorization") String authorization, @Query("longitude") String longitude, @Query("latitude") String latitude);

    @GET("fleet/get-available-in-point")
    Call<AvailableFleets> getAvailableInPoint(@Header("Authorization") String authorization, @Query("longitude") String longitude, @Query("latitude") String latitude);

    /**
     * Origin and destination each need both coordinates, given latitude first. This is unlike the
     * availability calls, which take longitude first, so arguments are easy to swap.
     */
    @GET("fleet/calculate-route-data")
    Call<Route> calculateRouteData(@Header("Authorization") String authorization, @Query("originLatitude") String originLatitude,
                                   @Query("originLongitude") String originLongitude,
                                   @Query("destinationLatitude") String destinationLatitude,
                                   @Query("destinationLongitude") String destinationLongitude);

    /**
     * The offer request is sent as the POST body rather than as query parameters.
     */
    @POST("fleet/get-ride-offer")
    Call<RideOffer> getRideOffer(@Header("Authorization") String authorization,
                                 @Body RideOfferRequest rideOfferRequest
    );
}

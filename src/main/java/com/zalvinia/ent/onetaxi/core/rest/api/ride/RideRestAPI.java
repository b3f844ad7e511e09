/*
 * Declares the Retrofit calls for ride requests and rides: booking, accepting, declining and
 * aborting requests, then starting, paying, completing, rating and tipping rides, plus position
 * and origin updates. Several state changes PUT a RideUpdate body and return the updated Ride,
 * while the Void calls leave only the HTTP status to check. Each call sends the caller's
 * Authorization string as given.
 */
package com.zalvinia.ent.onetaxi.core.rest.api.ride;

import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOffer;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.AbortPreorderRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.AbortRide;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.AbortRideRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.AddTip;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.CreateRide;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.RateRide;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.RideFeedback;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.RideSetRemind;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.RideUpdate;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.UpdateRideOrigin;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RideRestAPI {

  /**
   * Booking posts a RideOffer and returns a RideRequest, not a Ride; a Ride is returned by
   * acceptRequest.
   */
  @POST("ride/book")
  Call<RideRequest> bookRide(@Header("Authorization") String authHeader, @Body RideOffer rideOffer);

  @PUT("request/abort")
  Call<Void> abortRequest(@Header("Authorization") String authHeader, @Body AbortRideRequest abortRideRequestRequest);

  @GET("request/current")
  Call<RideRequest> getCurrentRequest(@Header("Authorization") String authHeader);

  @GET("request/last-notified")
  Call<RideRequest> getLastNotifiedRequest(@Header("Authorization") String authHeader);

  @GET("ride/current")
  Call<Ride> getCurrentRide(@Header("Authorization") String authHeader);

  @PUT("ride/abort")
  Call<Void> abortRide(@Header("Authorization") String authHeader, @Body AbortRide abortRide);

  @PUT("ride/pay")
  Call<Ride> payRide(@Header("Authorization") String authHeader, @Body RideUpdate rideUpdate);

  @PUT("ride/set-remind")
  Call<Void> setRemind(@Header("Authorization") String authHeader, @Body RideSetRemind request);

  /**
   * The ride id goes in the path and the rating in the body, and the response body is discarded.
   */
  @POST("ride/rate/{rideId}")
  Call<Void> rateRide(@Header("Authorization") String authHeader, @Path("rideId") String id, @Body RateRide rateRide);

  @POST("ride/tip/{rideId}")
  Call<Void> sendRideTip(@Header("Authorization") String authHeader, @Path("rideId") String id, @Body AddTip addTip);

  @GET("ride/last-ride-feedback")
  Call<RideFeedback> getLastRideFeedback(@Header("Authorization") String authHeader);

  @POST("request/accept")
  Call<Ride> acceptRequest(@Header("Authorization") String authHeader, @Body CreateRide createRide);

  /**
   * Unlike the other request calls, the request id travels as a query parameter on a bodyless PUT.
   */
  @PUT("request/decline")
  Call<Void> declineRequest(@Header("Authorization") String authHeader, @Query("rideRequestId") String rideRequestId);

  @PUT("ride/start")
  Call<Ride> startRide(@Header("Authorization") String authHeader, @Body RideUpdate rideUpdate);

  @PUT("ride/complete")
  Call<Ride> completeRide(@Header("Authorization") String authHeader, @Body RideUpdate rideUpdate);

  /**
   * Returns Void, so unlike startRide or completeRide no updated Ride comes back.
   */
  @PUT("ride/update-position")
  Call<Void> updateRidePosition(@Header("Authorization") String authHeader,
      @Body RideUpdate rideUpdate);

  @POST("ride/update-origin-address")
  Call<Void> updateOriginAddress(@Header("Authorization") String authHeader,
      @Body UpdateRideOrigin updateRideOrigin);

  /**
   * Uses PUT like abortRequest and abortRide, with its own AbortPreorderRequest body.
   */
  @PUT("preorder/abort")
  Call<Void> abortPreorder(@Header("Authorization") String authHeader,
      @Body AbortPreorderRequest abortPreorderRequest);

  /**
   * Generic form of the ride/{operation} PUTs: passing "start" as rideOperation sends the same
   * request as startRide, and "complete" the same as completeRide.
   */
  @PUT("ride/{operation}")
  Call<Ride> updateRideStatus(@Header("Authorization") String authHeader,
      @Path("operation") String rideOperation,
      @Body RideUpdate rideUpdate);

}

/*
 * Declares Retrofit calls for preordered rides: two GETs that return lists of PreorderedRide, and
 * POSTs that accept, decline or acknowledge a preorder with a JSON request body. Every call sends
 * the caller's Authorization string as given, so the caller must supply it fully formatted.
 */
package com.zalvinia.ent.onetaxi.core.rest.api.preorder;

import com.zalvinia.ent.onetaxi.core.rest.model.preorder.DriverAccepted;
import com.zalvinia.ent.onetaxi.core.rest.model.preorder.DriverDeclined;
import com.zalvinia.ent.onetaxi.core.rest.model.preorder.PreorderAcknowledged;
import com.zalvinia.ent.onetaxi.core.rest.model.preorder.PreorderedRide;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PreorderRestAPI {

  /**
   * Even a lookup by a single id is parsed as a list of PreorderedRide; the id fills the
   * preorder/{id} path segment.
   */
  @GET("preorder/{id}")
  Call<List<PreorderedRide>> getPreorderById(@Header("Authorization") String authHeader,
      @Path("id") String rideId);

  @GET("preorder/list")
  Call<List<PreorderedRide>> getPreorderList(@Header("Authorization") String authHeader);

  @POST("preorder-request/accept")
  Call<PreorderedRide> acceptPreorderRequest(@Header("Authorization") String authHeader,
      @Body DriverAccepted request);

  /**
   * Call<Void> drops the response body, so only the HTTP status tells whether the acknowledgement
   * succeeded.
   */
  @POST("preorder/acknowledge")
  Call<Void> acknowledgePreorder(@Header("Authorization") String authHeader, @Body PreorderAcknowledged request);

  @POST("preorder-request/decline")
  Call<Void> declinePreorderRequest(@Header("Authorization") String authHeader,
      @Body DriverDeclined request);

}

/*
 * Declares two POST calls that exchange a JWT and a device id for a Token. Both values travel as
 * query parameters alongside the Authorization header, and the calls differ only in the final path
 * segment, sob or tcs.
 */
package com.zalvinia.ent.onetaxi.core.rest.api.profile;

import com.zalvinia.ent.onetaxi.core.rest.model.user.Token;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ExternalUserRestAPI {

  @POST("user/connect/sob")
  Call<Token> connectSob(@Header("Authorization") String authHeader, @Query("jwt") String jwt, @Query("device_id") String deviceId);

  @POST("user/connect/tcs")
  Call<Token> connectTcs(@Header("Authorization") String authHeader, @Query("jwt") String jwt, @Query("device_id") String deviceId);

}

/*
 * Declares one Retrofit GET on the relative path json that sends input, location, radius and key
 * as query parameters and parses the reply into a JsonPlace.
 */
package com.zalvinia.ent.onetaxi.core.rest.api.places;

import com.zalvinia.ent.onetaxi.core.rest.model.places.JsonPlace;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlacesRestAPI {

  @GET("json")
  Call<JsonPlace> getPlacesAsJson(@Query("input") String input,
      @Query("location") String location,
      @Query("radius") Long radius, @Query("key") String key);

}

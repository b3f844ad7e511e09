/*
 * Declares calls to list available vehicles and to board or leave one as a driver. Boarding and
 * deboarding both PUT a DriverUpdate body, return no content and differ only in their path.
 */
package com.zalvinia.ent.onetaxi.core.rest.api.vehicle;

import com.zalvinia.ent.onetaxi.core.rest.model.driver.DriverUpdate;
import com.zalvinia.ent.onetaxi.core.rest.model.vehicle.Vehicle;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;

public interface VehicleRestApi {

  @GET("vehicle/list")
  Call<List<Vehicle>> getAvailableVehicles(@Header("Authorization") String authHeader);

  @PUT("driver/board-vehicle")
  Call<Void> setVehicleBoard(@Header("Authorization") String authHeader, @Body DriverUpdate request);

  @PUT("driver/deboard-vehicle")
  Call<Void> unsetVehicleBoard(@Header("Authorization") String authHeader, @Body DriverUpdate request);

}

/*
 * Retrofit interface for driver-side calls: profile, statistics, ride history, fleet map, status
 * and position updates, and document upload. Each method takes the Authorization header from the
 * caller and returns an unexecuted Call.
 */
package com.zalvinia.ent.onetaxi.core.rest.api.driver;

import com.zalvinia.ent.onetaxi.core.rest.model.driver.Document;
import com.zalvinia.ent.onetaxi.core.rest.model.driver.DocumentManagement;
import com.zalvinia.ent.onetaxi.core.rest.model.driver.Driver;
import com.zalvinia.ent.onetaxi.core.rest.model.driver.DriverProfile;
import com.zalvinia.ent.onetaxi.core.rest.model.driver.DriverRatingStatistics;
import com.zalvinia.ent.onetaxi.core.rest.model.driver.DriverRide;
import com.zalvinia.ent.onetaxi.core.rest.model.driver.DriverStatistics;
import com.zalvinia.ent.onetaxi.core.rest.model.driver.DriverUpdate;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface DriverRestAPI {

    @GET("driver/profile")
    Call<DriverProfile> getProfile(@Header("Authorization") String authorization);

    /**
     * driverId and dateRange become query parameters; the int dateRange is sent as its decimal
     * text.
     */
    @GET("driver/statistics")
    Call<DriverStatistics> getDriverStatistics(@Header("Authorization") String authorization,
                                               @Query("driverId") String driverId,
                                               @Query("dateRange") int dateRange);

    /**
     * Takes the same parameters as getDriverStatistics but uses a different path and returns a
     * DriverRatingStatistics result.
     */
    @GET("driver/get-statistics")
    Call<DriverRatingStatistics> getDriverRatingsStatistics(@Header("Authorization") String authorization,
                                                            @Query("driverId") String driverId,
                                                            @Query("dateRange") int dateRange);

    @GET("driver/ride/list")
    Call<List<DriverRide>> getRideList(@Header("Authorization") String authorization);

    @GET("driver/fleet/map")
    Call<List<Driver>> getDriverFleet(@Header("Authorization") String authorization);

    /**
     * Status and position updates share the DriverUpdate body type, and both PUT with no response
     * body; they differ only in path.
     */
    @PUT("driver/update-status")
    Call<Void> updateDriverStatus(@Header("Authorization") String authorization,
                                  @Body DriverUpdate driverUpdate);

    @PUT("driver/update-position")
    Call<Void> updateDriverPosition(@Header("Authorization") String authorization,
                                    @Body DriverUpdate driverUpdate);

    /**
     * The edited profile goes in the body, and the stored profile is returned.
     */
    @PUT("driver/profile")
    Call<DriverProfile> putProfile(@Header("Authorization") String authorization,
                                   @Body DriverProfile driverProfile);

    /**
     * Posts a DocumentManagement body and gets back the resulting list of Document entries.
     */
    @POST("driver/upload-documents")
    Call<List<Document>> uploadDocuments(@Header("Authorization") String authorization,
                                         @Body DocumentManagement documentManagement);
}

/*
 * Retrofit interface for the customer account: profile read and update, ride history, credit cards
 * and promotion vouchers. Every method takes the Authorization header value from the caller. Each
 * returns a Call that does nothing until it is executed or enqueued, so callers choose between a
 * synchronous and an asynchronous request.
 */
package com.zalvinia.ent.onetaxi.core.rest.api.customer;

import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CustomerProfile;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide;
import com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CustomerRestAPI {

    @GET("customer/profile")
    Call<CustomerProfile> getProfile(@Header("Authorization") String authorization);

    @GET("customer/ride/list")
    Call<List<CustomerRide>> getRideList(@Header("Authorization") String authorization);

    /**
     * The updated profile is sent as the body, and the server's version of the profile comes back
     * as the result.
     */
    @PUT("customer/profile")
    Call<CustomerProfile> putProfile(@Header("Authorization") String authorization,
                                     @Body CustomerProfile customerProfile);

    @PUT("customer/profile/add-credit-card")
    Call<CreditCard> putAddCreditCard(@Header("Authorization") String authorization,
                                      @Body CreditCard creditCard);

    /**
     * Sent as a POST carrying only the creditCardId query parameter and no body; the Void result
     * leaves the status code as the only outcome to check.
     */
    @POST("customer/profile/remove-credit-card")
    Call<Void> putRemoveCreditCard(@Header("Authorization") String authorization,
                                   @Query("creditCardId") String creditCardId);

    @GET("customer/promotion/get-promotions")
    Call<List<Voucher>> getPromotionVouchers(@Header("Authorization") String authorization);

    /**
     * The code fills the path template, so Retrofit URL-encodes it as a single path segment before
     * sending.
     */
    @POST("customer/promotion/assign-code/{code}")
    Call<Void> assignCode(@Header("Authorization") String authorization,
                          @Path("code") String code);

    @GET("customer/profile/get-credit-cards")
    Call<List<CreditCard>> getCreditCardList(@Header("Authorization") String authorization);

    /**
     * Like card removal, this posts only the creditCardId query parameter with no body, and
     * callers learn the outcome from the status code alone.
     */
    @POST("customer/profile/default-credit-card")
    Call<Void> defaultCreditCard(@Header("Authorization") String authorization,
                                 @Query("creditCardId") String creditCardId);
}

/*
 * Retrofit interface for payment PINs. It looks one up by placing the pin in the path, creates one
 * from a CreatePaymentPinRequest, or pays with a PayWithPinRequest, whose Void result leaves only
 * the status code to check.
 */
package com.zalvinia.ent.onetaxi.core.rest.api.paypin;

import com.zalvinia.ent.onetaxi.core.rest.model.paypin.PaymentPin;
import com.zalvinia.ent.onetaxi.core.rest.model.paypin.request.CreatePaymentPinRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.paypin.request.PayWithPinRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PaymentPinRestAPI {

    /**
     * The pin fills a path segment, so Retrofit URL-encodes it before sending.
     */
    @GET("payment-pin/{pin}")
    Call<PaymentPin> getPaymentPin(@Header("Authorization") String authorization, @Path("pin") String pin);

    @POST("payment-pin/create")
    Call<PaymentPin> createPaymentPin(@Header("Authorization") String authorization,
                                      @Body CreatePaymentPinRequest createPaymentPinRequest);

    @POST("payment-pin")
    Call<Void> payWithPin(@Header("Authorization") String authorization,
                          @Body PayWithPinRequest payWithPinRequest);
}

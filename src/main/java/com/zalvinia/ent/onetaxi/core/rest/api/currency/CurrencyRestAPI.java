/*
 * Retrofit interface that fetches the currency list with a GET, authorized by the Authorization
 * header value the caller supplies.
 */
package com.zalvinia.ent.onetaxi.core.rest.api.currency;

import com.zalvinia.ent.onetaxi.core.rest.model.offer.Currency;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface CurrencyRestAPI {

    @GET("currency/list")
    Call<List<Currency>> getCurrencyList(@Header("Authorization") String authorization);
}

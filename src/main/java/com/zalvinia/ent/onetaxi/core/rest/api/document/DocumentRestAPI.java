/*
 * Downloads a document by id as a raw ResponseBody, leaving the caller to read and close the
 * stream.
 */
package com.zalvinia.ent.onetaxi.core.rest.api.document;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface DocumentRestAPI {

    @GET("document/download/{documentId}")
    Call<ResponseBody> getDocument(@Header("Authorization") String authorization, @Path("documentId") String documentId);
}

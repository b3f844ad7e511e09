/*
 * Declares Retrofit calls to upload, create, delete and download pictures, each authorized by the
 * caller's header string. Uploads and creates send a Picture as the serialized request body and
 * get a Picture back, while delete returns no content.
 */
package com.zalvinia.ent.onetaxi.core.rest.api.profile;

import com.zalvinia.ent.onetaxi.core.rest.model.user.Picture;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PictureRestAPI {

  @POST("picture")
  Call<Picture> uploadPicture(@Header("Authorization") String authHeader,
      @Body Picture base64Picture);

  @POST("picture/create")
  Call<Picture> createPicture(@Header("Authorization") String authHeader,
      @Body Picture base64Picture);

  @DELETE("picture/{pictureId}")
  Call<Void> deletePicture(@Header("Authorization") String authHeader,
      @Path("pictureId") String pictureId);

  /**
   * The ResponseBody is passed through raw rather than converted, so the caller must read and
   * close it to release the connection.
   */
  @GET("picture/download/{pictureId}")
  Call<ResponseBody> downloadPicture(@Header("Authorization") String authHeader,
      @Path("pictureId") String pictureId);

}

/*
 * Declares the user account calls: three form-encoded token requests, plus JSON or path-based
 * calls for registration, password handling and messaging. The token requests take their full URL
 * from the caller through @Url, so they can target a host other than the Retrofit base URL, while
 * the rest use paths relative to it. Each call sends the caller's Authorization string unchanged.
 */
package com.zalvinia.ent.onetaxi.core.rest.api.profile;

import com.zalvinia.ent.onetaxi.core.rest.model.user.ChangePassword;
import com.zalvinia.ent.onetaxi.core.rest.model.user.ForgotPassword;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Register;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Token;
import com.zalvinia.ent.onetaxi.core.rest.model.user.User;
import com.zalvinia.ent.onetaxi.core.rest.model.user.UserMessage;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface UserRestAPI {
  @Headers("Content-Type: application/x-www-form-urlencoded")
  @FormUrlEncoded
  @POST()
  Call<Token> getToken(@Url String currentTokenUrl,
      @Header("Authorization") String authHeader,
      @Field("target_api") String targetApi,
      @Field("grant_type") String grantType,
      @Field("UserName") String username,
      @Field("Password") String password,
      @Field("device_id") String deviceId);

  /**
   * Same form-encoded shape as getToken, but it sends a refresh_token instead of credentials and
   * has no target_api field.
   */
  @Headers("Content-Type: application/x-www-form-urlencoded")
  @FormUrlEncoded
  @POST()
  Call<Token> getRefreshToken(@Url String refreshTokenUrl,
      @Header("Authorization") String authHeader,
      @Field("grant_type") String grantType,
      @Field("refresh_token") String refreshToken,
      @Field("device_id") String deviceId);

  /**
   * The Facebook access token travels in the fb_token form field.
   */
  @Headers("Content-Type: application/x-www-form-urlencoded")
  @FormUrlEncoded
  @POST()
  Call<Token> getFacebookToken(@Url String fbTokenUrl,
      @Header("Authorization") String authHeader,
      @Field("grant_type") String grantType,
      @Field("fb_token") String fbToken,
      @Field("device_id") String deviceId);

  /**
   * The email becomes a path segment, which Retrofit percent-encodes, and the reply is parsed as a
   * Boolean.
   */
  @GET("user/is-email-unique/{email}")
  Call<Boolean> isEmailUnique(@Header("Authorization") String authHeader, @Path("email") String email);

  /**
   * The role string fills the path segment, so this one method registers a user under whatever
   * role the caller names.
   */
  @POST("user/{role}")
  Call<User> registerUser(@Header("Authorization") String authHeader,
      @Path("role") String role, @Body Register registerRequest);

  @POST("user/forgot-password")
  Call<Void> forgotPassword(@Header("Authorization") String authHeader, @Body ForgotPassword forgotPassword);

  /**
   * Sends no body; the user is identified only by the userId path segment.
   */
  @POST("user/reset-password/{userId}")
  Call<Void> resetPassword(@Header("Authorization") String authHeader, @Path("userId") String userId);

  @POST("user/change-password")
  Call<Void> changePassword(@Header("Authorization") String authHeader, @Body ChangePassword changePasswordRequest);

  /**
   * messageDriver, messageCustomer and messageUser all send a UserMessage body and differ only in
   * their path.
   */
  @POST("user/message-driver")
  Call<Void> messageDriver(@Header("Authorization") String authHeader, @Body UserMessage request);

  @POST("user/message-customer")
  Call<Void> messageCustomer(@Header("Authorization") String authHeader, @Body UserMessage request);

  @POST("user/message")
  Call<Void> messageUser(@Header("Authorization") String authHeader, @Body UserMessage request);

}

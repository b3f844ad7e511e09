/*
 * Retrofit interface that posts device data to the backend. One call sends a MobileDevice body to
 * register the device, the other a RegisterPushToken body to register the push token. Each carries
 * the caller's Authorization header and expects no response body.
 */
package com.zalvinia.ent.onetaxi.core.rest.api.device;

import com.zalvinia.ent.onetaxi.core.rest.model.device.MobileDevice;
import com.zalvinia.ent.onetaxi.core.rest.model.device.RegisterPushToken;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DeviceRestAPI {

    @POST("mobile-device/register-device")
    Call<Void> registerDevice(@Header("Authorization") String authorization,
                              @Body MobileDevice mobileDevice);

    @POST("mobile-device/register-push-token")
    Call<Void> registerPush(@Header("Authorization") String authorization,
                            @Body RegisterPushToken body);
}

/*
 * Sends a push token to the device push endpoint, authorized by a bearer token the caller
 * supplies, and records in Preferences whether the app is push-registered. execute stores the
 * token, bearer token and callback in fields and passes the interactor to the executor, whose run
 * reads them. Each response or failure rewrites the flag. When the sent push token is empty,
 * onLogoutPushToken is called after any HTTP response, even one with an error status.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.device.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.common.device.RegisterPushTokenInteractor;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.device.DeviceRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.device.RegisterPushToken;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The register push token interactor handles the communication with the device push token api.
 */
public class RegisterPushTokenInteractorImpl extends BaseInteractor implements RegisterPushTokenInteractor {

	private RegisterPushTokenInteractor.Callback callback;

	/**
	 * Both fields are read by run, and registerPushToken is read again inside the response
	 * callback. An execute issued before an earlier response arrives therefore changes what that
	 * earlier response checks.
	 */
	private RegisterPushToken registerPushToken;
	private String bearerAuthToken;

	private DeviceRestAPI deviceRestAPI;

	@Inject
	RegisterPushTokenInteractorImpl(Executor executor, MainThread mainThread, final DeviceRestAPI deviceRestAPI) {
		super(executor, mainThread);
		this.deviceRestAPI = deviceRestAPI;
	}

	@Override
	public void execute(RegisterPushToken registerPushToken, String bearerAuthToken, final RegisterPushTokenInteractor.Callback callback) {
		this.registerPushToken = registerPushToken;
		this.bearerAuthToken = bearerAuthToken;
		this.callback = callback;
		this.executor.run(this);
	}

	@Override
	public void run() {
		// A null or empty bearer token skips the request entirely. The push-registered flag stays
		// as it was and the callback is not called.
		if (StringUtils.isNotEmpty(bearerAuthToken)) {
			deviceRestAPI.registerPush(bearerAuthToken, registerPushToken).enqueue(new RestCallback<Void>(this.callback) {
				@Override
				public void onResponse(Call<Void> call, Response<Void> response) {
					super.onResponse(call, response);

					// Save whether the app is pushToken registered
					Preferences.setPushRegister(response.isSuccessful());

					// If empty logout
					if (registerPushToken.getPushToken().isEmpty()) {
						// The flag has already been written by this point, so a listener reacting
						// to the logout sees the updated value.
						callback.onLogoutPushToken();
					}
				}

				@Override
				public void onFailure(Call<Void> call, Throwable t) {
					super.onFailure(call, t);

					// Save that the app is pushToken NOT registered
					Preferences.setPushRegister(false);
				}
			});
		}
	}
}

/*
 * Sends the description of the current mobile device to the device REST endpoint and records in
 * DevicePreferences whether registration succeeded. execute stores the device and callback in
 * fields and hands the interactor to the executor, whose run sends them with the Basic token from
 * Preferences. Callback declares no method of its own, so this class reports the outcome only as
 * the stored flag. The callback is handed to RestCallback and nowhere else.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.device.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.common.device.RegisterDeviceInteractor;
import com.zalvinia.ent.onetaxi.core.framework.preferences.DevicePreferences;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.device.DeviceRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.device.MobileDevice;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The register device interactor handles the communication with the device api and send all information about the current device.
 */
public class RegisterDeviceInteractorImpl extends BaseInteractor implements RegisterDeviceInteractor {

	private RegisterDeviceInteractor.Callback callback;

	/**
	 * Read by run, so execute must set it before the executor runs the interactor; a later execute
	 * overwrites it.
	 */
	private MobileDevice mobileDevice;

	private DeviceRestAPI deviceRestAPI;

	@Inject
	RegisterDeviceInteractorImpl(Executor executor, MainThread mainThread, final DeviceRestAPI deviceRestAPI) {
		super(executor, mainThread);
		this.deviceRestAPI = deviceRestAPI;
	}

	@Override
	public void execute(MobileDevice mobileDevice, final Callback callback) {
		this.mobileDevice = mobileDevice;
		this.callback = callback;
		this.executor.run(this);
	}

	@Override
	public void run() {
		// The Basic token is read when run executes, not when execute is called, and it is sent
		// without an emptiness check.
		deviceRestAPI.registerDevice(Preferences.getBasicAuth64Token(), mobileDevice).enqueue(new RestCallback<Void>(this.callback) {
			@Override
			public void onResponse(Call<Void> call, Response<Void> response) {
				super.onResponse(call, response);
				// Only a successful status marks the device registered; an error status or a
				// transport failure clears the flag.
				DevicePreferences.setDeviceRegistered(response.isSuccessful());
			}

			@Override
			public void onFailure(Call<Void> call, Throwable t) {
				super.onFailure(call,t);
				DevicePreferences.setDeviceRegistered(false);
			}
		});
	}
}

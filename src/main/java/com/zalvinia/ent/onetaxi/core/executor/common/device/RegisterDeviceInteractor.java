package com.zalvinia.ent.onetaxi.core.executor.common.device;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.device.MobileDevice;

/**
 * This class communicates with the device api.
 * Sends all information about the current mobile device which is using the app.
 */
public interface RegisterDeviceInteractor extends Interactor {

	/**
	 * Adds no methods; results arrive only through the inherited rest response callback methods.
	 */
	interface Callback extends RestResponseCallback {

	}

	/**
	 * Communicates with the device api and sends all information about the device.
	 *
	 * @param callback the result of the interactor call
	 */
	void execute(MobileDevice mobileDevice, final Callback callback);
}

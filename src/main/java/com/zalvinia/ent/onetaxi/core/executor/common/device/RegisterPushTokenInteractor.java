package com.zalvinia.ent.onetaxi.core.executor.common.device;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.device.RegisterPushToken;

/**
 * The RegisterPushTokenInteractor class.
 * Interface of the register push token interactor, which communicates with the device push token api
 */
public interface RegisterPushTokenInteractor extends Interactor {

	/**
	 * Callback for push token registration; failures arrive through the inherited rest response
	 * methods.
	 */
	interface Callback extends RestResponseCallback {
		/**
		 * Returns, that the push token will be logged out on success.
		 */
		void onLogoutPushToken();
	}

	/**
	 * Communicates with the the device push token api. Sends the push token, authorized by the given bearer token.
	 * An empty push token logs the push token out.
	 *
	 * @param callback the result of the interactor call
	 */
	void execute(RegisterPushToken registerPushToken, String bearerAuthToken, final RegisterPushTokenInteractor.Callback callback);
}

package com.zalvinia.ent.onetaxi.core.executor.common.currency;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.RestResponseCallback;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.Currency;

import java.util.List;

/**
 * The GetCurrencyListInteractor class.
 * Interface of the get currency list interactor, which communicates with the common currency api
 */
public interface GetCurrencyListInteractor extends Interactor {

	/**
	 * Receives the fetched currencies; failures arrive through the inherited rest response
	 * callback methods.
	 */
	interface Callback extends RestResponseCallback {
		/**
		 * Called on the main thread with the response body as returned by the api.
		 */
		void onGetCurrencyListSuccess(List<Currency> currencyList);
	}

	/**
	 * Communicates with the common currency api.
	 * Get all available currency as list.
	 *
	 * @param callback the result of the interactor call
	 */
	void execute(final Callback callback);
}

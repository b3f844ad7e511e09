/*
 * Fetches the available currencies from the currency REST endpoint and hands them to a caller's
 * callback through the main thread. execute stores the callback in a field and passes the
 * interactor to the injected executor, which calls run. run sends the Basic token from Preferences
 * and enqueues the call. A status 200 response goes through notifyGetCurrencyListSuccess, which
 * posts the listener call to mainThread.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.currency.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.common.currency.GetCurrencyListInteractor;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.currency.CurrencyRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.Currency;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The get currency list interactor handles the communication with the common currency list api and fetches all available currencies.
 */
public class GetCurrencyListInteractorImpl extends BaseInteractor implements GetCurrencyListInteractor {

	/**
	 * Set by each execute but read only when the posted Runnable runs, so a second execute before
	 * the first response arrives makes that response reach the newer callback.
	 */
	private GetCurrencyListInteractor.Callback callback;

	private CurrencyRestAPI currencyRestApi;

	@Inject
	public GetCurrencyListInteractorImpl(Executor executor, MainThread mainThread, final CurrencyRestAPI currencyRestApi) {
		super(executor, mainThread);
		this.currencyRestApi = currencyRestApi;
	}

	@Override
	public void execute(final GetCurrencyListInteractor.Callback callback) {
		this.callback = callback;
		this.executor.run(this);
	}

	@Override
	public void run() {
		// With no stored Basic token, no request is made and this class never calls the callback.
		if (StringUtils.isEmpty(Preferences.getBasicAuth64Token())) {
			return;
		}

		currencyRestApi.getCurrencyList(Preferences.getBasicAuth64Token()).enqueue(new RestCallback<List<Currency>>(this.callback) {
			@Override
			public void onResponse(Call<List<Currency>> call, Response<List<Currency>> response) {
				super.onResponse(call, response);

				// Only exactly 200 counts as success here; a 204 or other 2xx status reaches
				// super.onResponse but produces no onGetCurrencyListSuccess call.
				if (response.code() == 200) {
					notifyGetCurrencyListSuccess(response.body());
				}
			}

			@Override
			public void onFailure(Call<List<Currency>> call, Throwable t) {
				super.onFailure(call, t);
			}
		});
	}


	//region priv methods

	private void notifyGetCurrencyListSuccess(final List<Currency> currencyList) {
		// The listener runs through mainThread rather than on the thread that delivered the
		// Retrofit response.
		mainThread.post(new Runnable() {
			@Override
			public void run() {
				callback.onGetCurrencyListSuccess(currencyList);
			}
		});
	}

	//endregion
}

/*
 * Sends a PayWithPinRequest over PaymentPinRestAPI and tells a PayWithPinInteractor.Callback when
 * it succeeds. execute stores the request and callback in fields and passes this interactor to the
 * executor. run reads them, checks for a stored bearer token and enqueues the call. The response
 * has no body, so a 200 status alone triggers onPayWithPinSuccess, posted through mainThread.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.paypin.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.paypin.PaymentPinRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.paypin.request.PayWithPinRequest;
import com.zalvinia.ent.onetaxi.passenger.executor.paypin.PayWithPinInteractor;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class PayWithPinInteractorImpl extends BaseInteractor implements PayWithPinInteractor{

    private PaymentPinRestAPI paymentPinRestApi;
    private PayWithPinInteractor.Callback callback;
    private PayWithPinRequest payWithPinRequest;

    @Inject
    public PayWithPinInteractorImpl(Executor executor, MainThread mainThread, PaymentPinRestAPI paymentPinRestApi) {
        super(executor, mainThread);
        this.paymentPinRestApi = paymentPinRestApi;
    }

    @Override
    public void execute(PayWithPinRequest payWithPinRequest, Callback callback) {
        // Only the latest request and callback are kept, and run sends whatever these fields hold
        // when it is invoked.
        this.payWithPinRequest = payWithPinRequest;
        this.callback = callback;
        this.executor.run(this);
    }

    @Override
    public void run() {
        // An empty or null bearer token ends run with no network call and no callback, so the
        // caller sees neither success nor failure.
        if(StringUtils.isEmpty(Preferences.getBearerAuthToken()))
            return;

        paymentPinRestApi.payWithPin(Preferences.getBearerAuthToken(), payWithPinRequest).enqueue(new RestCallback<Void>(callback) {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                super.onResponse(call, response);
                // The base RestCallback sees every response first, and success is reported only
                // for status 200.
                if(response.code() == 200) {
                    PayWithPinInteractorImpl.this.notifyPayWithPinSuccess();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    private void notifyPayWithPinSuccess(){
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onPayWithPinSuccess();
            }
        });
    }

}

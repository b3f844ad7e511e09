/*
 * Fetches a PaymentPin for a given pin over PaymentPinRestAPI and hands it to a
 * GetPaymentPinInteractor.Callback. execute stores the pin and callback in fields and passes this
 * interactor to the executor. run then reads those fields, checks for a stored bearer token and
 * enqueues the request. A 200 response reaches the callback through a Runnable posted on
 * mainThread.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.paypin.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.paypin.PaymentPinRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.paypin.PaymentPin;
import com.zalvinia.ent.onetaxi.passenger.executor.paypin.GetPaymentPinInteractor;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class GetPaymentPinInteractorImpl extends BaseInteractor implements GetPaymentPinInteractor{

    private PaymentPinRestAPI paymentPinRestApi;
    private GetPaymentPinInteractor.Callback callback;
    private String pin;

    @Inject
    public GetPaymentPinInteractorImpl(Executor executor, MainThread mainThread, PaymentPinRestAPI paymentPinRestApi) {
        super(executor, mainThread);
        this.paymentPinRestApi = paymentPinRestApi;
    }

    @Override
    public void execute(String pin, Callback callback) {
        // The fields hold only the latest arguments, so a second execute before run reads them
        // replaces the first pin and callback.
        this.pin = pin;
        this.callback = callback;
        this.executor.run(this);
    }

    @Override
    public void run() {
        // With an empty or null bearer token, run returns before any request is made, and the
        // callback gets no call at all.
        if(StringUtils.isEmpty(Preferences.getBearerAuthToken()))
            return;

        paymentPinRestApi.getPaymentPin(Preferences.getBearerAuthToken(), pin).enqueue(new RestCallback<PaymentPin>(callback) {
            @Override
            public void onResponse(Call<PaymentPin> call, Response<PaymentPin> response) {
                super.onResponse(call, response);
                // Only status 200 counts as success, so a code such as 201 is handled by the base
                // RestCallback alone.
                if(response.code() == 200) {
                    GetPaymentPinInteractorImpl.this.notifyGetPaymentPinSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<PaymentPin> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    private void notifyGetPaymentPinSuccess(final PaymentPin paymentPin){
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onGetPaymentPinSuccess(paymentPin);
            }
        });
    }

}

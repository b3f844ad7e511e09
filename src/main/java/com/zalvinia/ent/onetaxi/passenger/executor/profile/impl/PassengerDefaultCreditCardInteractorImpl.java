/*
 * Sends the request that makes the card with a given id the passenger's default, away from the
 * calling thread. execute stores the id and callback in fields and hands this object to the
 * executor, whose call to run reads them back, builds the request with the stored bearer token and
 * enqueues it. Only a successful response is reported to the callback, and that report is posted
 * to the main thread.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerDefaultCreditCardInteractor;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class PassengerDefaultCreditCardInteractorImpl extends BaseInteractor implements PassengerDefaultCreditCardInteractor, Interactor {

    /**
     * Set by execute and read when run fires, so each execute must come before its run; a later
     * execute on the same instance replaces both id and callback.
     */
    private String id;
    private CustomerRestAPI customerRestAPI;
    private Callback callback;


    @Inject
    PassengerDefaultCreditCardInteractorImpl(Executor executor, MainThread mainThread,
                                              CustomerRestAPI customerRestAPI) {
        super(executor, mainThread);
        this.customerRestAPI = customerRestAPI;
    }

    @Override
    public void execute(String id, Callback callback) {
        this.id = id;
        this.callback = callback;

        executor.run(this);
    }

    @Override
    public void run() {
        // With a null or empty token no request is sent, and the callback is never called.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            customerRestAPI.defaultCreditCard(Preferences.getBearerAuthToken(), id)
                    .enqueue(new RestCallback<Void>(callback) {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            super.onResponse(call, response);
                            // Any 2xx status counts as success; for other statuses this method
                            // adds nothing beyond what the RestCallback superclass does.
                            if (response.isSuccessful()) {
                               notifyDefaultCreditCardSuccess();
                            }
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            super.onFailure(call, t);
                        }
                    });
        }
    }


    private void notifyDefaultCreditCardSuccess() {

        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onDefaultCreditCardSuccess();
            }
        });
    }
}

/*
 * Uploads an edited CustomerProfile through CustomerRestAPI.putProfile and hands the profile
 * returned by the server to a callback. execute() stores the body and the callback, then passes
 * this object to the executor. run() sends the request only when a bearer token is stored. A
 * successful reply is posted to the callback through mainThread. An error reply goes to the
 * notifyFailure method inherited from BaseInteractor, together with its error body and status
 * code.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CustomerProfile;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutProfileInteractor;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class PassengerPutProfileInteractorImpl extends BaseInteractor implements PassengerPutProfileInteractor {

    private CustomerRestAPI customerRestAPI;
    /**
     * Sent as the request body; each execute call overwrites it.
     */
    private CustomerProfile body;
    private Callback callback;

    @Inject
    PassengerPutProfileInteractorImpl(Executor executor, MainThread mainThread,
                                      CustomerRestAPI customerRestAPI) {
        super(executor, mainThread);

        this.customerRestAPI = customerRestAPI;
    }

    @Override
    public void execute(CustomerProfile body, Callback callback) {
        this.body = body;
        this.callback = callback;

        executor.run(this);
    }

    @Override
    public void run() {
        // With a null or empty token no request is made and the callback hears nothing.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            customerRestAPI.putProfile(Preferences.getBearerAuthToken(), body).enqueue(new RestCallback<CustomerProfile>(callback) {
                @Override
                public void onResponse(Call<CustomerProfile> call, Response<CustomerProfile> response) {
                    super.onResponse(call, response);
                    // isSuccessful accepts any 2xx status: a 201 with a body succeeds, but a 204
                    // with no body takes the else branch, where errorBody() is null for a 2xx
                    // reply.
                    if (response.isSuccessful() && response.body() != null) {
                        notifyPutProfileSuccess(response.body());
                    } else {
                        // The outer-class qualifier makes both names resolve to the interactor's
                        // members even if RestCallback declares a notifyFailure or callback of its
                        // own.
                        PassengerPutProfileInteractorImpl.this.notifyFailure(response.errorBody(), response.code(),
                                PassengerPutProfileInteractorImpl.this.callback);
                    }
                }

                @Override
                public void onFailure(Call<CustomerProfile> call, Throwable t) {
                    // Only the base RestCallback handling runs here; this class posts nothing of
                    // its own for transport failures.
                    super.onFailure(call, t);
                }
            });
        }
    }

    /**
     * Reached only with a non-null body, so this path never hands null to onPutProfileSuccess.
     */
    private void notifyPutProfileSuccess(final CustomerProfile customerProfile) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onPutProfileSuccess(customerProfile);
            }
        });
    }
}

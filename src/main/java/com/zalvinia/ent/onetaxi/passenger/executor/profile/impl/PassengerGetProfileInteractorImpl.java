/*
 * Fetches the passenger's profile in the background and delivers it to a callback. execute stores
 * the callback and schedules this object on the executor; run then enqueues a getProfile request
 * carrying the stored bearer token. A 200 with a body posts success to the main thread, a null
 * body or a transport error posts failure, and with no token nothing happens.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CustomerProfile;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetProfileInteractor;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class PassengerGetProfileInteractorImpl extends BaseInteractor implements PassengerGetProfileInteractor {

    private CustomerRestAPI customerRestAPI;
    /**
     * Read by both notify methods when they post to the main thread, so it must be set before run;
     * another execute on this instance replaces it for pending results.
     */
    private Callback callback;

    @Inject
    PassengerGetProfileInteractorImpl(Executor executor, MainThread mainThread, CustomerRestAPI customerRestAPI) {
        super(executor, mainThread);
        this.customerRestAPI = customerRestAPI;
    }

    @Override
    public void execute(Callback callback) {
        this.callback = callback;

        executor.run(this);
    }

    @Override
    public void run() {
        // isNotEmpty is false for both null and empty tokens; in either case no request is made
        // and no callback is called.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            customerRestAPI.getProfile(Preferences.getBearerAuthToken()).enqueue(new RestCallback<CustomerProfile>(callback) {
                @Override
                public void onResponse(Call<CustomerProfile> call, Response<CustomerProfile> response) {
                    super.onResponse(call, response);

                    // The checks do not exclude each other by status: a 200 with a body yields
                    // success and any null body yields failure, while, for example, a 202 that
                    // carries a profile reaches neither callback method.
                    if (response.code() == 200 && response.body() != null) {
                        notifyGetProfileSuccess(response.body());
                    }
                    if (response.body() == null){
                        notifyGetProfileFailure();
                    }
                }

                @Override
                public void onFailure(Call<CustomerProfile> call, Throwable t) {
                    super.onFailure(call, t);
                    // Transport errors use the same posted failure as a null body, so the caller
                    // sees one failure signal without detail.
                    notifyGetProfileFailure();
                }
            });
        }
    }

    private void notifyGetProfileSuccess(final CustomerProfile customerProfile) {

        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onGetProfileSuccess(customerProfile);
            }
        });
    }

    /**
     * Posts through mainThread, so the callback runs there whether the failure came from a
     * response or from the transport.
     */
    private void notifyGetProfileFailure() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onGetProfileFailure();
            }
        });
    }
}

/*
 * Sends a promotion code to the customer REST API for the logged-in user. execute stores the code
 * and callback in fields and hands this object to the executor. run then reads those fields and
 * sends the request only when a bearer token is stored. A 200 reply posts
 * onAssignPromotionCodeSuccess through mainThread, while any other code goes to notifyFailure with
 * the error body.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.voucher.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.voucher.AssignPromotionCodeInteractor;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class AssignPromotionCodeInteractorImpl extends BaseInteractor implements AssignPromotionCodeInteractor {
    private CustomerRestAPI customerRestAPI;
    /**
     * Set by each execute call and read later in run, so a second execute before run starts
     * replaces the first call's code and callback.
     */
    private String code;
    private Callback callback;

    @Inject
    AssignPromotionCodeInteractorImpl(Executor executor, MainThread mainThread, CustomerRestAPI customerRestAPI) {
        super(executor, mainThread);
        this.customerRestAPI = customerRestAPI;
    }

    @Override
    public void execute(String code, Callback callback) {
        this.callback = callback;
        this.code = code;
        this.executor.run(this);
    }

    @Override
    public void run() {
        // With no stored token, no request is sent and the callback is not called.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            customerRestAPI.assignCode(Preferences.getBearerAuthToken(), code).enqueue(new RestCallback<Void>(callback) {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    super.onResponse(call, response);
                    // Only exactly 200 counts as success; for example, a 204 is passed to
                    // notifyFailure.
                    if (response.code() == 200) {
                        notifyAssignPromotionCodeSuccess();
                    } else {
                        notifyFailure(response.errorBody(), response.code(), callback);
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });
        }
    }

    private void notifyAssignPromotionCodeSuccess() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onAssignPromotionCodeSuccess();
            }
        });
    }
}

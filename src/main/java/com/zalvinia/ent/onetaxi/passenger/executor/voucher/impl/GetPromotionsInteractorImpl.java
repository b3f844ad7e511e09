/*
 * Fetches the current user's promotion vouchers from the customer REST API. execute stores the
 * callback in a field and hands this object to the executor. run sends the request only when a
 * bearer token is stored. When the reply is a 200 with a non-null body, run posts the voucher list
 * to onGetPromotionsSuccess through mainThread; other outcomes are handled only by the
 * RestCallback superclass calls.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.voucher.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.voucher.Voucher;
import com.zalvinia.ent.onetaxi.passenger.executor.voucher.GetPromotionsInteractor;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class GetPromotionsInteractorImpl extends BaseInteractor implements GetPromotionsInteractor {
    private CustomerRestAPI customerRestAPI;
    /**
     * Replaced by each execute call and read both in run and in the posted Runnable, so it must be
     * set before the executor runs this object.
     */
    private Callback callback;

    @Inject
    GetPromotionsInteractorImpl(Executor executor, MainThread mainThread, CustomerRestAPI customerRestAPI) {
        super(executor, mainThread);
        this.customerRestAPI = customerRestAPI;
    }

    @Override
    public void execute(Callback callback) {
        this.callback = callback;
        this.executor.run(this);
    }

    @Override
    public void run() {
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            customerRestAPI.getPromotionVouchers(Preferences.getBearerAuthToken()).enqueue(new RestCallback<List<Voucher>>(callback) {
                @Override
                public void onResponse(Call<List<Voucher>> call, Response<List<Voucher>> response) {
                    super.onResponse(call, response);
                    if (response.code() == 200) {
                        // A 200 with no body yields no callback from this method.
                        if (response.body() != null) {
                            notifyGetPromotionsSuccess(response.body());
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<Voucher>> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });
        }
    }

    /**
     * vouchers is final so the anonymous Runnable can capture it; the list reaches the callback on
     * the main thread as received.
     */
    private void notifyGetPromotionsSuccess(final List<Voucher> vouchers) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onGetPromotionsSuccess(vouchers);
            }
        });
    }
}

/*
 * Loads the info item list for one InfoItemType and reports it to a callback on the main thread.
 * execute stores the type and the callback, then hands this object to the executor. run asks
 * InfoItemRestAPI for the list keyed by the type's id and enqueues the call. Unlike the customer
 * requests in this package, it sends no bearer token and checks for none, so every run issues a
 * request.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile.impl;

import com.zalvinia.ent.onetaxi.core.common.enums.InfoItemType;
import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.rest.api.infoItem.InfoItemRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.itemInfo.InfoItem;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetInfoItemListInteractor;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class PassengerGetInfoItemListInteractorImpl extends BaseInteractor implements PassengerGetInfoItemListInteractor {

    /**
     * Read in run through getId, so a null type throws there, on the executor's thread, rather
     * than in execute.
     */
    private InfoItemType infoItemType;
    private InfoItemRestAPI infoItemRestAPI;
    /**
     * Shared by both notify methods, so it must be set before run; a later execute replaces it for
     * any result still pending.
     */
    private Callback callback;


    @Inject
    PassengerGetInfoItemListInteractorImpl(Executor executor, MainThread mainThread,
                                          InfoItemRestAPI infoItemRestAPI) {
        super(executor, mainThread);
        this.infoItemRestAPI = infoItemRestAPI;
    }

    @Override
    public void execute(InfoItemType infoItemType, Callback callback) {
        this.infoItemType = infoItemType;
        this.callback = callback;

        executor.run(this);
    }

    @Override
    public void run() {
            infoItemRestAPI.getInfoItemList(infoItemType.getId())
                    .enqueue(new RestCallback<List<InfoItem>>(callback) {
                        @Override
                        public void onResponse(Call<List<InfoItem>> call, Response<List<InfoItem>> response) {
                            super.onResponse(call, response);
                            // The two checks are independent. A 200 with a body gives success, and
                            // any null body gives failure; for example, a 201 that carries a list
                            // reaches neither callback method.
                            if (response.code() == 200 && response.body() != null) {
                                notifyGetInfoItemListSuccess(response.body());
                            }
                            if (response.body() == null) {
                                notifyGetInfoItemListFailure();
                            }
                        }

                        @Override
                        public void onFailure(Call<List<InfoItem>> call, Throwable t) {
                            super.onFailure(call, t);
                            // Transport errors take the same main-thread failure path as a null
                            // body.
                            notifyGetInfoItemListFailure();
                        }
                    });
    }

    private void notifyGetInfoItemListSuccess(final List<InfoItem> infoItems) {

        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onGetInfoItemListSuccess(infoItems);
            }
        });
    }

    /**
     * Shared by the null-body path and the transport-failure path, so both reach the callback on
     * the main thread.
     */
    private void notifyGetInfoItemListFailure() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onGetInfoItemListFailure();
            }
        });
    }
}

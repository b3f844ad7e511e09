/*
 * Fetches the preordered-ride list using the bearer token stored in Preferences and hands it to a
 * callback. execute stores the callback and passes this instance to the executor, and run then
 * enqueues the Retrofit call. A 200 response is forwarded to notifyGetPreordersList, which posts
 * the callback invocation through mainThread. The callback lives in a single field that is read
 * only when the result is posted, so each instance serves one request at a time.
 */
package com.zalvinia.ent.onetaxi.core.executor.common.preorder.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.executor.common.preorder.ListPreordersInteractor;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.preorder.PreorderRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.preorder.PreorderedRide;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class ListPreordersInteractorImpl extends BaseInteractor implements ListPreordersInteractor {

    private ListPreordersInteractor.Callback callback;
    private PreorderRestAPI preorderRestAPI;

    @Inject
    ListPreordersInteractorImpl(Executor executor,
                                   MainThread mainThread,
                                   PreorderRestAPI preorderRestAPI) {
        super(executor, mainThread);
        this.preorderRestAPI = preorderRestAPI;
    }

    @Override
    public void execute(Callback callback) {
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        // With an empty or missing bearer token nothing is enqueued, so neither this class nor
        // RestCallback calls back and the caller gets no response at all.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            preorderRestAPI.getPreorderList(Preferences.getBearerAuthToken()).enqueue(new RestCallback<List<PreorderedRide>>(callback) {
                @Override
                public void onResponse(Call<List<PreorderedRide>> call, Response<List<PreorderedRide>> response) {
                    // The base handler sees every response before the status check. Only exactly
                    // 200 reaches onGetPreorderListSuccess, so another 2xx code such as 201 is not
                    // reported as success here.
                    super.onResponse(call, response);
                    if (response.code() == 200) {
                        notifyGetPreordersList(response.body());
                    }
                }

                @Override
                public void onFailure(Call<List<PreorderedRide>> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });
        }
    }

    private void notifyGetPreordersList(final List<PreorderedRide> preorderedRides) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onGetPreorderListSuccess(preorderedRides);
            }
        });
    }
}

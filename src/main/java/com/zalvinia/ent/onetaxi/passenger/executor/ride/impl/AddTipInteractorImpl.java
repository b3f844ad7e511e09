/*
 * Sends a tip for a given ride through RideRestAPI and notifies the caller when the server accepts
 * it. execute saves the AddTip payload, the ride id and the callback in fields, then passes this
 * object to the Executor, and run reads those three fields to build the request. Nothing is sent
 * without a stored bearer token. Success is reported only for status 200, posted through the
 * MainThread instance; failures get only the RestCallback handling.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.ride.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.AddTip;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.AddTipInteractor;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class AddTipInteractorImpl extends BaseInteractor implements AddTipInteractor, Interactor {

    private RideRestAPI rideRestAPI;
    private Callback callback;
    private AddTip addTip;
    private String rideId;

    @Inject
    public AddTipInteractorImpl(Executor executor, MainThread thread, RideRestAPI rideRestAPI) {
        super(executor, thread);
        this.rideRestAPI = rideRestAPI;
    }

    @Override
    public void execute(AddTip addTip, String rideId, Callback callback) {
        this.addTip = addTip;
        this.rideId = rideId;
        this.callback = callback;
        // Fields must be set before handing off, since run takes the ride id and payload from them
        // rather than from parameters.
        executor.run(this);
    }

    @Override
    public void run() {
        // A null or empty token means no tip request is sent and onAddTip never fires for this
        // execute.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            // The ride id and tip payload go to sendRideTip as separate arguments, together with
            // the token read from Preferences.
            rideRestAPI.sendRideTip(Preferences.getBearerAuthToken(), this.rideId, this.addTip).enqueue(
                    new RestCallback<Void>(callback) {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            super.onResponse(call, response);
                            // Only exactly 200 counts; for example, a 201 would not reach
                            // onAddTip.
                            if (response.code() == 200) {
                                notifyOnAddTip();
                            }
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable e) {
                            super.onFailure(call, e);
                        }
                    });
        }
    }

    private void notifyOnAddTip() {
        // Posting through the MainThread instance keeps onAddTip off the thread that delivered the
        // response.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onAddTip();
            }
        });
    }
}

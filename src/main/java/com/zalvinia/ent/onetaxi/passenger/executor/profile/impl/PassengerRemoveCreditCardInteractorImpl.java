/*
 * Removes a stored credit card by id through CustomerRestAPI.putRemoveCreditCard and reports only
 * success or failure to a callback through the main-thread poster. execute() records the id and
 * the callback, then passes this object to the executor. run() enqueues the request when a bearer
 * token is present. This class uses a plain retrofit2.Callback, so no RestCallback base handling
 * runs before its own branches, and the reply has no body to forward.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerRemoveCreditCardInteractor;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class PassengerRemoveCreditCardInteractorImpl extends BaseInteractor implements PassengerRemoveCreditCardInteractor, Interactor {

    private CustomerRestAPI customerRestAPI;
    /**
     * The card id is sent as given; this class never checks it for null or empty.
     */
    private String id;
    private Callback callback;

    @Inject
    PassengerRemoveCreditCardInteractorImpl(Executor executor, MainThread mainThread,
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
        // A null or empty token skips the request, so neither callback method fires.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            // The reply type is Void, so only the HTTP status decides the outcome.
            customerRestAPI.putRemoveCreditCard(Preferences.getBearerAuthToken(), id).enqueue(new retrofit2.Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    // Only a successful HTTP status is reported as success.
                    if (response.isSuccessful()) {
                        // Example: a 204 No Content reply counts as success, because isSuccessful
                        // accepts any 2xx status.
                        notifyRemoveCreditCardSuccess();
                    } else {
                        notifyRemoveCreditCardFailure();
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    // Transport-level failures also reach the failure callback.
                    notifyRemoveCreditCardFailure();
                }
            });
        }
    }

    /**
     * The callback field is read when the posted Runnable runs, so a later execute call changes
     * which callback receives this result.
     */
    private void notifyRemoveCreditCardSuccess() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onPutRemoveCreditCardSuccess();
            }
        });
    }

    /**
     * Used both for non-2xx statuses and for transport failures, so callers cannot tell the two
     * apart.
     */
    private void notifyRemoveCreditCardFailure() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onPutRemoveCreditCardFailure();
            }
        });
    }
}

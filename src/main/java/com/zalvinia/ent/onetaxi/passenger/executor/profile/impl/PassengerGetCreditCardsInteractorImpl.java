/*
 * Fetches the passenger's credit card list in the background and reports it to a callback. execute
 * saves the callback and schedules this object on the executor; run then enqueues the request
 * using the stored bearer token. A 200 response with a body is posted to the main thread as the
 * success list, other responses go to notifyFailure from BaseInteractor, and a transport failure
 * calls the failure method.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetCreditCardsInteractor;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class PassengerGetCreditCardsInteractorImpl extends BaseInteractor implements PassengerGetCreditCardsInteractor {

    private CustomerRestAPI customerRestAPI;
    /**
     * Set in execute and read by the response handlers, so it must be set before run; a second
     * execute on the same instance redirects any pending result.
     */
    private Callback callback;

    @Inject
    PassengerGetCreditCardsInteractorImpl(Executor executor, MainThread mainThread, CustomerRestAPI customerRestAPI) {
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
        // With a null or empty token nothing is requested and the callback never fires.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            customerRestAPI.getCreditCardList(Preferences.getBearerAuthToken()).enqueue(new RestCallback<List<CreditCard>>(callback) {
                @Override
                public void onResponse(Call<List<CreditCard>> call, Response<List<CreditCard>> response) {
                    super.onResponse(call, response);

                    // Only exactly 200 counts: a 201, or a 200 whose body is null, takes the
                    // failure branch, which receives the error body and the status code.
                    if (response.code() == 200 && response.body() != null) {
                        notifyCreditCards(response.body());
                    } else {
                        notifyFailure(response.errorBody(), response.code(), callback);
                    }
                }

                @Override
                public void onFailure(Call<List<CreditCard>> call, Throwable t) {
                    super.onFailure(call, t);

                    // Called directly rather than posted through mainThread, so it runs on
                    // whichever thread delivers the failure.
                    callback.onGetCreditCardsFailure();
                }
            });
        }
    }

    private void notifyCreditCards(final List<CreditCard> cards) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onGetCreditCardsSuccess(cards);
            }
        });
    }
}

/*
 * Sends a credit card to CustomerRestAPI.putAddCreditCard and reports the result to a callback
 * through the main-thread poster. execute() stores the card and the callback in fields, then
 * passes this object to the executor. run() checks for a bearer token, enqueues the request, and
 * routes the reply to the success or failure notifier, each of which posts a Runnable through
 * mainThread. Both fields must be set by execute before run, because run and the posted runnables
 * read them.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.customer.CreditCard;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerPutAddCreditCardInteractor;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class PassengerPutAddCreditCardInteractorImpl extends BaseInteractor implements PassengerPutAddCreditCardInteractor {

    private CustomerRestAPI customerRestAPI;
    /**
     * Holds the request body for the next run; every execute call replaces it.
     */
    private CreditCard creditCard;
    private Callback callback;

    @Inject
    PassengerPutAddCreditCardInteractorImpl(Executor executor, MainThread mainThread,
                                            CustomerRestAPI customerRestAPI) {
        super(executor, mainThread);

        this.customerRestAPI = customerRestAPI;
    }

    @Override
    public void execute(CreditCard creditCard, Callback callback) {
        this.creditCard = creditCard;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        // A null or empty token means nothing is sent and the callback is never invoked.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            customerRestAPI.putAddCreditCard(Preferences.getBearerAuthToken(), creditCard).enqueue(new RestCallback<CreditCard>(callback) {
                @Override
                public void onResponse(Call<CreditCard> call, Response<CreditCard> response) {
                    // The RestCallback base handling runs before the status is checked.
                    super.onResponse(call, response);
                    // Only exactly 200 counts as success: a 201 goes to failure, while a 200 with
                    // no body still reaches success with a null card.
                    if (response.code() == 200) {
                        notifyPutAddCreditCardSuccess(response.body());
                    } else {
                        notifyPutAddCreditCardFailure();
                    }
                }

                @Override
                public void onFailure(Call<CreditCard> call, Throwable t) {
                    super.onFailure(call, t);

                    // Transport failures, such as a lost connection, take the same failure path as
                    // non-200 statuses.
                    notifyPutAddCreditCardFailure();
                }
            });
        }
    }

    /**
     * The card parameter is final so the anonymous Runnable can capture it; the callback field is
     * read when that Runnable runs.
     */
    private void notifyPutAddCreditCardSuccess(final CreditCard creditCard) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onPutAddCreditCardSuccess(creditCard);
            }
        });
    }

    private void notifyPutAddCreditCardFailure() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onPutAddCreditCardFailure();
            }
        });
    }
}

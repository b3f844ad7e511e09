/*
 * Fetches the passenger's ride list from CustomerRestAPI and reports the outcome to a
 * caller-supplied callback. execute() stores the callback and passes this object to the executor.
 * run() reads the stored bearer token and enqueues getRideList with it, and the response handlers
 * post either onGetRidesSuccess or onGetRidesFailure through mainThread. The callback lives in a
 * field shared by execute, run and the posted runnables, so execute must come first, and a later
 * execute before a reply arrives makes that reply reach the newer callback.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.profile.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.customer.CustomerRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide;
import com.zalvinia.ent.onetaxi.passenger.executor.profile.PassengerGetRidesInteractor;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class PassengerGetRidesInteractorImpl extends BaseInteractor implements PassengerGetRidesInteractor {

    private CustomerRestAPI customerRestAPI;
    /**
     * The posted runnables read this field when they run, not when the request starts.
     */
    private PassengerGetRidesInteractor.Callback callback;

    @Inject
    PassengerGetRidesInteractorImpl(Executor executor, MainThread mainThread,
                                    CustomerRestAPI customerRestAPI) {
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
        // StringUtils.isNotEmpty is false for both null and "", so without a stored token no
        // request is made and neither callback method is ever called.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            // The token is read from Preferences again for the request, and the callback is also
            // handed to the RestCallback base.
            customerRestAPI.getRideList(Preferences.getBearerAuthToken()).enqueue(new RestCallback<List<CustomerRide>>(callback) {
                @Override
                public void onResponse(Call<List<CustomerRide>> call, Response<List<CustomerRide>> response) {
                    // The base RestCallback handling runs before the status is checked.
                    super.onResponse(call, response);

                    // Success is reported only for status 200 with a body; any other response
                    // is reported as failure.
                    if (response.code() == 200 && response.body() != null) {
                        // Example: a 201 reply with a list body still goes to failure, because the
                        // check needs exactly 200.
                        notifyGetRidesSuccess(response.body());
                    } else {
                        notifyGetRidesFailure();
                    }
                }

                @Override
                public void onFailure(Call<List<CustomerRide>> call, Throwable t) {
                    super.onFailure(call, t);

                    // Network errors and other thrown failures end in the same failure
                    // notification once the base handling has run.
                    notifyGetRidesFailure();
                }
            });
        }
    }

    private void notifyGetRidesSuccess(final List<CustomerRide> customerRides) {
        // The list is captured as a final parameter, but the callback field is read only when the
        // posted Runnable runs.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onGetRidesSuccess(customerRides);
            }
        });
    }

    private void notifyGetRidesFailure() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onGetRidesFailure();
            }
        });
    }
}

/*
 * Books a ride by posting a RideOffer through RideRestAPI and reports either the resulting
 * RideRequest or a failure. execute stores the offer and callback in fields and gives this object
 * to the Executor; run builds the request from those fields. With no bearer token stored, nothing
 * is sent and neither callback method fires. Success needs status 200 and a non-null body; a
 * failed call posts onBookRideFailure. A non-200 response or an empty body triggers neither
 * callback method, leaving only the RestCallback superclass handling. Both notices are posted
 * through the MainThread instance.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.ride.impl;

import com.zalvinia.ent.onetaxi.core.executor.Executor;
import com.zalvinia.ent.onetaxi.core.executor.MainThread;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.rest.api.ride.RideRestAPI;
import com.zalvinia.ent.onetaxi.core.rest.callback.RestCallback;
import com.zalvinia.ent.onetaxi.core.rest.interceptor.BaseInteractor;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideOffer;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.BookRideInteractor;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class BookRideInteractorImpl extends BaseInteractor implements BookRideInteractor {

    private RideRestAPI rideRestAPI;
    private Callback callback;
    private RideOffer body;

    @Inject
    BookRideInteractorImpl(Executor executor, MainThread thread, RideRestAPI rideRestAPI) {
        super(executor, thread);
        this.rideRestAPI = rideRestAPI;
    }

    @Override
    public void execute(RideOffer body, final Callback callback) {
        this.body = body;
        this.callback = callback;
        executor.run(this);
    }

    @Override
    public void run() {
        // Null and empty tokens both fail isNotEmpty, so the booking is silently skipped.
        if (StringUtils.isNotEmpty(Preferences.getBearerAuthToken())) {
            rideRestAPI.bookRide(Preferences.getBearerAuthToken(), body).enqueue(
                    new RestCallback<RideRequest>(callback) {
                        @Override
                        public void onResponse(Call<RideRequest> call, Response<RideRequest> response) {
                            super.onResponse(call, response);
                            // Both checks are needed: a 200 with no body would otherwise pass null
                            // to onBookRideSuccess. A 400 goes to neither success nor
                            // onBookRideFailure.
                            if (response.code() == 200 && response.body() != null) {
                                notifyBookRideSuccess(response.body());
                            }
                        }

                        @Override
                        public void onFailure(Call<RideRequest> call, Throwable e) {
                            // Superclass handling runs first, then the booking-specific failure
                            // notice is posted.
                            super.onFailure(call, e);
                            notifyFailure();
                        }
                    });
        }
    }

    /**
     * The parameter is final so the anonymous Runnable can capture it for the later callback call.
     */
    private void notifyBookRideSuccess(final RideRequest rideRequest) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onBookRideSuccess(rideRequest);
            }
        });
    }

    /**
     * Sends no error detail; the Throwable from onFailure stops here.
     */
    private void notifyFailure() {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onBookRideFailure();
            }
        });
    }
}

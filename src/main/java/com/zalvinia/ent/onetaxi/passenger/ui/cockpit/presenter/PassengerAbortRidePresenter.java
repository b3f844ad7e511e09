/*
 * Cancels rides for the passenger through three operations. abortRide, abortRideRequest and
 * abortPreorder each wrap the ride id and reason in their own request object and pass it to a
 * matching interactor. Each success goes to one of two view callbacks, and each failure goes to
 * RestView's handleResponseError. Unlike the started, tip, feedback and message presenters, this
 * class is not @Singleton, so each injection gets its own instance and its own view.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter;

import com.zalvinia.ent.onetaxi.core.executor.common.ride.AbortRideInteractor;
import com.zalvinia.ent.onetaxi.core.presenter.RestView;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.AbortPreorderRequest;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.AbortRide;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.AbortRideRequest;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.AbortPreorderInteractor;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.AbortRideRequestInteractor;

import javax.inject.Inject;

public class PassengerAbortRidePresenter {

    private View view;

    private AbortRideInteractor abortRideInteractor;
    private AbortRideRequestInteractor abortRideRequestInteractor;
    private AbortPreorderInteractor abortPreorderInteractor;

    public void setView(View view) {
        this.view = view;
    }

    @Inject
    PassengerAbortRidePresenter(AbortRideInteractor abortRideInteractor, AbortRideRequestInteractor abortRideRequestInteractor, AbortPreorderInteractor abortPreorderInteractor) {
        this.abortRideInteractor = abortRideInteractor;
        this.abortRideRequestInteractor = abortRideRequestInteractor;
        this.abortPreorderInteractor = abortPreorderInteractor;
    }

    public void abortRide(String rideId, String reason) {
        // The third AbortRide argument is fixed to true for every call made from this presenter.
        abortRideInteractor.execute(new AbortRide(rideId, reason, true), new AbortRideInteractor.Callback() {
            @Override
            public void onAbortRide() {
                // None of these callbacks null-checks view, so setView must be called before any
                // abort is started.
                view.onAbortRide();
            }

            @Override
            public void onResponseError(RestResponseError responseError) {
                view.handleResponseError(responseError);
            }
        });
    }

    public void abortRideRequest(String rideId, String reason) {
        abortRideRequestInteractor.execute(new AbortRideRequest(rideId, reason), new AbortRideRequestInteractor.Callback() {
            @Override
            public void onAbortRideSuccess() {
                view.onAbortRideRequest();
            }

            @Override
            public void onResponseError(RestResponseError responseError) {
                view.handleResponseError(responseError);
            }
        });
    }

    public void abortPreorder(String rideId, String abortPreorderReason) {
        abortPreorderInteractor.execute(new AbortPreorderRequest(rideId, abortPreorderReason), new AbortPreorderInteractor.Callback() {
            @Override
            public void onAbortPreorderSuccess() {
                // A preorder abort reports success through onAbortRideRequest, the same callback
                // abortRideRequest uses, so the view cannot tell the two apart.
                view.onAbortRideRequest();
            }

            @Override
            public void onResponseError(RestResponseError responseError) {
                view.handleResponseError(responseError);
            }
        });
    }

    public interface View extends RestView {
        void onAbortRide();
        void onAbortRideRequest();
    }
}

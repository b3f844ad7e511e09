/*
 * Submits the passenger's rating for the ride held by RideManager and reports the outcome to the
 * view, using RestView's error handling for failures.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter;

import com.zalvinia.ent.onetaxi.core.presenter.RestView;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.RateRide;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.RateRideInteractor;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FeedbackPresenter {

    private RateRideInteractor rateRideInteractor;
    private RideManager rideManager;

    private View view;

    public void setView(View view) {
        this.view = view;
    }

    @Inject
    FeedbackPresenter(RideManager rideManager, RateRideInteractor rateRideInteractor) {
        this.rideManager = rideManager;
        this.rateRideInteractor = rateRideInteractor;
    }

    public void sendFeedback(RateRide feedback) {
        // Without a current ride nothing is sent and neither view callback fires, so the caller
        // gets no response in that case.
        if (rideManager.hasRide()) {
            // The ride id is read at call time, so the rating goes to whichever ride the manager
            // holds when sendFeedback runs.
            rateRideInteractor.execute(feedback, rideManager.getRide().getId(), new RateRideInteractor.Callback() {
                @Override
                public void onResponseError(RestResponseError error) {
                    view.handleResponseError(error);
                }

                @Override
                public void onRateRideSuccess() {
                      view.rateRideSuccess();
                }
            });
        }
    }

    public interface View extends RestView {
        void rateRideSuccess();
    }
}

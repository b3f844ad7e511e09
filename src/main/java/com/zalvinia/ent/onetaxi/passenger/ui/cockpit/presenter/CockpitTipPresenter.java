/*
 * Sends a tip for a given ride through AddTipInteractor and tells the view when the tip was added.
 * The error callback does nothing, so on failure the view is not notified.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter;

import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.AddTip;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.AddTipInteractor;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CockpitTipPresenter {

    private AddTipInteractor addTipInteractor;

    private View view;

    public void setView(View view) {
        this.view = view;
    }

    @Inject
    CockpitTipPresenter(AddTipInteractor addTipInteractor) {
        this.addTipInteractor = addTipInteractor;
    }

    public void addTip(AddTip addTip, String rideId) {
        addTipInteractor.execute(addTip, rideId, new AddTipInteractor.Callback() {
            @Override
            public void onAddTip() {
                // view is dereferenced without a null check, so setView must be called before
                // addTip's callback can arrive.
                view.onAddTip();
            }

            @Override
            public void onResponseError(RestResponseError responseError) {

            }
        });
    }

    public interface View {
        void onAddTip();
    }
}

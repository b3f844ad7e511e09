/*
 * Sends a message to the driver through MessageDriverInteractor, but only while RideManager holds
 * a ride. The ride itself is not passed on, so the UserMessage must carry whatever the interactor
 * needs. Success is forwarded to the view when one is set.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter;

import com.zalvinia.ent.onetaxi.core.rest.model.user.UserMessage;
import com.zalvinia.ent.onetaxi.passenger.executor.ride.MessageDriverInteractor;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MessageDriverPresenter {

    private View view;

    private MessageDriverInteractor messageDriverInteractor;
    private RideManager rideManager;

    public void setView(View view) {
        this.view = view;
    }

    @Inject
    MessageDriverPresenter(MessageDriverInteractor messageDriverInteractor, RideManager rideManager) {
        this.messageDriverInteractor = messageDriverInteractor;
        this.rideManager = rideManager;
    }

    public void messageDriver(UserMessage userMessage) {
        if (rideManager.hasRide()) {
            messageDriverInteractor.execute(userMessage, new MessageDriverInteractor.Callback() {
                @Override
                public void onDriverMessageSuccess() {
                    // The null check drops a success that arrives after the view was cleared with
                    // setView(null) or was never set.
                    if (view != null) {
                        view.onDriverMessageSuccess();
                    }
                }
            });
        }
    }

    public interface View {
        void onDriverMessageSuccess();
    }
}

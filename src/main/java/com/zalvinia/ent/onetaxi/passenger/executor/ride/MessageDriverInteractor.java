/*
 * Declares a contract for sending a UserMessage; its Callback has one success method and, unlike
 * most callbacks here, does not extend RestResponseCallback.
 */
package com.zalvinia.ent.onetaxi.passenger.executor.ride;

import com.zalvinia.ent.onetaxi.core.executor.Interactor;
import com.zalvinia.ent.onetaxi.core.rest.model.user.UserMessage;

/**
 * Interactor to send message UserMessage
 */
public interface MessageDriverInteractor extends Interactor {

    interface Callback {

        void onDriverMessageSuccess();

    }

    void execute(UserMessage userMessage, Callback callback);
}

/*
 * Dependencies come from the PassengerApplication component in onCreate, which runs before
 * Firebase delivers any onNewToken call that uses devicePresenter. The cast assumes the
 * application object is a PassengerApplication.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.service;

import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.ui.presenter.common.device.DevicePresenter;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.google.firebase.messaging.FirebaseMessagingService;

import javax.inject.Inject;

/**
 * Keeps the Firebase push token: each new token is stored for Preferences.getFirebaseToken() and,
 * for a logged-in passenger, registered with the backend at once (login registers it otherwise).
 * Firebase 20 hands new tokens to a messaging service's onNewToken; FirebaseInstanceIdService no
 * longer exists.
 */
public class NotificationsInstanceIDService extends FirebaseMessagingService {

    @Inject DevicePresenter devicePresenter;

    @Override public void onCreate() {
        super.onCreate();
        ((PassengerApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override public void onNewToken(String token) {
        // Saved before the login check, so a token arriving while logged out is still kept for
        // later registration.
        Preferences.setFirebaseToken(token);
        // An empty access token skips the backend call.
        if (!Preferences.getAccessToken().isEmpty()) {
            devicePresenter.registerPushToken(token);
        }
    }
}

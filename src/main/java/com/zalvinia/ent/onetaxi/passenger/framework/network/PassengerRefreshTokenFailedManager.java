/*
 * Handles a failed token refresh by clearing the passenger application's data for logout and then
 * opening the login screen. The injected Application must be a PassengerApplication for the cast
 * in logout to succeed.
 */
package com.zalvinia.ent.onetaxi.passenger.framework.network;

import android.app.Application;
import android.content.Intent;

import com.zalvinia.ent.onetaxi.core.rest.RefreshTokenFailedManager;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerLoginActivity;

import javax.inject.Inject;

public class PassengerRefreshTokenFailedManager implements RefreshTokenFailedManager {

    private Application application;

    @Inject
    public PassengerRefreshTokenFailedManager(Application application) {
        this.application = application;
    }

    @Override
    public void logout() {
        ((PassengerApplication) application).clearDataDuringLogout();
        // Redirect the user to login
        Intent intent = new Intent(application, PassengerLoginActivity.class);
        // Starting an activity from an application context, outside any activity, requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }
}

/*
 * Routes the app launch to the next screen and then closes itself. onCreate resets two position
 * preferences and injects the notification manager. onResume picks the first matching case: show
 * the Google Play services alert, or open the reminder screen when a passenger-coming reminder is
 * active, or handle a push notification from the launch intent, or else open the welcome or
 * dashboard screen.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zalvinia.ent.onetaxi.core.framework.BaseLauncherActivity;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.framework.service.PassengerNotificationMessagingManager;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitReminderActivity;

import javax.inject.Inject;

public class PassengerLauncherActivity extends BaseLauncherActivity {

    @Inject
    PassengerNotificationMessagingManager passengerNotificationMessagingManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PassengerPreferences.setAutoPositionUpdate(true);
        // reset originPickedManually when app is started
        PassengerPreferences.setOriginPickedManually(false);


        // Injection must happen before onResume, because takeNotificationIntent uses
        // passengerNotificationMessagingManager.
        injectActivity();
    }

    @Override
    public void injectActivity() {
        ((PassengerApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Check order matters: a needed Play services alert blocks all navigation, and an active
        // reminder takes priority over notification extras.
        if (shouldDisplayGooglePlayServicesAlert()) {
            displayGooglePlayServicesAlert();
        } else if (PassengerPreferences.getPassengerComingReminderActive()) {
            startReminderCounterAndFinish();
        } else {
            if (!takeNotificationIntent()) {
              startApplicationAndFinish();
            }
            // startApplicationAndFinish does not call finish itself, so this line closes the
            // launcher after either a handled notification or a normal start.
            finish();
        }
    }

    private boolean takeNotificationIntent() {
        Bundle intentBundle = getIntent().getExtras();
        if (intentBundle == null) {
            return false;
        }
        // Both extras must be present. type must be a decimal integer, or Integer.parseInt throws
        // NumberFormatException. For example, type "3" with data "x" calls handlePushMessage(3,
        // "x", false).
        String actionType = intentBundle.getString("type", null);
        String actionData = intentBundle.getString("data", null);
        if (actionType != null && actionData != null) {
            passengerNotificationMessagingManager.handlePushMessage(Integer.parseInt(actionType), actionData, false);
            return true;
        }
        return false;
    }

    private void startApplicationAndFinish()
    {
        // A first visit goes to the welcome screen; otherwise the dashboard opens directly.
        if (PassengerPreferences.getCustomerFirstVisit()) {
            startActivity(new Intent(this, PassengerWelcomeActivity.class));
        } else {
            startActivity(new Intent(this, PassengerDashboardActivity.class));
        }
    }


    private void startReminderCounterAndFinish()
    {
        startActivity(new Intent(this, CockpitReminderActivity.class));
        finish();
    }

}

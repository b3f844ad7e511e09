/*
 * Feedback screen for a ride the driver aborted. onCreate sets the layout, binds the close button
 * and resets the stored ride job identifier; the close button returns to the dashboard and
 * finishes this screen.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;

/**
 * Tells the passenger that the driver aborted the ride; closing returns to the dashboard.
 */
public class CockpitRideAbortedFeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cockpit_ride_aborted_feedback_activity);
        // Must follow setContentView, or the close button binding finds no view.
        injectActivity();
        // Clears the stored last ride job identifier, so the dashboard does not open this screen
        // a second time for the same ride.
        PassengerPreferences.setLastRideJobIdentifier("");
    }

    @Override
    public void injectActivity() {
        ButterKnife.bind(this);
    }

    @OnClick(R.id.cockpitAborted_close_btn)
    void closeButton() {
        Intent intent = new Intent(this, PassengerDashboardActivity.class);
        // REORDER_TO_FRONT reuses a dashboard already in the task rather than creating another;
        // finish removes this screen so back does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }
}

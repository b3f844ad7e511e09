/*
 * Shows the full-screen welcome layout with two choices: register, or continue to the dashboard.
 * In either case the welcome activity then finishes.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerRegistrationActivity;

public class PassengerWelcomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before injectActivity, because ButterKnife.bind searches the
        // content view for the button ids.
        setFullscreenContentView(R.layout.passenger_welcome);

        injectActivity();
    }

    @Override
    public void injectActivity() {
        ButterKnife.bind(this);
    }

    @OnClick(R.id.passengerWelcome_registerBtn)
    void registerBtnClick() {
        startActivity(new Intent(this, PassengerRegistrationActivity.class));
        // Finishing removes the welcome screen from the back stack, so Back does not return to it.
        finish();
    }

    @OnClick(R.id.passengerWelcome_laterBtn)
    void laterBtnClick() {
        startActivity(new Intent(this, PassengerDashboardActivity.class));
        finish();
    }

}

package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;

/**
 * Shown when no driver accepted the request (push or a not-accepted current request). Retry opens
 * the dashboard with RETRY_CURRENT_RIDE_REQUEST, which restores the saved request there; close
 * just returns to the dashboard.
 */
public class CockpitRequestNotAcceptedFeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cockpit_request_not_accepted_feedback_activity);
        injectActivity();
    }

    @Override
    public void injectActivity() {
        ButterKnife.bind(this);
        ((PassengerApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @OnClick(R.id.cockpitNotAccepted_retryBtn)
    void retryBtnClick() {
        goToDashboard(true);
    }

    @OnClick(R.id.cockpitNotAccepted_closeBtn)
    void closeBtnClick() {
        goToDashboard(false);
    }

    private void goToDashboard(boolean retry) {
        Intent intent = new Intent(this, PassengerDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("RETRY_CURRENT_RIDE_REQUEST", retry);
        startActivity(intent);
        finish();
    }
}

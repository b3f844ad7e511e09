/*
 * Ends a request that no driver accepted, then leaves for the dashboard. Both buttons go through
 * endRequest, which records the choice and asks the presenter to abort the request whose id came
 * in the starting intent. The dashboard opens only when the presenter answers through
 * onAbortRideRequest, with the choice read back from the shared retry field.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.PassengerAbortRidePresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;

import javax.inject.Inject;

/**
 * Shown when no driver accepted the request (push or a not-accepted current request). Retry and
 * close first end that request (RIDE_NOT_ACCEPTED_ID), so it is not found again; then retry opens
 * the dashboard with RETRY_CURRENT_RIDE_REQUEST, which restores the saved request there, and
 * close just returns to the dashboard.
 */
public class CockpitRequestNotAcceptedFeedbackActivity extends BaseActivity implements PassengerAbortRidePresenter.View {

    @Inject
    PassengerAbortRidePresenter passengerAbortRidePresenter;

    /**
     * Set on each click and read back in onAbortRideRequest, because that callback carries no
     * choice of its own.
     */
    private boolean retry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cockpit_request_not_accepted_feedback_activity);
        // Runs after setContentView so the click bindings find their buttons, and before setView
        // so the presenter field is already injected.
        injectActivity();
        passengerAbortRidePresenter.setView(this);
    }

    @Override
    public void injectActivity() {
        ButterKnife.bind(this);
        ((PassengerApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @OnClick(R.id.cockpitNotAccepted_retryBtn)
    void retryBtnClick() {
        endRequest(true);
    }

    @OnClick(R.id.cockpitNotAccepted_closeBtn)
    void closeBtnClick() {
        endRequest(false);
    }

    private void endRequest(boolean retry) {
        this.retry = retry;
        passengerAbortRidePresenter.abortRideRequest(getIntent().getStringExtra("RIDE_NOT_ACCEPTED_ID"), "");
    }

    @Override
    public void onAbortRideRequest() {
        goToDashboard(retry);
    }

    /**
     * This screen only aborts requests, so the ride-abort callback is left empty.
     */
    @Override
    public void onAbortRide() {}

    private void goToDashboard(boolean retry) {
        Intent intent = new Intent(this, PassengerDashboardActivity.class);
        // REORDER_TO_FRONT brings a dashboard already in the task forward instead of stacking a
        // new one; finish then drops this screen from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("RETRY_CURRENT_RIDE_REQUEST", retry);
        startActivity(intent);
        finish();
    }
}

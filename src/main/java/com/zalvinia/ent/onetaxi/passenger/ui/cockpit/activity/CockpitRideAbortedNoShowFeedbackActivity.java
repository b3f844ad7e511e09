/*
 * No-show screen. onCreate binds the fee text, reads the fee from the starting intent, writes it
 * into the message and resets the stored ride job identifier. Closing returns to the dashboard.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.common.utils.NumberUtils;
import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;

/**
 * Tells the passenger that the ride was cancelled with the passenger at fault (a no-show, or a
 * ride the passenger cancelled), and shows the fee passed as KEY_NO_SHOW_FEE.
 */
public class CockpitRideAbortedNoShowFeedbackActivity extends BaseActivity {

    @BindView(R.id.cockpitAborted_text)
    TextView noShowFeeTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cockpit_ride_aborted_no_show_feedback_activity);
        // Must come before the fee is shown, because noShowFeeTextView stays null until
        // ButterKnife binds it.
        injectActivity();
        // A missing extra gives 0, so the message then shows a zero fee instead of failing.
        double noShowFee = getIntent().getDoubleExtra("KEY_NO_SHOW_FEE", 0);
        // Formatting takes two steps: for a fee of 4.5, the result of
        // getFormattedPriceWithSuffix(4.5) goes into AMOUNT_PRICE, and that amount string then
        // goes into COCKPIT_ABORTED_NO_SHOW_TEXT.
        noShowFeeTextView.setText(getString(R.string.COCKPIT_ABORTED_NO_SHOW_TEXT,
                getString(R.string.AMOUNT_PRICE, NumberUtils.getFormattedPriceWithSuffix(noShowFee))));
        // Clears the stored last ride job identifier, so the dashboard does not open this screen
        // a second time for the same ride.
        PassengerPreferences.setLastRideJobIdentifier("");
    }

    @Override
    public void injectActivity() {
        ButterKnife.bind(this);
    }

    /**
     * Like the plain aborted screen, it reorders an existing dashboard to the front and finishes,
     * so back does not lead here again.
     */
    @OnClick(R.id.cockpitAbortedNoShow_close_btn)
    void closeButton() {
        Intent intent = new Intent(this, PassengerDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }
}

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
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;

/**
 * Tells the passenger that the driver aborted the ride because nobody came, and shows the no-show
 * fee passed as KEY_NO_SHOW_FEE.
 */
public class CockpitRideAbortedNoShowFeedbackActivity extends BaseActivity {

    @BindView(R.id.cockpitAborted_text)
    TextView noShowFeeTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cockpit_ride_aborted_no_show_feedback_activity);
        injectActivity();
        double noShowFee = getIntent().getDoubleExtra("KEY_NO_SHOW_FEE", 0);
        noShowFeeTextView.setText(getString(R.string.COCKPIT_ABORTED_NO_SHOW_TEXT,
                getString(R.string.AMOUNT_PRICE, NumberUtils.getFormattedPriceWithSuffix(noShowFee))));
    }

    @Override
    public void injectActivity() {
        ButterKnife.bind(this);
    }

    @OnClick(R.id.cockpitAbortedNoShow_close_btn)
    void closeButton() {
        Intent intent = new Intent(this, PassengerDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }
}

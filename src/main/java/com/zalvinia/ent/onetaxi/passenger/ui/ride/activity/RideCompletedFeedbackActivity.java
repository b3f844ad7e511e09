/*
 * Shows the final amount of a finished ride and returns to the dashboard when tapped. onCreate
 * reads the price, voucher and tip from the intent and combines them through VoucherValueUtils. It
 * formats the result into the price text and overwrites the stored last ride job identifier.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.ride.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.common.utils.NumberUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.VoucherValueUtils;
import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;

public class RideCompletedFeedbackActivity extends BaseActivity {

    /**
     * Intent extra keys that callers use to pass the ride's amounts as doubles.
     */
    public static final String RIDE_COMPLETED_PRICE = "RIDE_COMPLETED_PRICE";
    public static final String RIDE_COMPLETED_VOUCHER = "RIDE_COMPLETED_VOUCHER";
    public static final String RIDE_COMPLETED_TIP = "RIDE_COMPLETED_TIP";

    @BindView(R.id.rideCompleted_price)
    TextView ridePrice;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ride_completed_activity);
        injectActivity();

        // Each extra falls back to 0 when missing, so an intent with no extras still shows a
        // formatted amount.
        double price = getIntent().getDoubleExtra(RIDE_COMPLETED_PRICE, 0);
        double voucher = getIntent().getDoubleExtra(RIDE_COMPLETED_VOUCHER, 0);
        double tip = getIntent().getDoubleExtra(RIDE_COMPLETED_TIP, 0);
        double fill = VoucherValueUtils.getFarePriceWithVoucherValue(price, voucher, tip);
        ridePrice.setText(getString(R.string.RIDE_FINISHED_AMOUNT,
                NumberUtils.getFormattedPriceWithSuffix(fill)));
        PassengerPreferences.setLastRideJobIdentifier("");
    }

    @Override
    public void injectActivity() {
        // Must run after setContentView, since binding looks up views in the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rideCompleted_rootLayout)
    void rootLayoutClick() {
        Intent intent = new Intent(getActivity(), PassengerDashboardActivity.class);
        // If the dashboard is already in the task it is brought to the front rather than started
        // again, and this screen then finishes so back does not return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }
}

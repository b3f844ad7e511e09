/*
 * Shows a confirmation screen after a ride is booked, styled by whether the ride is a preorder. It
 * closes itself three seconds later, or sooner when the user taps it or presses back. onCreate
 * inflates the layout, binds views and injects dependencies, fills the views from the request
 * passed in the intent, then starts the close timer. closeActivity cancels that timer before
 * finishing, so the delayed finish cannot run afterwards.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.ride.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;

import org.parceler.Parcels;

public class BookRideFeedbackActivity extends BaseActivity {

    /**
     * Delay in milliseconds before the screen closes on its own, as taken by postDelayed.
     */
    private static final int TIME_TO_CLOSE = 3000;

    @BindView(R.id.rideFeedback_rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.rideFeedback_icon)
    ImageView icon;
    @BindView(R.id.rideFeedback_jobNumber)
    TextView jobNumber;
    @BindView(R.id.rideFeedback_dateTime)
    TextView dateTimeTextView;

    /**
     * Created in setUpTimerToClose during onCreate; closeActivity relies on it already being set.
     */
    private Handler closeHandler;
    private Runnable closeRunnable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ride_feedback_activity);
        // Must follow setContentView, since binding looks up views in the inflated layout, and
        // must precede initView, which writes to the bound views.
        injectActivity();
        initView();
        setUpTimerToClose();
    }

    @Override
    public void injectActivity() {
        ButterKnife.bind(this);
        ((PassengerApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @OnClick(R.id.rideFeedback_rootLayout)
    void rootLayoutClick() {
        closeActivity();
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    private void initView() {
        // The request arrives as a Parceler wrapper under this key; if it unwraps to null the
        // layout keeps its default look and texts.
        Parcelable bookRideRequestParcel = getIntent().getParcelableExtra("bookRideRequest");
        RideRequest bookRideRequest = Parcels.unwrap(bookRideRequestParcel);

        if (bookRideRequest != null) {
            if (bookRideRequest.isPreorder()) {
                rootLayout.setBackgroundResource(R.drawable.bg_feedback_preorder);
                icon.setImageResource(R.drawable.icn_feedback_ok_grey);
            } else {
                rootLayout.setBackgroundResource(R.drawable.bg_feedback_positive);
                icon.setImageResource(R.drawable.icn_feedback_ok_green);
            }

            jobNumber.setText(getString(R.string.ORDER_JOB_NO, bookRideRequest.getJobIdentifier()));
            // Preorders show their scheduled start date and time; immediate rides hide the date
            // line entirely.
            if (bookRideRequest.isPreorder()) {
                dateTimeTextView.setText(
                        getString(R.string.PREORDER_SUCCESS_TEXT3,
                                bookRideRequest.getFormattedStartDate(),
                                bookRideRequest.getFormattedStartTime())
                );
            } else {
                dateTimeTextView.setVisibility(View.GONE);
            }
        }
    }

    private void setUpTimerToClose() {
        closeHandler = new Handler();
        closeHandler.postDelayed(closeRunnable, TIME_TO_CLOSE);
    }

    private void closeActivity() {
        closeHandler.removeCallbacks(closeRunnable);
        finish();
    }


}

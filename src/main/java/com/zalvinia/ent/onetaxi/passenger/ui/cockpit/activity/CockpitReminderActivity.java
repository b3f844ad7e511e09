/*
 * On creation, one countdown is chosen from the intent extras, the current ride and the
 * passenger-coming flag in PassengerPreferences, and handed to CockpitReminderPresenter, for which
 * this activity is both the view and the timer view. The flag is set when the coming message
 * succeeds and cleared in onTimerFinished, the exit used when the wait ends or cannot be shown.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.common.utils.ReminderTimeUtils;
import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus;
import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.framework.preferences.PassengerPreferences;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitReminderPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.MessageDriverPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.strategy.ReminderStrategy;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.strategy.impl.FirstReminderStrategy;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.strategy.impl.SecondReminderStrategy;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * "Your driver is waiting" screen: counts down the driver's 3 minute (first reminder) or 5 minute
 * (second reminder) wait from the last reminder time and lets the passenger answer "I'm coming".
 * Opened by the cockpit, the launcher (while the coming reminder is active) and the driver
 * reminder push, which passes LAST_REMINDED_AT and RIDE_STATUS; without them the current ride's
 * values are used.
 */
public class CockpitReminderActivity extends BaseActivity implements CockpitReminderPresenter.View,
        MessageDriverPresenter.View, ReminderStrategy.Callback {

    /**
     * Full length of the passenger-coming wait, 300 seconds. It is passed to the presenter as the
     * total, next to the seconds still left.
     */
    private static final long PASSENGER_COMING_TIME_IN_SECONDS = 5 * 60;

    @BindView(R.id.cockpitReminder_title)
    TextView titleTextView;
    @BindView(R.id.cockpitReminder_startAddress)
    TextView startAddress;
    @BindView(R.id.cockpitReminder_counterText)
    TextView counterTextView;
    @BindView(R.id.cockpitReminder_progressBar)
    ProgressBar progressBar;
    @BindView(R.id.cockpitReminder_comingBtn)
    GoButton comingBtn;

    @Inject
    RideLocationManager rideLocationManager;
    @Inject
    CockpitReminderPresenter cockpitReminderPresenter;
    @Inject
    RideManager rideManager;

    /**
     * Strategies are checked in list order, and the first whose isApplicable(status) is true
     * handles the reminder, so the order decides which wins if two match.
     */
    private List<ReminderStrategy> reminderStrategies = Arrays.asList(new FirstReminderStrategy(), new SecondReminderStrategy());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cockpit_reminder_activity);
        // The next lines need the bound views and injected fields, so injection must come before
        // reading rideManager or setting text.
        injectActivity();
        keepScreenOn();
        Ride ride = rideManager.getRide();
        startAddress.setText(ride != null ? ride.getOriginAddress() : rideLocationManager.getStartAddress());
        handleReminder(ride);
    }

    @Override
    public void injectActivity() {
        ButterKnife.bind(this);
        ((PassengerApplication) getApplication()).getApplicationComponent().inject(this);
        cockpitReminderPresenter.setTimerView(this);
        cockpitReminderPresenter.setView(this);
    }

    private void handleReminder(Ride ride) {
        // Intent extras win over the ride: a push's LAST_REMINDED_AT is used even if the current
        // ride carries another value. With neither, the value is null.
        String lastRemindedAt = getIntent().hasExtra("LAST_REMINDED_AT") ? getIntent().getStringExtra("LAST_REMINDED_AT")
                : ride != null ? ride.getLastRemindedAt() : null;
        // RIDE_STATUS arrives as an int and goes through RideStatus.valueOf(int). With no extra
        // and no ride, status stays null.
        RideStatus status = getIntent().hasExtra("RIDE_STATUS") ? RideStatus.valueOf(getIntent().getIntExtra("RIDE_STATUS", 0))
                : ride != null ? ride.getStatus() : null;
        if (lastRemindedAt == null) {
            // Nothing to count down from: the reminder is over or there is no ride any more.
            onTimerFinished();
            return;
        }
        // This is checked before the strategies, so a passenger who already answered sees the 5
        // minute wait even while the status still matches a strategy. Either the status or the
        // stored flag is enough.
        if (RideStatus.PASSENGER_IS_COMING.equals(status) || PassengerPreferences.getPassengerComingReminderActive()) {
            showPassengerComing(lastRemindedAt);
            return;
        }
        for (ReminderStrategy strategy : reminderStrategies) {
            if (strategy.isApplicable(status)) {
                strategy.handleReminder(lastRemindedAt, this);
                return;
            }
        }
        // Reached when no strategy accepts the status, so the screen leaves without a countdown.
        onTimerFinished();
    }

    private void showPassengerComing(String lastRemindedAt) {
        titleTextView.setText(R.string.COCKPIT_REMINDER_COMING_TITLE);
        comingBtn.setVisibility(View.GONE);
        // Example: if ReminderTimeUtils reports 120 seconds left, the presenter counts 120 of 300.
        // A result of 0 or less ends the screen through startReminderCounter.
        startReminderCounter(ReminderTimeUtils.getRemaining5MinCounterTimeInSeconds(lastRemindedAt), PASSENGER_COMING_TIME_IN_SECONDS);
    }

    @Override
    public void onFirstReminderStatus() {
        titleTextView.setText(R.string.COCKPIT_REMINDER_TITLE1);
    }

    @Override
    public void onSecondReminderStatus() {
        titleTextView.setText(R.string.COCKPIT_REMINDER_TITLE2);
    }

    @Override
    public void startReminderCounter(long seconds, long timeInSeconds) {
        // A wait that is already over ends the screen instead of counting below zero.
        if (seconds <= 0) {
            onTimerFinished();
        } else {
            cockpitReminderPresenter.startCounter(seconds, timeInSeconds);
        }
    }

    @OnClick(R.id.cockpitReminder_comingBtn)
    void comingBtnClick() {
        // Disabled at once so a second tap cannot send another message while the first is pending.
        // On success, showPassengerComing hides the button.
        comingBtn.setEnabled(false);
        cockpitReminderPresenter.notifyPassengerIsComing(getString(R.string.COCKPIT_REMINDER_COMING_MESSAGE));
    }

    /**
     * Setting the flag before the countdown means that reopening this screen later takes the
     * passenger-coming branch even if the ride status has not changed yet.
     */
    @Override
    public void onDriverMessageSuccess() {
        // The presenter has set the ride's last reminder time to now, so the 5 minutes start here.
        PassengerPreferences.setPassengerComingReminderActive(true);
        showPassengerComing(rideManager.getRide().getLastRemindedAt());
    }

    @OnClick(R.id.cockpitReminder_closeBtn)
    void closeBtnClick() {
        // The cockpit would open this screen again while the wait runs, so closing leads to the
        // dashboard.
        Intent intent = new Intent(this, PassengerDashboardActivity.class);
        // REORDER_TO_FRONT brings an existing dashboard forward instead of stacking a new one, and
        // finish() drops this screen from the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    @Override
    public void initProgressBar(long startSecond, long rideRequestWaitingTimeInMinutes) {
        // Max is set before progress because ProgressBar clamps progress to its max. For example,
        // (120, 300) draws a bar 120/300 full.
        progressBar.setMax((int) rideRequestWaitingTimeInMinutes);
        progressBar.setProgress((int) startSecond);
    }

    @Override
    public void updateProgressBar(String text, long progressBarValue) {
        counterTextView.setText(text);
        progressBar.setProgress((int) progressBarValue);
    }

    @Override
    public void onTimerFinished() {
        // Cleared on every timeout or missing-reminder exit, so the next reminder starts with the
        // normal strategies again.
        PassengerPreferences.setPassengerComingReminderActive(false);
        Intent intent = new Intent(this, rideManager.hasRide() ? CockpitActivity.class : PassengerDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter's timer before the activity goes away, whichever path finished it.
        cockpitReminderPresenter.cancelTimer();
        super.onDestroy();
    }
}

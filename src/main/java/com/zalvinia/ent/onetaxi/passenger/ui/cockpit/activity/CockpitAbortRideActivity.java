/*
 * Lets a passenger cancel either an assigned ride or a pending ride request, giving one of two
 * causes. The focus handlers record the chosen cause field in selectedId, move a check icon onto
 * it and enable or disable the abort button, because the free-text cause needs at least 40
 * characters. An abort click sends the cause to the presenter's abortRide or abortRideRequest,
 * depending on what RideManager holds. The presenter calls back onAbortRide or onAbortRideRequest,
 * which clear the ride and return to the dashboard. Injection must run after the layout is set and
 * before RideManager is used.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.zalvinia.ent.onetaxi.core.common.utils.ResourcesUtils;
import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.core.push.custom.request.UserMessageInfo;
import com.zalvinia.ent.onetaxi.core.rest.model.common.RestResponseError;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.LocalRideStatus;
import com.zalvinia.ent.onetaxi.core.ui.common.GoButton;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.MessageDriverPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.PassengerAbortRidePresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import javax.inject.Inject;

public class CockpitAbortRideActivity extends BaseActivity implements PassengerAbortRidePresenter.View, MessageDriverPresenter.View {

    @BindView(R.id.cockpitAbortRide_changeMind)
    EditText changeMindCause;
    @BindView(R.id.cockpitAbortRide_otherCause)
    EditText otherCause;
    @BindView(R.id.cockpitAbortRide_driverInfo)
    TextView driverName;
    @BindView(R.id.cockpitAbortRide_abortBtn)
    GoButton abortBtn;
    @BindView(R.id.cockpitAbortRide_cancelAbortBtn)
    GoButton cancelAbortBtn;

    @Inject
    PassengerAbortRidePresenter passengerAbortRidePresenter;

    @Inject
    RideManager rideManager;

    @Inject
    MessageDriverPresenter messageDriverPresenter;

    private Ride ride;

    private int selectedId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cockpit_abort_ride_activity);

        // Must follow setContentView so view binding finds the views, and must precede the
        // rideManager calls below, since that field is injected here.
        injectActivity();

        // Defaults the cause to the change-of-mind field, so abort works even if the user never
        // focuses either field.
        selectedId = changeMindCause.getId();
        // ride stays null when only a ride request is pending.
        if (rideManager.hasRide()) {
            ride = rideManager.getPassengerJob().getRide();
        }

        // The uppercased driver name fills the title's placeholder, and a fixed label is used when
        // no ride is held.
        driverName.setText(getString(R.string.CANCEL_TITLE, rideManager.hasRide() ? ride.getDriverName().toUpperCase() : "UNKNOWN DRIVER"));
    }

    @Override
    public void injectActivity() {
        ButterKnife.bind(this);
        ((PassengerApplication) getApplication()).getApplicationComponent().inject(this);
        // Registering this activity as the view lets the presenters call back onAbortRide,
        // onAbortRideRequest and onDriverMessageSuccess.
        passengerAbortRidePresenter.setView(this);
        messageDriverPresenter.setView(this);
    }

    @Override
    public void handleResponseError(RestResponseError error) {
        super.handleResponseError(error);

    }

    @OnClick(R.id.cockpitAbortRide_abortBtn)
    void abortBtnClick() {
        // Only the free-text cause has a minimum length; change-of-mind text is sent as it is,
        // even when empty.
        if (selectedId == otherCause.getId()) {
            if (!isMessageLengthValid(otherCause.getText().length())) {
                return;
            }
        }
        // With neither a ride nor a request held, the click does nothing.
        if (!rideManager.hasRide() && !rideManager.hasRideRequest()) {
            return;
        }

        // When both are held, the ride is aborted and the request is left alone.
        if (rideManager.hasRide()) {
            handleRideAbort();
        } else if (rideManager.hasRideRequest()) {
            handleRideRequestAbort();
        }
    }

    /**
     * If selectedId matches neither field, no request is sent.
     */
    private void handleRideRequestAbort() {
        if (selectedId == changeMindCause.getId()) {
            passengerAbortRidePresenter.abortRideRequest(rideManager.getRideRequest().getId(), changeMindCause.getText().toString());
        } else if (selectedId == otherCause.getId()) {
            passengerAbortRidePresenter.abortRideRequest(rideManager.getRideRequest().getId(), otherCause.getText().toString());
        }
    }

    private void handleRideAbort() {
        // Only the text of this message reaches the presenter.
        UserMessageInfo userMessageInfo = new UserMessageInfo("Ride Aborted", getCauseText());
        // Re-reads the ride when onCreate found none, for example if a ride appeared while this
        // screen was open.
        if (ride == null) {
            ride = rideManager.getPassengerJob().getRide();
        }
        passengerAbortRidePresenter.abortRide(ride.getId(), userMessageInfo.getText());
    }

    /**
     * Returns the selected field's text, or an empty string when selectedId matches neither field.
     */
    private String getCauseText() {
        if (selectedId == changeMindCause.getId())
            return changeMindCause.getText().toString();
        else if (selectedId == otherCause.getId()) {
            return otherCause.getText().toString();
        }
        return "";
    }

    @Override
    public void onAbortRide() {
        handleRideAborted();
    }

    @Override
    public void onAbortRideRequest() {
        handleRideAborted();
    }

    /**
     * Clears ride state before leaving; REORDER_TO_FRONT brings an existing dashboard forward
     * instead of stacking a new one, and finish removes this screen.
     */
    private void handleRideAborted() {
        rideManager.cleanRide();
        Intent i = new Intent(CockpitAbortRideActivity.this, PassengerDashboardActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);
        finish();
    }

    @OnClick({R.id.cockpitAbortRide_closeBtn, R.id.cockpitAbortRide_cancelAbortBtn})
    void closeBtnClick() {
        finish();
    }

    @OnFocusChange(R.id.cockpitAbortRide_changeMind)
    void changeMindFocusChange(boolean focus) {
        // Set on both focus gain and loss, so selectedId tracks the last field whose focus
        // changed; the icon and button update only on gain.
        selectedId = changeMindCause.getId();
        if (focus) {
            applyEditTextResult(changeMindCause, true);
            applyEditTextResult(otherCause, false);
            abortBtn.setEnabled(true);
        }
    }

    @OnFocusChange(R.id.cockpitAbortRide_otherCause)
    void otherCauseFocusChange(boolean focus) {
        selectedId = otherCause.getId();
        if (focus) {
            applyEditTextResult(otherCause, true);
            applyEditTextResult(changeMindCause, false);
            // For example, 39 typed characters leave the button disabled and 40 enable it.
            abortBtn.setEnabled(isMessageLengthValid(otherCause.getText().length()));
        }
    }

    @OnTextChanged(R.id.cockpitAbortRide_otherCause)
    void onTextChangedOtherCause(CharSequence s) {
        // Runs on every edit, so the button follows typing while this field is focused.
        abortBtn.setEnabled(isMessageLengthValid(s.length()));
    }

    private boolean isMessageLengthValid(int length) {
        // Inclusive minimum: exactly 40 characters is valid.
        return length >= 40;
    }

    private void applyEditTextResult(TextView item, boolean success) {
        if (success) {
            // Shows the accept icon at the end of the field, scaled by 1.5 on both axes.
            item.setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesUtils.getDrawable(R.drawable.icn_input_accept_small, 1.5f, 1.5f), null);
        } else {
            // Clears all four compound drawables, not just the end icon.
            item.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public void onDriverMessageSuccess() {
        // Marks the ride aborted locally, then notifies in-process receivers through a local
        // broadcast before opening the dashboard.
        rideManager.setLocalRideStatus(LocalRideStatus.ABORTED);

        Intent localIntent = new Intent("com.zalvinia.ent.onetaxi.passenger.PUSH_PAYLOAD_TYPE_RIDE_ABORTED");
        LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);

        Intent i1 = new Intent(CockpitAbortRideActivity.this, PassengerDashboardActivity.class);
        // CLEAR_TOP removes the activities above an existing dashboard instance.
        i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i1);
    }
}

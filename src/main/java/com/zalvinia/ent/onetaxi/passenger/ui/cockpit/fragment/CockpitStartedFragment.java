/*
 * Shows the ride-in-progress screen: the destination address and icon, plus a car marker that
 * moves down along a route line in proportion to the presenter's completion percentage, with a
 * label for the remaining time. onCreateView binds the views, injects dependencies and registers
 * the fragment as the presenter's view, in that order. A layout listener on the route line places
 * the car again on every layout pass, because the line's height is only known after layout.
 * startTrip and updateCarPosition both use updateDriverLocation, and updateCarPosition also writes
 * the remaining time into the host CockpitActivity's toolbar subtitle.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvinia.ent.onetaxi.core.common.utils.ResourcesUtils;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.LocalRideStatus;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.activity.CockpitActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitStartedPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import javax.inject.Inject;

public class CockpitStartedFragment extends Fragment implements CockpitStartedPresenter.View, Timerable {

    @BindView(R.id.cockpitOnTrip_destinationAddress)
    TextView destinationAddress;
    @BindView(R.id.cockpitOnTrip_destinationIcon)
    ImageView destinationIcon;
    @BindView(R.id.cockpitOnTrip_carIcon)
    ImageView carType;
    @BindView(R.id.cockpitOnTrip_carIcon_text)
    TextView timeLabel;
    @BindView(R.id.cockpitOnTrip_car)
    RelativeLayout car;
    @BindView(R.id.cockpitOnTrip_routeLine)
    ImageView routeLine;

    @Inject
    RideManager rideManager;

    @Inject
    CockpitStartedPresenter cockpitStartedPresenter;


    private CockpitActivity cockpitActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.cockpit_started_fragment, container, false);

        // This must run before the listener below is added, because routeLine stays null until
        // ButterKnife binds it and the presenter stays null until injection.
        injectFragment(rootView);

        // Before the first layout routeLine.getHeight() is 0, so the car could not be placed yet.
        // This listener is never removed, so it runs again on every later layout pass.
        routeLine.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updateDriverLocation(cockpitStartedPresenter.getPercentage());
            }
        });


        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        // The cast throws ClassCastException if any activity other than CockpitActivity hosts this
        // fragment.
        this.cockpitActivity = (CockpitActivity) context;
        super.onAttach(context);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        // The deprecated overload also sets cockpitActivity, for hosts that call only the Activity
        // version of onAttach.
        this.cockpitActivity = (CockpitActivity) activity;
        super.onAttach(activity);
    }

    private void injectFragment(View view) {
        ButterKnife.bind(this, view);
        ((PassengerApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
        // Registering here, after injection, lets the presenter call back into this fragment
        // through CockpitStartedPresenter.View.
        cockpitStartedPresenter.setView(this);
    }

    public void startTrip() {
        // With no ride, this method does nothing: the timer is not started and the views keep
        // their layout defaults.
        if (rideManager.hasRide()) {
            cockpitStartedPresenter.initTimer();
            // A value of 0 means there is no drawable resource, so the icon set in the layout
            // stays.
            if (rideManager.getPassengerJob().getDestinationIcon() != 0) {
                destinationIcon.setImageDrawable(ResourcesUtils.getDrawable(rideManager.getPassengerJob().getDestinationIcon()));
            }
            destinationAddress.setText(rideManager.getPassengerJob().getRide().getDestinationAddress());
            updateDriverLocation(cockpitStartedPresenter.getPercentage());
        }
    }

    public void updateCarPosition(double percentage) {
        updateDriverLocation(percentage);
        // getString and cockpitActivity need the fragment to be attached. updateDriverLocation
        // above has its own check, so only the subtitle is skipped when the fragment is detached.
        if (isAdded()) {
            cockpitActivity.updateToolbarSubTitle(getString(R.string.ADDITION_INFO3, String.valueOf(((int) cockpitStartedPresenter.getRideTimeUntilFinished()))));
        }
    }

    @Override
    public boolean isTimerActive() {
        return cockpitStartedPresenter.isTimerActive();
    }

    @Override
    public void cancelTimer() {
        // The timer is cancelled only when there is no ride or the ride's local status is not
        // STARTED. While a ride is STARTED the call is ignored and the timer keeps running.
        if ((!rideManager.hasRide()) ||
                !rideManager.getLocalRideStatus().equals(LocalRideStatus.STARTED)) {
            cockpitStartedPresenter.cancelTimer();
        }
    }

    private void updateDriverLocation(double percentage) {
        if (isAdded()) {
            // The car moves over at most 40% of the line's height. For example, a 500 px line
            // gives (int)(200.0) = 200, and at 50% the top margin is 200 × 0.5 = 100 px.
            // Percentages above 100 push the car further down.
            double height = (int) (routeLine.getHeight() * 0.4);
            height *= (percentage / 100);
            // The remaining time is cut to an int before it is formatted, so 4.9 is shown as 4.
            moveCar((int) height);
            timeLabel.setText(getString(R.string.ESTIMATED_ARRIVAL_TIME, String.valueOf((int) cockpitStartedPresenter.getRideTimeUntilFinished())));
        }
    }

    private void moveCar(int height) {
        // The cast only works when car's layout params support margins.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) car.getLayoutParams();
        // Only the top margin carries the offset; the left, right and bottom margins are set to 0.
        params.setMargins(0, height, 0, 0);
        car.setLayoutParams(params);
    }

}

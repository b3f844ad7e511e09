/*
 * Shows an accepted ride: the pickup address, and a car icon moved down a route line by a
 * percentage taken from CockpitAcceptedPresenter, labelled with the remaining waiting time.
 * onCreateView binds the views, injects the dependencies and registers the fragment as the
 * presenter's view, so the presenter can push new positions through updateCarPosition.
 * startCounter starts the presenter's timer only when RideManager holds a ride. cancelTimer is
 * skipped while that ride is still in the accepted state.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment;

import android.app.Fragment;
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

import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;
import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.LocalRideStatus;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.cockpit.presenter.CockpitAcceptedPresenter;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import javax.inject.Inject;

public class CockpitAcceptedFragment extends Fragment implements CockpitAcceptedPresenter.View, Timerable {

  @BindView(R.id.cockpitRoute_startAddress)
  TextView startAddress;
  @BindView(R.id.cockpitRoute_carIcon)
  ImageView carType;
  @BindView(R.id.cockpitRoute_carIcon_text)
  TextView timeLabel;
  @BindView(R.id.cockpitRoute_car)
  RelativeLayout car;
  @BindView(R.id.cockpitRoute_line)
  ImageView routeLine;

  @Inject
  CockpitAcceptedPresenter cockpitAcceptedPresenter;

  @Inject
  RideManager rideManager;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.cockpit_accepted_fragment, container, false);
    injectFragment(view);
    // The route line has no height before layout, so the car is placed again on each global layout
    // pass, once real sizes are known. The listener stays registered and runs on later passes too.
    routeLine.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            updateDriverLocation(cockpitAcceptedPresenter.getPercentage());
          }
        });

    return view;
  }

  private void injectFragment(View view) {
    ButterKnife.bind(this, view);

    ((PassengerApplication) getActivity().getApplication()).getApplicationComponent()
        .inject(this);
    // Runs after injection, because the presenter field is only set by inject.
    cockpitAcceptedPresenter.setView(this);
  }

  public void startCounter() {
    if (rideManager.hasRide()) {
      cockpitAcceptedPresenter.initTimer();
      startAddress.setText(rideManager.getPassengerJob().getRide().getOriginAddress());

      updateDriverLocation(cockpitAcceptedPresenter.getPercentage());
    }
  }

  public void updateRideDetails(Ride ride) {
    // Ignores updates that arrive while the fragment is not attached to an activity.
    if (isAdded()) {
      this.startAddress.setText(ride.getOriginAddress());
    }
  }

  @Override
  public void updateCarPosition(double percentage) {
    updateDriverLocation(percentage);
  }

  @Override
  public boolean isTimerActive() {
    return cockpitAcceptedPresenter.isTimerActive();
  }

  @Override
  public void cancelTimer() {
    // Leaves the timer running while a ride exists and is still accepted; in every other case the
    // presenter's timer is cancelled.
    if (rideManager.hasRide() && rideManager.getLocalRideStatus()
        .equals(LocalRideStatus.ACCEPTED)) {
      return;
    }

    cockpitAcceptedPresenter.cancelTimer();
  }

  private void updateDriverLocation(double percentage) {
    if (isAdded()) {
      // the car moves along at most 60% of the route line's height
      int derivedMaxMovement = (int) (routeLine.getHeight() * 0.6);
      int offset = (int) (derivedMaxMovement * (percentage / 100f));
      moveCar(offset);

      // The waiting time is cut to a whole number before it is shown.
      timeLabel.setText(getString(R.string.ESTIMATED_ARRIVAL_TIME,
          String.valueOf((int) cockpitAcceptedPresenter.getWaitingTimeUntilFinished())));
    }
  }

  private void moveCar(int offset) {
    // The cast requires the car's parent to give it margin layout params. Only the top margin
    // carries the offset; the other margins are reset to 0.
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) car.getLayoutParams();
    layoutParams.setMargins(0, offset, 0, 0);
    car.setLayoutParams(layoutParams);
  }
}

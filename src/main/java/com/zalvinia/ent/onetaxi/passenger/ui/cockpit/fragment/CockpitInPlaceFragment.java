/*
 * Shows the pickup address of a ride whose driver is in place. onCreateView binds the view and
 * injects RideManager before the address is read. updateRideDetails replaces the address later,
 * but ignores calls made while the fragment is detached.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.cockpit.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvinia.ent.onetaxi.core.rest.model.ride.Ride;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import javax.inject.Inject;

public class CockpitInPlaceFragment extends Fragment {

  @BindView(R.id.cockpitInPlaceRoute_startAddress)
  TextView startAddress;

  @Inject
  RideManager rideManager;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.cockpit_in_place_fragment, container, false);
    injectFragment(view);

    // Without a ride, the address view keeps whatever text the layout gives it.
    if (rideManager.hasRide()) {
      startAddress.setText(rideManager.getRide().getOriginAddress());
    }

    return view;
  }

  private void injectFragment(View view) {
    // Binding and injection must both finish before rideManager and startAddress are used in
    // onCreateView.
    ButterKnife.bind(this, view);

    ((PassengerApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
  }

  public void updateRideDetails(Ride ride) {
    if (isAdded()) {
      this.startAddress.setText(ride.getOriginAddress());
    }
  }
}

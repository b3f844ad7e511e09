/*
 * Shows the pickup address while the passenger waits. onCreateView binds the single text view,
 * injects RideManager and fills in the origin address of the ride request when there is one.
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

import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.ride.manager.RideManager;

import javax.inject.Inject;

public class CockpitWaitingFragment extends Fragment {

    @BindView(R.id.cockpitWaiting_startAddress)
    TextView startAddress;

    @Inject
    RideManager rideManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.cockpit_waiting_fragment, container, false);

        // Injection must happen before rideManager is read below, or the field would still be
        // null.
        injectFragment(rootView);

        // Without a ride request, startAddress keeps the text from the layout.
        if (rideManager.hasRideRequest()) {
            startAddress.setText(rideManager.getPassengerJob().getRideRequest().getOriginAddress());
        }

        return rootView;
    }

    private void injectFragment(View view) {
        ButterKnife.bind(this, view);
        ((PassengerApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
    }
}

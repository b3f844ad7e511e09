/*
 * Shows the last tutorial page. onCreateView inflates the page and binds it with ButterKnife,
 * which connects the go button to onGoBtnClick. That handler opens the passenger dashboard,
 * bringing an already running instance to the front instead of stacking a new one, and then closes
 * the hosting activity.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.tutorial.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.activity.PassengerDashboardActivity;

public class TutorialThree extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Passing false leaves attaching the view to the fragment framework; container only
        // supplies layout parameters.
        View view = inflater.inflate(R.layout.passenger_tutorial_three, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.passengerTutorialThree_goBtn)
    void onGoBtnClick() {
        Intent intent = new Intent(getActivity(), PassengerDashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        // Finishing the host removes the tutorial from the back stack, so Back from the dashboard
        // does not return here.
        getActivity().finish();
    }

    public static TutorialThree newInstance() {
        return new TutorialThree();
    }

}

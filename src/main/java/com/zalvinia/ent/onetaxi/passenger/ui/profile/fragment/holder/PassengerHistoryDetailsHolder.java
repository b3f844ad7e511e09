/*
 * Profile row for ride history: a NestedListView inside the profile's MultiLevelRecyclerView, fed
 * by a PassengerRideAdapter. The constructor stores its collaborators, registers the layout and
 * title with the base holder, attaches the list to its parent and its empty view, and creates the
 * adapter. Rides arrive later through setRides, which also sets the separator's visibility and the
 * list height. Tapping a ride opens PassengerRideDetailsActivity for that ride.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.rest.model.ride.CustomerRide;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerProfileActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerRideDetailsActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerProfileAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerRideAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.listener.PassengerProfileListListener;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.view.MultiLevelRecyclerView;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.view.NestedListView;

import java.util.List;

import org.parceler.Parcels;

public class PassengerHistoryDetailsHolder extends PassengerRidesDetailsHolder {

    @BindView(R.id.passengerProfile_historyLayout)
    LinearLayout historyLayout;
    @BindView(R.id.passengerProfile_emptyView)
    View emptyView;
    @BindView(R.id.passengerProfile_historyList)
    NestedListView historyListView;
    @BindView(R.id.passengerProfile_topSeparator)
    View topSeparatorView;
    @BindView(R.id.passengerProfile_historyTitle)
    TextView titleTextView;

    private PassengerRideAdapter rideAdapter;
    /**
     * Must be a PassengerProfileActivity; the constructor's cast throws ClassCastException
     * otherwise.
     */
    private PassengerProfileActivity activity;
    private Application application;

    @OnClick({R.id.passengerProfile_historyTitle, R.id.passengerProfile_historyBtnCollapse})
    void onCollapseClick() {
        this.toggleLayout(6);
    }

    public PassengerHistoryDetailsHolder(PassengerProfileAdapter parent, View itemView, Application application,
                                         Activity activity, MultiLevelRecyclerView listsView) {
        super(itemView);
        // These fields are assigned before loadOrders runs, because it reads application to build
        // the adapter and, on each tap, the intent.
        this.activity = (PassengerProfileActivity) activity;
        this.application = application;
        this.passengerProfileAdapter = parent;
        setLayouts(historyLayout, titleTextView);
        setUpHitoryListView(listsView);
        loadOrders(historyListView);
    }

    private void loadOrders(ListView listView) {
        rideAdapter = new PassengerRideAdapter(application);
        listView.setAdapter(rideAdapter);
        listView.setOnTouchListener(new PassengerProfileListListener());
        // The tapped ride is wrapped with Parceler under "RIDE_DETAIL", and "IS_FROM_REQUEST" is
        // set to false; the intent is built on the application context but started from the
        // activity.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(application.getApplicationContext(), PassengerRideDetailsActivity.class);
            intent.putExtra("RIDE_DETAIL", Parcels.wrap(rideAdapter.getItem(position)));
            intent.putExtra("IS_FROM_REQUEST", false);
            activity.startActivity(intent);
        });
    }

    private void setUpHitoryListView(MultiLevelRecyclerView listsView) {
        historyListView.setEmptyView(emptyView);
        historyListView.setParentListView(listsView);
    }

    /**
     * Can be called at any time after construction, because the constructor creates rideAdapter.
     * The separator shows only when there is at least one ride, so an empty list hides it.
     * setLayoutHeight then sizes the list from the adapter.
     */
    public void setRides(List<CustomerRide> rides) {
        rideAdapter.setRides(rides);
        topSeparatorView.setVisibility(rideAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);
        setLayoutHeight(rideAdapter, historyListView, historyLayout);
    }
}

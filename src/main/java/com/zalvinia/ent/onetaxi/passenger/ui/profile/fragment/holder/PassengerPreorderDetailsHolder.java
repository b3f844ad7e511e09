/*
 * Holds the preordered-rides section. The constructor registers the section's layout and title
 * with PassengerHolder, links the nested list to the outer recycler view, and creates the
 * PassengerPreorderAdapter that the list shows. Callers then supply rides through setPreorders,
 * which refreshes the adapter, the separator and the layout height. A tap on a ride opens
 * PassengerRideDetailsActivity with that ride. Title and collapse-button taps toggle the section
 * as group 5, and openPreorders does the same only while the layout is GONE.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment.holder;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.rest.model.preorder.PreorderedRide;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerProfileActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.activity.PassengerRideDetailsActivity;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerPreorderAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.adapter.PassengerProfileAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.listener.PassengerProfileListListener;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.view.MultiLevelRecyclerView;
import com.zalvinia.ent.onetaxi.passenger.ui.profile.view.NestedListView;

import java.util.List;

import org.parceler.Parcels;

public class PassengerPreorderDetailsHolder extends PassengerRidesDetailsHolder {

    @BindView(R.id.passengerProfile_topSeparator)
    View topSeparatorView;
    @BindView(R.id.passengerProfile_preorderTitle)
    TextView titleTextView;
    @BindView(R.id.passengerProfile_preorderLayout)
    LinearLayout preorderLayout;
    @BindView(R.id.passengerProfile_emptyView)
    View emptyView;
    @BindView(R.id.passengerProfile_preorderList)
    NestedListView preorderListView;


    private PassengerPreorderAdapter preorderAdapter;
    private PassengerProfileActivity activity;
    private Application application;

    @OnClick({R.id.passengerProfile_preorderTitle, R.id.passengerProfile_preorderBtnCollapse})
    void onCollapseClick() {
        toggleLayout(5);
    }

    public PassengerPreorderDetailsHolder(PassengerProfileAdapter passengerProfileAdapter, View itemView, Application application, Activity activity, final MultiLevelRecyclerView multiLevelListView) {
        super(itemView);

        this.activity = (PassengerProfileActivity) activity;
        this.application = application;
        this.passengerProfileAdapter = passengerProfileAdapter;
        setLayouts(preorderLayout, titleTextView);
        // loadPreorders needs application, assigned above, to build the adapter. preorderAdapter
        // stays null until loadPreorders runs, so setPreorders is usable only after construction.
        setUpPreorderListView(multiLevelListView);

        loadPreorders(preorderListView);
    }

    public void setPreorders(List<PreorderedRide> preorders) {
        preorderAdapter.setPreorderedRides(preorders);
        // Example: an empty list gives a count of 0 and hides the separator with GONE, while three
        // rides show it. ListView itself displays the empty view while the adapter is empty.
        topSeparatorView.setVisibility((preorderAdapter.getCount() == 0) ? View.GONE : View.VISIBLE);
        setLayoutHeight(preorderAdapter, preorderListView, preorderLayout);
    }

    public void openPreorders() {
        // Only GONE counts as closed. toggleLayout(5) then sees a layout that is not visible and
        // passes 5 to the adapter's onGroupCollapse.
        if (preorderLayout.getVisibility() == View.GONE) toggleLayout(5);
    }

    private void loadPreorders(ListView preorderListView) {
        preorderAdapter = new PassengerPreorderAdapter(application);
        preorderListView.setAdapter(preorderAdapter);
        preorderListView.setOnTouchListener(new PassengerProfileListListener());

        preorderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The intent is built from the application context but started from the activity,
                // so it joins the activity's task without a new-task flag.
                Intent intent = new Intent(application.getApplicationContext(), PassengerRideDetailsActivity.class);
                // getItem is read at click time, so the ride comes from the data most recently
                // passed to setPreorders.
                intent.putExtra("RIDE_DETAIL", Parcels.wrap(preorderAdapter.getItem(position)));
                intent.putExtra("IS_FROM_REQUEST", false);
                activity.startActivity(intent);
            }
        });
    }

    private void setUpPreorderListView(MultiLevelRecyclerView multiLevelListView) {
        preorderListView.setEmptyView(emptyView);
        preorderListView.setParentListView(multiLevelListView);
    }
}

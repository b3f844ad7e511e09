/*
 * Shows the current user's favourite locations in a collapsible pager hosted by
 * SelectLocationActivity. onCreate keeps the host activity. onCreateView inflates and binds the
 * views, then has the application component inject the services. onViewCreated builds the pager
 * adapter from the favourites stored for Preferences.getCurrentUserId(). Clicks on the grabber or
 * the label switch the pager between shown and gone, and updateData pushes a fresh list into the
 * existing adapter.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.framework.preferences.Preferences;
import com.zalvinia.ent.onetaxi.core.realm.favourite.service.FavouriteRealmService;
import com.zalvinia.ent.onetaxi.core.rest.model.favourite.Favourite;
import com.zalvinia.ent.onetaxi.core.ui.utils.ViewManager;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.framework.PassengerApplication;
import com.zalvinia.ent.onetaxi.passenger.ui.adapter.LocationsPagerAdapter;
import com.zalvinia.ent.onetaxi.passenger.ui.common.viewpager.DashboardViewPager;
import com.zalvinia.ent.onetaxi.passenger.ui.location.activity.SelectLocationActivity;

import java.util.List;

import javax.inject.Inject;

public class PassengerFavouriteFragment extends Fragment {

    @BindView(R.id.favourite_viewPager)
    DashboardViewPager favouritesViewPager;
    @Inject
    FavouriteRealmService favouriteRealmService;
    private LocationsPagerAdapter favouritePagerAdapter;
    private SelectLocationActivity selectLocationActivity;
    @Inject
    RideLocationManager rideLocationManager;
    @Inject
    ViewManager viewManager;

    /**
     * Starts false, so the first click shows the pager and the second hides it again.
     */
    private boolean isExpand = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if any other activity hosts the fragment; the same
        // reference is later passed twice to the pager adapter constructor.
        selectLocationActivity = (SelectLocationActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.favorites_locations_fragment, container, false);
        // Binding and injection both finish before onViewCreated, which needs favouritesViewPager
        // and favouriteRealmService to be set.
        ButterKnife.bind(this, view);
        ((PassengerApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMyFavourites();
    }

    @OnClick({R.id.favourites_grabber, R.id.favourites_label})
    public void expandFavourites() {
        if (!isExpand) {
            viewManager.showViews(favouritesViewPager);
        } else {
            viewManager.goneViews(favouritesViewPager);
        }
        isExpand = !isExpand;
    }

    /**
     * Valid only after onViewCreated has created favouritePagerAdapter; an earlier call fails with
     * NullPointerException.
     */
    public void updateData(List<Favourite> favourites ) {
        favouritePagerAdapter.updateLocations(favourites);
    }

    private void initMyFavourites() {
        // The stored favourites are read once, when the view is created; later changes reach the
        // pager only through updateData.
        favouritePagerAdapter = new LocationsPagerAdapter(selectLocationActivity, favouriteRealmService.findByCustomerId(Preferences.getCurrentUserId()), rideLocationManager, selectLocationActivity);
        favouritesViewPager.setAdapter(favouritePagerAdapter);
    }
}

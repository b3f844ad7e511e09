/*
 * Supplies one icon page per destination Location to a DashboardViewPager and keeps the selected
 * destination in step with the rest of the dashboard. Selecting a page marks one location as the
 * target. It then pushes that location's title and address to the OnDestinationAddressCallback and
 * its coordinates to RideLocationManager, and rebuilds every page so icon colours follow the
 * target flag. onPageSelected also triggers route calculation on the main fragment and stores the
 * position, which updateDestinationAddress reads later. The first entry is the editable
 * destination: its icon opens SelectLocationActivity, and two methods overwrite it in place.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.destination.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvinia.ent.onetaxi.core.common.ActivityCodes;
import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.rest.model.place.Location;
import com.zalvinia.ent.onetaxi.passenger.R;
import com.zalvinia.ent.onetaxi.passenger.ui.common.viewpager.DashboardViewPager;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.fragment.PassengerMainFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.location.activity.SelectLocationActivity;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class DestinationPagerAdapter extends PagerAdapter {

    private Context context;
    /**
     * The caller's list is kept by reference, so set calls here change it for the caller too, and
     * index 0 is assumed to exist wherever the first destination is read.
     */
    private List<Location> locations;
    /**
     * Index of the selected page, clamped by selectPage and read at click time by the icon
     * listener.
     */
    private int currentPage = 0;
    private PassengerMainFragment mainFragment;
    private OnDestinationAddressCallback onDestinationAddressCallback;
    private RideLocationManager rideLocationManager;
    private DashboardViewPager viewPager;

    public DestinationPagerAdapter(DashboardViewPager viewPager, List<Location> locations,
                                   PassengerMainFragment mainFragment,
                                   RideLocationManager rideLocationManager,
                                   OnDestinationAddressCallback onDestinationAddressCallback) {

        this.viewPager = viewPager;
        this.locations = locations;
        this.mainFragment = mainFragment;
        this.rideLocationManager = rideLocationManager;
        this.onDestinationAddressCallback = onDestinationAddressCallback;
        // Used for inflating cells and looking up strings and colours, so the fragment must
        // already be attached to an activity when the adapter is built.
        this.context = mainFragment.getActivity();

        // Runs after the callback is assigned so the address texts show the first location at
        // once; with a callback set, an empty list throws here.
        updateInitialLocation();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.destination_holder_cell, container, false);
        initDestinations(view, position);

        container.addView(view);
        // The view itself is the page key, which is why isViewFromObject compares by identity and
        // destroyItem casts the key back to a View.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return locations != null ? locations.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager destroy and re-create all pages on each
        // notifyDataSetChanged, which is how target colour changes reach icons already on screen.
        return POSITION_NONE;
    }

    public void updateDestinationAddress(String address) {

        // The first entry is edited only while the stored pager position is 0; for any other page
        // the new address is ignored.
        if (rideLocationManager.getDestinationPagerPosition() != 0) {
            return;
        }

        Location location = locations.get(0);
        // Keeps the title, target flag and coordinates, replaces only the address, and sets the
        // icon to icn_add_target.
        Location updatedLocation = new Location(location.getTitle(), address,
                location.isTarget(), location.getLatitude(), location.getLongitude(), R.drawable.icn_add_target);

        locations.set(0, updatedLocation);
        updateInitialLocation();
    }

    /**
     * sets the incoming passengerOption location as the main destination location
     */
    public void setIncomingLocationAsFirst(String address, Double lat, Double lon) {
        Location location = new Location(context.getString(R.string.DESTINATION_TITLE), address,
                true, lat, lon, R.drawable.icn_add_target);

        locations.set(0, location);
        // Stores position 0 so that later updateDestinationAddress calls are allowed to edit this
        // entry.
        rideLocationManager.setDestinationPagerPosition(0);
        selectPage(0);
        notifyDataSetChanged();
    }

    /**
     * The list must not be empty, because updateDestinationLocation reads the entry at the clamped
     * index even when no callback is set.
     */
    public void selectPage(int position) {
        // A stored position past a shortened list selects the last page, as the pager does.
        currentPage = Math.max(0, Math.min(position, locations.size() - 1));

        if (!locations.isEmpty()) {
            locations.get(0).setTarget(true);
        }

        // The entry at position becomes the target and every other entry is cleared, so
        // selectPage(2) on three entries leaves only index 2 marked.
        for (int i = 0; i < locations.size(); i++) {
            if (position == i) {
                locations.get(i).setTarget(true);
            } else {
                locations.get(i).setTarget(false);
            }
        }

        // These read currentPage, which was just set from position, so they reflect the selected page.
        updateDestinationName();
        updateDestinationLocation();

        notifyDataSetChanged();
    }

    public List<Location> getDestinations() {
        return locations;
    }

    /**
     * currentPage is left unchanged until the next selectPage clamps it to the new list.
     */
    public void updateData(List<Location> data) {
        locations = data;
        notifyDataSetChanged();
    }

    public void onPageSelected(int position) {
        // selectPage runs first so RideLocationManager already holds the new destination
        // coordinates when calculateRouteData is called.
        selectPage(position);
        mainFragment.calculateRouteData();
        rideLocationManager.setDestinationPagerPosition(position);
    }

    private void initDestinations(View container, final int position) {
        Location location = locations.get(position);
        DestinationHolder holder = new DestinationHolder(container);
        container.setTag(holder);
        holder.getDestinationIcon().setImageResource(location.getIcon());

        // The icon is tinted black for the target entry and dark gray for every other entry.
        int color = R.color.go_gray_dark;
        if (location.isTarget()) {
            color = R.color.black;
        }

        holder.getDestinationIcon().setColorFilter(context.getResources().getColor(color));

        holder.getDestinationIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mainFragment.getActivity(), SelectLocationActivity.class);

                // position is fixed when the page is created, but currentPage is read at click
                // time, so only the first icon opens the picker and only while the first page is
                // selected. The request code goes both into the extra and to
                // startActivityForResult, so the fragment receives the result.
                if (position == 0 && currentPage == 0) {
                    intent.putExtra("REQUEST_CODE", ActivityCodes.DESTINATION_LOCATION_REQUEST);
                    mainFragment.startActivityForResult(intent, ActivityCodes.DESTINATION_LOCATION_REQUEST);
                }
            }
        });
    }

    private void updateInitialLocation() {
        if (onDestinationAddressCallback != null) {

            // Always reports index 0, whatever page is selected.
            Location location = locations.get(0);
            onDestinationAddressCallback.updateDestinationAddressTexts(location.getTitle(), location.getAddress());
        }
    }

    private void updateDestinationName() {
        if (onDestinationAddressCallback != null) {
            Location location = locations.get(currentPage);
            onDestinationAddressCallback.updateDestinationAddressTexts(location.getTitle(), location.getAddress());
        }
    }

    private void updateDestinationLocation() {

        // If either coordinate is null, the destination is cleared to null rather than built from
        // half a pair.
        if (locations.get(currentPage).getLatitude() != null && locations.get(currentPage).getLongitude() != null) {
            rideLocationManager.setDestinationLatLngLocation(new LatLng(locations.get(currentPage).getLatitude(), locations.get(currentPage).getLongitude()));
        } else {
            rideLocationManager.setDestinationLatLngLocation(null);
        }
    }

    public interface OnDestinationAddressCallback {
        /**
         * primary receives the location title and secondary its address.
         */
        public void updateDestinationAddressTexts(String primary, String secondary);
    }

    static class DestinationHolder {
        @BindView(R.id.destinationHolder_icon)
        ImageView destinationIcon;

        public ImageView getDestinationIcon() {
            return destinationIcon;
        }

        DestinationHolder(View view) {
            // ButterKnife fills destinationIcon through
            // DestinationPagerAdapter$DestinationHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}

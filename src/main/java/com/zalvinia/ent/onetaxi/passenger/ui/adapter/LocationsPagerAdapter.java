/*
 * Shows the passenger's saved favourites as ViewPager pages and tracks which one is selected. A
 * second list holds each favourite's Location at the same index and carries the selection through
 * setTarget and isTarget. Tapping a page sends its address and coordinates to the Callback and
 * moves the target flag from the previous page to the tapped one. It then stores the pager
 * position in RideLocationManager and calls notifyDataSetChanged. Because getItemPosition always
 * answers POSITION_NONE, every page is then rebuilt and recoloured from the flags.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.zalvinia.ent.onetaxi.core.rest.model.favourite.Favourite;
import com.zalvinia.ent.onetaxi.core.rest.model.place.Location;
import com.zalvinia.ent.onetaxi.passenger.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class LocationsPagerAdapter extends PagerAdapter {

    private Context context;
    private List<Favourite> favourites;
    /**
     * Holds favourites.get(i).getLocation() at index i. Page positions index both lists, so the
     * two must stay the same length.
     */
    private List<Location> locations;
    /**
     * Index of the location last marked as target, whose flag is cleared on the next tap.
     */
    private int previousSelected = 0;
    private RideLocationManager rideLocationManager;
    private Callback callback;

    public LocationsPagerAdapter(Context context, List<Favourite> favourites,
                                 RideLocationManager rideLocationManager, Callback callback) {
        this.context = context;
        this.favourites = favourites;
        locations = new ArrayList<>();
        // Null or empty favourites leave locations empty, and getCount then reports zero pages.
        if (CollectionUtils.isNotEmpty(favourites)) {
            for (Favourite favourite : favourites) {
                locations.add(favourite.getLocation());
            }
        }
        this.rideLocationManager = rideLocationManager;
        this.callback = callback;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated unattached and then added by hand. The view itself is returned as
        // the page key, which isViewFromObject compares by identity.
        View itemView = LayoutInflater.from(context).inflate(R.layout.favourite_holder, container, false);
        initFavourites(itemView, position);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public int getCount() {
        return favourites == null ? 0 : favourites.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Replaces both lists together so they stay index-aligned. The parameter shadows the field, so
     * the field is reached through this.locations.
     */
    public void updateLocations(List<Favourite> locations) {
        this.favourites = locations;
        this.locations = new ArrayList<>();
        previousSelected = 0;
        if (CollectionUtils.isNotEmpty(locations)) {
            for (Favourite favourite : locations) {
                this.locations.add(favourite.getLocation());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Answering POSITION_NONE for every page makes each notifyDataSetChanged destroy and
        // re-create all pages. This is how colour changes after a tap reach the screen.
        return POSITION_NONE;
    }

    private void initFavourites(View view, int position) {
        final Location fav = locations.get(position);
        final int current = position;
        final LocationHolder locationHolder = new LocationHolder(view);
        view.setTag(locationHolder);
        locationHolder.getFavIcon().setImageResource(fav.getIcon());
        locationHolder.getFavTitle().setText(fav.getTitle());
        // A page is drawn black when its location is the target and dark grey otherwise, both for
        // the icon and for the title.
        locationHolder.isChosen = fav.isTarget();
        locationHolder.getFavIcon().setColorFilter(context.getResources()
                .getColor(locationHolder.isChosen ? R.color.black : R.color.go_gray_dark));
        locationHolder.getFavTitle().setTextColor(context.getResources()
                .getColor(locationHolder.isChosen ? R.color.black : R.color.go_gray_dark));
        locationHolder.getVerticalLayout().setTag(fav.getAddress());
        // The listener captures this page's index and location. Each data change rebuilds the
        // pages, so every rebuilt page gets a fresh listener.
        locationHolder.getVerticalLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSelectedItemAndSetLocation(current, fav);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Order of effects: update the search text and close the drop-down, move the camera to the
     * favourite's coordinates, move the target flag, store the pager position, and report the
     * chosen location.
     */
    private void changeSelectedItemAndSetLocation(int favouritePosition, Location location) {
        callback.setSearchText(location.getAddress());
        callback.dismissSearchDropDown();
        callback.moveCameraToLocation(favourites.get(favouritePosition).getLocation().getLatitude(),
                favourites.get(favouritePosition).getLocation().getLongitude());
        // previousSelected starts at 0 and is reset to 0 in updateLocations, so it stays within the
        // current list.
        locations.get(previousSelected).setTarget(false);
        locations.get(favouritePosition).setTarget(true);
        previousSelected = favouritePosition;
        // The stored position is one above the page index, e.g. tapping the first page (index 0)
        // stores 1.
        rideLocationManager.setDestinationPagerPosition(favouritePosition + 1);
        callback.selectFavourite(locations.get(favouritePosition));
    }

    public interface Callback {
        void setSearchText(String address);

        void dismissSearchDropDown();

        void moveCameraToLocation(double latitude, double longitude);

        void selectFavourite(Location location);
    }

    static class LocationHolder {
        @BindView(R.id.favourite_cell)
        LinearLayout verticalLayout;

        public LinearLayout getVerticalLayout() {
            return verticalLayout;
        }

        @BindView(R.id.favourite_icon)
        ImageView favIcon;

        public ImageView getFavIcon() {
            return favIcon;
        }

        @BindView(R.id.favourite_title)
        TextView favTitle;

        public TextView getFavTitle() {
            return favTitle;
        }

        boolean isChosen;

        public boolean isChosen() {
            return isChosen;
        }

        LocationHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

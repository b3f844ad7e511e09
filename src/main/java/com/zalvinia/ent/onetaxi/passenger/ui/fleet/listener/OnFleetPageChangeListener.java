/*
 * Keeps a fleet pager's adapter in step with page changes: the constructor refreshes fleet names
 * and icons once when the adapter's fleet list has entries. Each page selection passes the
 * position to the callback and refreshes icons, and each scroll-state change marks the pager as
 * changed by hand and refreshes names. The fleets field gates every refresh, so a null or empty
 * list disables them while the callback still fires.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.fleet.listener;

import androidx.viewpager.widget.ViewPager;

import com.zalvinia.ent.onetaxi.core.rest.model.fleet.Fleet;
import com.zalvinia.ent.onetaxi.passenger.ui.fleet.FleetPagerAdapter;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class OnFleetPageChangeListener implements ViewPager.OnPageChangeListener {

    public interface OnFleetPageChangeCallback {
        void getRideOfferCallback(int position);
    }

    private OnFleetPageChangeCallback callback;
    private FleetPagerAdapter adapter;
    private List<Fleet> fleets;

    public void setFleets(List<Fleet> fleets) {
        this.fleets = fleets;
    }

    public OnFleetPageChangeListener(FleetPagerAdapter adapter, OnFleetPageChangeCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
        // Holds whatever list the adapter returns now; setFleets replaces it later.
        fleets = adapter.getFleets();
        if (!CollectionUtils.isEmpty(fleets)) {
            this.adapter.updateFleetName();
            this.adapter.updateFleetIcons();
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The callback may be null; the icon refresh below still runs either way.
        if (callback != null) {
            callback.getRideOfferCallback(position);
        }
        if (!CollectionUtils.isEmpty(fleets)) {
            adapter.updateFleetIcons();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (!CollectionUtils.isEmpty(fleets)) {
            // Runs on each scroll-state change, idle included, so the flag is set even after a
            // settle.
            adapter.setFleetPagerManualChanged(true);
            adapter.updateFleetName();
        }
    }
}

/*
 * Forwards page selection from a ViewPager to the DestinationPagerAdapter it was built with.
 * Scrolling and scroll-state events are ignored.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.destination.listener;

import androidx.viewpager.widget.ViewPager;

import com.zalvinia.ent.onetaxi.passenger.ui.destination.adapter.DestinationPagerAdapter;

/**
 * Hands each selected destination page to the adapter, which marks it as the target and
 * recalculates the route.
 */
public class OnDestinationChangeListener implements ViewPager.OnPageChangeListener {

    private DestinationPagerAdapter adapter;

    public OnDestinationChangeListener(DestinationPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Passes the newly selected page's zero-based index straight through to the adapter.
        adapter.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

/*
 * getItem makes a new fragment on each call. FragmentPagerAdapter calls it only when its
 * FragmentManager has no fragment for that position yet, so pages are reused after creation.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.adapter;

import android.app.Activity;
import android.app.Fragment;

import androidx.legacy.app.FragmentPagerAdapter;

import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.fragment.PassengerMainFragment;
import com.zalvinia.ent.onetaxi.passenger.ui.dashboard.fragment.PassengerOptionsFragment;

/**
 * The dashboard's vertical pager: the main page (pickup, fleets, destination) at 0 and the options
 * page (payment, preorder, vouchers) at 1.
 */
public class VerticalFragmentPagerAdapter extends FragmentPagerAdapter {

    private static final int FRAGMENT_COUNT = 2;
    private static final int MAIN_FRAGMENT = 0;

    public VerticalFragmentPagerAdapter(Activity activity) {
        super(activity.getFragmentManager());
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than MAIN_FRAGMENT gets the options page, so raising FRAGMENT_COUNT
        // alone would only repeat it.
        return position == MAIN_FRAGMENT ? PassengerMainFragment.newInstance() : PassengerOptionsFragment.newInstance();
    }

    @Override
    public int getCount() {
        return FRAGMENT_COUNT;
    }
}

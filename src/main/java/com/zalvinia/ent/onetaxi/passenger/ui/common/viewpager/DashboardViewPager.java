/*
 * ViewPager that insets its pages by 37.5% of the window width on each side, turns off padding
 * clipping so neighbouring pages show in the margins, and disables overscroll effects.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.common.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.zalvinia.ent.onetaxi.core.common.utils.WindowUtils;

public class DashboardViewPager extends ViewPager {

    private static final double PADDING_MULTIPLIER = 0.375;

    public DashboardViewPager(Context context) {
        super(context);
        initViewPager();
    }

    public DashboardViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViewPager();
    }

    private void initViewPager() {
        setClipToPadding(false);
        // E.g. a 1080 px window gives 405 px per side; in edit mode 100 * 0.375 = 37.5 truncates
        // to 37.
        int padding = (int) ((isInEditMode() ? 100 : WindowUtils.getWindowWidth()) * PADDING_MULTIPLIER);
        setPadding(padding, 0, padding, 0);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

}

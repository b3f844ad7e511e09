/*
 * Places the clear circle of a TransparentBlurView over the origin icon. prepareBlurView must run
 * first: it reads the screen width, top margin, icon height and header height, sizes the circle
 * and centres it horizontally. updateTransparentCircle then sets the circle's vertical centre from
 * those cached sizes and the map frame's bottom. Being a @Singleton, one instance per component
 * holds the cached sizes for all its callers.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.blur;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.zalvinia.ent.onetaxi.passenger.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BlurManager {

    /**
     * These three stay 0 until prepareBlurView runs, so updateTransparentCircle called earlier
     * places the circle from mapFrameBottom alone.
     */
    private float topMargin;
    private float iconHeight;
    private float headerHeight;

    @Inject
    BlurManager() {
    }

    public void prepareBlurView(Activity activity, TransparentBlurView blurTarget) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        topMargin = activity.getResources().getDimension(R.dimen.margin_origin_icon_top);
        iconHeight = activity.getResources().getDrawable(R.drawable.icn_start).getMinimumHeight();
        headerHeight = activity.getResources().getDimension(R.dimen.height_ride_status_header);

        // For an icon 100 px high, the correction is 20 and the radius becomes 80.
        float radiusCorrectionConstant = iconHeight / 5; // shrink the radius by a fifth of the icon height
        blurTarget.setRadius(iconHeight - radiusCorrectionConstant);
        // Integer division: a 1081 px wide screen gives a centre x of 540.
        blurTarget.setX(displayMetrics.widthPixels / 2);
    }

    public void updateTransparentCircle(TransparentBlurView blurTarget, float mapFrameBottom, boolean isOnRideFlow) {
        if(isOnRideFlow) {
            // The header height is added only during the ride flow. With topMargin 40, header 120,
            // icon 100 and mapFrameBottom 30, this gives 40 + 120 + 50 - 30 = 180, while the other
            // branch gives 40 + 50 - 30 = 60.
            blurTarget.setY(topMargin + headerHeight + iconHeight / 2 - mapFrameBottom);
        } else {
            blurTarget.setY(topMargin + iconHeight / 2 - mapFrameBottom);
        }
    }
}

/*
 * Toggles a ride status header view inside the given activity and shifts a logo image to match.
 * Showing the header pulls the logo's top padding in to 20dp. Hiding it collapses the header and
 * pushes the padding back out to 40dp. Views are looked up by resource id on each call, and any id
 * that finds no view is skipped without error.
 */
package com.zalvinia.ent.onetaxi.core.ui.ride;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.zalvinia.ent.onetaxi.core.R;
import com.zalvinia.ent.onetaxi.core.common.utils.MeasureUtils;

public class RideStatusHeaderManager {

    private Activity activity;

    public RideStatusHeaderManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Colours the header by ride kind before making it visible; this overload leaves the logo
     * padding unchanged.
     */
    public void showRideStatusHeader(int viewResId, boolean preorder) {
        View postOrderView = activity.findViewById(viewResId);
        if (postOrderView != null) {
            postOrderView.setBackgroundResource(preorder ? R.color.ride_header_preorder : R.color.ride_header_instant);
            postOrderView.setVisibility(View.VISIBLE);
        }
    }

    public void showRideStatusHeader(int viewResId, int imageViewResId) {
        View postOrderView = activity.findViewById(viewResId);
        if (postOrderView != null) {
            postOrderView.setVisibility(View.VISIBLE);
        }
        ImageView logoImage = (ImageView) activity.findViewById(imageViewResId);
        if (logoImage != null) {
            // Only the top padding changes; the other three sides are read back so they keep their
            // current values.
            logoImage.setPadding(logoImage.getPaddingLeft(), MeasureUtils.dpToPx(20),
                    logoImage.getPaddingRight(), logoImage.getPaddingBottom());
        }
    }

    public void hideRideStatusHeader(int headerViewResId, int imageViewResId) {
        View postOrderView = activity.findViewById(headerViewResId);
        if (postOrderView != null) {
            postOrderView.setVisibility(View.GONE);
        }

        ImageView logoImage = (ImageView) activity.findViewById(imageViewResId);
        if (logoImage != null) {
            logoImage.setPadding(logoImage.getPaddingLeft(), MeasureUtils.dpToPx(40),
                    logoImage.getPaddingRight(), logoImage.getPaddingBottom());
        }
    }
}

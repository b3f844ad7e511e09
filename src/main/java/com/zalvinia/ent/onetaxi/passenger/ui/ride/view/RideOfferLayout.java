/*
 * Lays a label box over the route line. A transparent RelativeLayout holds a RideLineView beneath
 * a centred RideRectView, and the box wraps a single-line TextView. setShowInfo sets the text, the
 * box padding and the line colour, then invalidates. The box's expand or collapse animation is
 * started from dispatchDraw according to showInfo, and rectExpanded records the last animation
 * started so each transition runs once. The constructor order matters: the text view takes its
 * context from the box, so the box must exist first.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.ride.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvinia.ent.onetaxi.core.common.utils.MeasureUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.ResourcesUtils;
import com.zalvinia.ent.onetaxi.core.ui.animation.ViewAnimationManager;

public class RideOfferLayout extends RelativeLayout {
    private RideRectView rideRectView;
    private TextView rideTextInfo;
    private RideLineView rideLineView;
    private boolean showInfo = false;
    /**
     * True after broadenView has been started and false after narrowView; it stops repeated draws
     * from restarting the same animation.
     */
    private boolean rectExpanded = false;
    private boolean showAnimation = true;

    public RideOfferLayout(Context context) {
        super(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        setBackgroundColor(Color.TRANSPARENT);
        initRideLine();
        initRideRect();
        initRideText();
        addViews();
    }

    public void setShowAnimation(boolean showAnimation) {
        this.showAnimation = showAnimation;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        try {
            // Any exception while drawing the children is printed and not rethrown, so the
            // animation logic below still runs for this frame.
            super.dispatchDraw(canvas);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // With animation off, the children are still drawn, but neither the animation nor the
        // visibility change below is applied.
        if (!showAnimation) return;

        // Example: after setShowInfo(true, ...), the next draw sees rectExpanded false, starts
        // broadenView with 300 and sets the flag to true, so later draws skip it. After
        // setShowInfo(false, ...), every draw hides the box, and narrowView runs once if the box
        // was expanded.
        if (showInfo) {
            if (!rectExpanded) {
                ViewAnimationManager.broadenView(rideRectView, 300);
                rectExpanded = !rectExpanded;
            }
        } else {
            rideRectView.setVisibility(View.INVISIBLE);
            if (rectExpanded) {
                ViewAnimationManager.narrowView(rideRectView, 300);
                rectExpanded = !rectExpanded;
            }
        }
    }

    public void setShowInfo(boolean showInfo, String text) {
        this.showInfo = showInfo;
        rideTextInfo.setText(text);
        // Padding of 10 dp horizontally and 3 dp vertically is applied again on each call, leaving
        // room for the text inside the rounded border.
        rideRectView.setPadding(MeasureUtils.dpToPx(10), MeasureUtils.dpToPx(3), MeasureUtils.dpToPx(10), MeasureUtils.dpToPx(3));
        rideLineView.setShowInfo(showInfo);
        invalidate();
    }

    private void addViews() {
        // The text is placed in the box before the box is attached. Each view is detached from any
        // current parent before addView, and initRideLine has already added the line here, so that
        // check removes it and adds it again. The line is added before the box, so the box draws
        // on top.
        rideRectView.addView(rideTextInfo);
        if (rideLineView.getParent() != null) {
            ((ViewGroup) rideLineView.getParent()).removeView(rideLineView);
        }
        if (rideRectView.getParent() != null) {
            ((ViewGroup) rideRectView.getParent()).removeView(rideRectView);
        }
        addView(rideLineView);
        addView(rideRectView);
    }

    private void initRideRect() {
        rideRectView = new RideRectView(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_HORIZONTAL);
        layoutParams.addRule(CENTER_VERTICAL);
        rideRectView.setLayoutParams(layoutParams);
    }

    private void initRideText() {
        // Takes its context from the box, so initRideRect must have run first.
        rideTextInfo = new TextView(rideRectView.getContext());
        rideTextInfo.setText("");
        rideTextInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rideTextInfo.setTextColor(Color.BLACK);
        rideTextInfo.setSingleLine(true);
        rideTextInfo.setTypeface(ResourcesUtils.getFontFromAsset("volte/Volte-SemiBold.otf"));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rideTextInfo.setLayoutParams(layoutParams);
    }

    private void initRideLine() {
        rideLineView = new RideLineView(getContext());
        if (rideLineView.getParent() != null) {
            ((ViewGroup) rideLineView.getParent()).removeView(rideLineView);
        }
        addView(rideLineView);
        // The line starts in the route_line colour.
        rideLineView.setShowInfo(false);
    }
}

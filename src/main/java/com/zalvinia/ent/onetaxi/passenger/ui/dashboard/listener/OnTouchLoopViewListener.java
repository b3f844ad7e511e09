package com.zalvinia.ent.onetaxi.passenger.ui.dashboard.listener;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * Stops a parent ScrollView from taking over a gesture that starts on this view, for example so an
 * inner list can scroll.
 */
public class OnTouchLoopViewListener implements View.OnTouchListener {
    private ScrollView parentScrollView;

    public OnTouchLoopViewListener(ScrollView parentScrollView) {
        this.parentScrollView = parentScrollView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // keep the parent scroll view from intercepting touches while this view is touched
        parentScrollView.requestDisallowInterceptTouchEvent(true);
        // Only ACTION_UP releases the parent; a gesture ending in ACTION_CANCEL leaves
        // interception disallowed until the next touch on this view.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // let the parent intercept touches again once the finger is lifted
            parentScrollView.requestDisallowInterceptTouchEvent(false);
        }
        // let the touched view handle the event itself
        return false;
    }
}

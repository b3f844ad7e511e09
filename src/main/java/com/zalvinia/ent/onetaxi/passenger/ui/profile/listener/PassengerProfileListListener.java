/*
 * Stops the profile's scrolling parents from taking a gesture that starts on a nested list, and
 * lets them intercept again once the finger lifts or the gesture is cancelled.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.listener;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the lists nested in the profile sections: while a finger is down on the list,
 * its parents may not take the gesture, so the list itself scrolls. The event is not consumed.
 */
public class PassengerProfileListListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // A view with no parent leaves the event untouched.
        if (view.getParent() != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
}

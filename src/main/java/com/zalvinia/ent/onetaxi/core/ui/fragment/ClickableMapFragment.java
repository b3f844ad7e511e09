/*
 * Wraps the map fragment's view in a frame layout that sees every touch before the map does, so
 * callers can learn when the user drags the map and when a finger lifts. A drag sets a shared flag
 * and calls the move listener. A lift calls the leave listener. Both listeners are optional and
 * can be swapped at any time.
 */
package com.zalvinia.ent.onetaxi.core.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.MapFragment;

public class ClickableMapFragment extends MapFragment {

    /**
     * The map's own view as built by the parent class, or null if inflating it failed.
     */
    private View originalContentView;
    /**
     * Set to true on every drag event and cleared only through the setter.
     */
    private boolean isMapClicked;
    private MapMoveListener moveListener;
    private MapLeaveListener leaveListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        try {
            this.originalContentView = super.onCreateView(inflater, parent, savedInstanceState);
        } catch (InflateException e) {
            Log.d("ClickableMapFragment", String.valueOf(e.getMessage()), e);
            this.originalContentView = null;
        }

        // If the super call threw, originalContentView is null and the wrapper is returned empty.
        TouchableWrapper frameLayout = new TouchableWrapper(getActivity());
        if (this.originalContentView != null) {
            frameLayout.addView(this.originalContentView);
        }
        return frameLayout;
    }

    /**
     * Returns the inner map view rather than the touch wrapper that onCreateView hands to the
     * system; this is null after a failed inflate.
     */
    @Override
    public View getView() {
        return this.originalContentView;
    }

    public boolean isMapClicked() {
        return isMapClicked;
    }

    public void setIsMapClicked(boolean isMapClicked) {
        this.isMapClicked = isMapClicked;
    }

    public void setMapMoveListener(MapMoveListener listener) {
        moveListener = listener;
    }

    public void setMapLeaveListener(MapLeaveListener listener) {
        leaveListener = listener;
    }

    public interface MapMoveListener {
        void onMapMove();
    }

    public interface MapLeaveListener {
        void onMapLeave();
    }

    private class TouchableWrapper extends FrameLayout {
        public TouchableWrapper(Context context) {
            super(context);
        }

        /**
         * Listeners run before the event reaches the map, once per move event, so a single drag
         * can call the move listener many times. The event is always forwarded, and its result is
         * returned unchanged, so the map still pans.
         */
        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                isMapClicked = true;
                requestListenerMove();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                requestListenerLeave();
            }
            return super.dispatchTouchEvent(event);
        }

        private void requestListenerMove() {
            if (moveListener != null) {
                moveListener.onMapMove();
            }
        }

        private void requestListenerLeave() {
            if (leaveListener != null) {
                leaveListener.onMapLeave();
            }
        }
    }
}

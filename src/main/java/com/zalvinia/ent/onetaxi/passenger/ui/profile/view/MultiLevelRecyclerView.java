/*
 * Wraps a RecyclerView with a switch that can stop it from intercepting touch events, so a
 * scrollable child can keep a gesture the list would otherwise claim for its own scrolling.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class MultiLevelRecyclerView extends RecyclerView {

    /**
     * Starts true, so until a child turns it off the list intercepts exactly like a normal
     * RecyclerView.
     */
    private boolean mEnableTouchIntercept = true;

    public MultiLevelRecyclerView(Context context) {
        super(context);
    }

    public MultiLevelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiLevelRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTouchInterceptEnabled(boolean enable) {
        mEnableTouchIntercept = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mEnableTouchIntercept) {
            return super.onInterceptTouchEvent(e);
        }
        // Returning false passes the event on to the child under the finger instead of letting
        // this list take over the gesture.
        return false;
    }
}

/*
 * Applies the same touch handoff as the nested ListView to a SwipeMenuListView, so the parent
 * MultiLevelRecyclerView does not take gestures the swipe list is handling. A press disables the
 * parent's interception, and a release or cancel turns it back on.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.baoyz.swipemenulistview.SwipeMenuListView;

public class NestedSwipedListView extends SwipeMenuListView {
    private MultiLevelRecyclerView mParentListView;

    public NestedSwipedListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NestedSwipedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedSwipedListView(Context context) {
        super(context);
    }

    public void setParentListView(MultiLevelRecyclerView listView) {
        mParentListView = listView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Without a parent this is a plain swipe menu list.
        if (mParentListView != null) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                mParentListView.setTouchInterceptEnabled(false);
            } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                mParentListView.setTouchInterceptEnabled(true);
            }
        }
        // The swipe list's own handling, including its swipe menu logic, still runs for every
        // event after the flag is set.
        return super.onTouchEvent(ev);
    }

}

/*
 * A ListView meant to sit inside a MultiLevelRecyclerView: when a parent is set, each gesture that
 * reaches it turns the parent's interception off on press and back on at release or cancel, so the
 * parent cannot take over the gesture midway and is restored for later ones.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.profile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class NestedListView extends ListView {
    private MultiLevelRecyclerView mParentListView;

    public NestedListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedListView(Context context) {
        super(context);
    }

    public void setParentListView(MultiLevelRecyclerView listView) {
        mParentListView = listView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // With no parent set the view behaves as a plain ListView.
        if (mParentListView != null) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                mParentListView.setTouchInterceptEnabled(false);
            } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                mParentListView.setTouchInterceptEnabled(true);
            }
        }
        // The parent's flag is updated first, then the event gets the usual ListView handling.
        return super.onTouchEvent(ev);
    }

}

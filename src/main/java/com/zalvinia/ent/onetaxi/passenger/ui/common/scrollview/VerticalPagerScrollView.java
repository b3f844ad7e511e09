/*
 * A ScrollView that hands drags to a parent VerticalViewPager instead of scrolling itself, but
 * only when its content sits at the top and was already there when the finger went down.
 * onScrollChanged keeps the top flag current, and onTouchEvent snapshots it on ACTION_DOWN and
 * checks both on each move.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.common.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class VerticalPagerScrollView extends ScrollView {

    VerticalViewPager parentPager;
    float touchX = 0f, touchY = 0f;
    boolean onTop = true;
    boolean touchOnTop = false;

    public VerticalPagerScrollView(Context context) {
        super(context);
    }

    public VerticalPagerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentPager(VerticalViewPager parentPager) {
        this.parentPager = parentPager;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // t is the vertical scroll offset, so only an offset of exactly 0 counts as the top.
        onTop = (t == 0);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    // Dispatch touch event to parentPager if scrollview is at topmost position and scrolling vertically upwards
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchX = ev.getX();
                touchY = ev.getY();
                // Snapshot taken here means a drag that starts mid-content and reaches the top
                // keeps scrolling this view rather than switching to the pager partway through.
                touchOnTop = onTop;
                break;
            case MotionEvent.ACTION_MOVE:
                // Y grows downward, so a negative difference means the finger moved down; e.g.
                // down at y=100, move at y=140 gives -40.
                if ((touchY - ev.getY()) < 0 && onTop && touchOnTop) {
                    // With no pager set this returns false, and super.onTouchEvent is skipped for
                    // this move either way.
                    return parentPager != null && parentPager.onTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchX = 0f;
                touchY = 0f;
                break;
        }
        return super.onTouchEvent(ev);
    }
}

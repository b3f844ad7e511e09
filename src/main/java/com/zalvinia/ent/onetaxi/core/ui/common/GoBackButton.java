/*
 * An image button with no background whose touch area is widened after every layout. Each layout
 * posts a task to the parent. The task reads the button's current edges and sets on the parent a
 * TouchDelegate that covers them plus a margin.
 */
package com.zalvinia.ent.onetaxi.core.ui.common;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageButton;

public class GoBackButton extends ImageButton {

    ImageButton thisButton;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // A parent holds a single TouchDelegate, so this replaces any delegate that was set on it
        // before.
        increaseTouchArea();
    }

    public GoBackButton(Context context) {
        super(context);

        init();
    }

    public GoBackButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    public GoBackButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    private void init() {

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            setBackground(null);
        }
        else {
            setBackgroundDrawable(null);
        }

    }

    private void increaseTouchArea() {

        thisButton = this;
        final View parent = (View) getParent();

        // A button with no parent yet gets no enlarged area on this pass.
        if (parent != null) {
            parent.post(new Runnable() {
                @Override
                public void run() {
                    // Post in the parent's message queue to make sure the parent
                    // lays out its children before the hit rect is read
                    Rect rect = new Rect();
                    getHitRect(rect);
                    int increaseRect = 20;

                    // Widens each edge by 20 pixels in parent coordinates, e.g. edges 10, 10, 58,
                    // 58 give a rect from -10, -10 to 78, 78.
                    rect.top = getTop() - increaseRect;
                    rect.left = getLeft() - increaseRect;
                    rect.bottom = getBottom() + increaseRect;
                    rect.right = getRight() + increaseRect;

                    parent.setTouchDelegate(new TouchDelegate(rect, thisButton));
                }
            });
        }
    }
}

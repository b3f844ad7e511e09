/*
 * Animates a view's width or height between zero and its measured size by changing its layout
 * params on every animation frame. The grow methods measure the view, set the size to zero, make
 * it visible and grow it to the measured size. The shrink methods start from the size the last
 * measure left and hide the view at the end. Each builds an Animation that sets the size and
 * requests layout; startAnimation sets the duration and runs it on the same view.
 */
package com.zalvinia.ent.onetaxi.core.ui.animation;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ViewAnimationManager {

    public static void broadenView(final View view, final long duration){

        // Measuring first fixes the target width, and zeroing the layout width before showing the
        // view makes the animation start from nothing.
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.getLayoutParams().width = 0;
        view.setVisibility(View.VISIBLE);

        Animation broadenAnimation = getBroadenAnimation(view, view.getMeasuredWidth());

        startAnimation(view, duration, broadenAnimation);

    }

    public static void narrowView(final View view, final long duration){
        Animation narrowAnimation = getNarrowAnimation(view,view.getMeasuredWidth());
        startAnimation(view, duration, narrowAnimation);
    }


    public static void expandView(final View view, final long duration) {

        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);

        final Animation expandAnimation = getExpandAnimation(view, view.getMeasuredHeight());

        startAnimation(view, duration, expandAnimation);

    }

    public static void collapseView(final View view, final long duration) {
        Animation collapseAnimation = getCollapseAnimation(view,view.getMeasuredHeight());

        // Sets GONE after the duration on the calling thread's Looper as well as on the
        // animation's last frame. new Handler() needs a thread with a Looper, such as the main
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
            }
        },duration);

        startAnimation(view, duration, collapseAnimation);
    }

    private static void startAnimation(View view, long duration, Animation animation) {
        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    private static Animation getBroadenAnimation(final View view, final int targetWidth) {
        return new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At full time the width becomes WRAP_CONTENT, so the final size follows the
                // content; before that it is the scaled target, e.g. target 300 at time 0.5 gives
                // 150.
                view.getLayoutParams().width = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetWidth * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
    }


    private static Animation getNarrowAnimation(final View view, final int initialWidth) {
        return new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.INVISIBLE);
                } else {
                    // Shrinks linearly from the start width, e.g. 200 at time 0.25 gives 200 - 50
                    // = 150. On the last frame the view turns INVISIBLE instead and still takes
                    // part in layout.
                    view.getLayoutParams().width = initialWidth - (int) (initialWidth * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
    }


    private static Animation getExpandAnimation(final View view, final int targetHeight) {
        return new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Same scaling as the broaden animation, applied to height, and it also ends at
                // WRAP_CONTENT.
                view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
    }

    private static Animation getCollapseAnimation(final View view, final int initialHeight) {
        return new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // Same as the narrow animation, applied to height, except that the last frame
                    // sets GONE so the view stops taking space.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
    }

}

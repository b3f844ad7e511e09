/*
 * Wraps an inner drawable that may arrive later. Drawing, alpha and colour filter go to it when it
 * is present and are ignored before that, and the wrapper registers as the inner drawable's
 * callback, so invalidation and scheduling flow out through this drawable.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.common.web;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Placeholder that GlideImageGetter hands to Html at once; it draws the loaded image once
 * setDrawable gives it one, and passes the image's redraw requests on to its own callback.
 */
public class UrlDrawable extends Drawable implements Drawable.Callback {

    private Drawable drawable;

    public void setDrawable(Drawable drawable) {
        if (this.drawable != null) {
            // Detaches the replaced drawable so its later redraw requests no longer reach this
            // wrapper.
            this.drawable.setCallback(null);
        }
        drawable.setCallback(this);
        this.drawable = drawable;
        // Requests a redraw so the newly set image appears without waiting for another
        // invalidation.
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // Reports TRANSPARENT while empty, which matches a draw that paints nothing.
        return drawable != null ? drawable.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Any redraw request from the inner drawable becomes a request for this wrapper, since the
        // host only knows the wrapper.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}

/*
 * Html.ImageGetter that returns an empty UrlDrawable for each image source at once, starts a Glide
 * load into it, and when the image arrives sizes the holder and re-sets the TextView text so it is
 * laid out again. Each getter registers itself as a tag on its TextView, and constructing a new
 * one for that view first cancels every load the previous getter started. Animated images get the
 * tagged getter as the holder's Drawable.Callback, so their invalidations redraw the TextView.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.common.web;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.zalvinia.ent.onetaxi.passenger.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.HashSet;
import java.util.Set;

public class GlideImageGetter implements Html.ImageGetter, Drawable.Callback {

    private final Context context;
    private final Set<ImageGetterViewTarget> targets;
    private final TextView targetTextView;

    /**
     * Returns whichever getter is currently tagged on the view, or null when none has been
     * attached.
     */
    public static GlideImageGetter get(View view) {
        return (GlideImageGetter) view.getTag(R.id.glide_image_getter_tag);
    }

    private void clear() {
        // Runs before the constructor retags the view, so this still finds the previous getter.
        final GlideImageGetter oldImageGetter = get(targetTextView);
        if (oldImageGetter == null) {
            return;
        }

        final Set<ImageGetterViewTarget> oldTargets = oldImageGetter.targets;
        for (ImageGetterViewTarget target : oldTargets) {
            Glide.clear(target);
        }
    }

    public GlideImageGetter(Context context, TextView targetTextView) {
        this.context = context;
        this.targetTextView = targetTextView;

        // Must come before setTag below; once the tag points at this instance, get() would return
        // it and the old loads would stay active.
        clear();

        this.targets = new HashSet<>();
        targetTextView.setTag(R.id.glide_image_getter_tag, this);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable imageHolder = new UrlDrawable();
        // Constructing the target also adds it to targets, so clear() on a later getter can cancel
        // this load.
        ImageGetterViewTarget target = new ImageGetterViewTarget(targetTextView, imageHolder);

        // DiskCacheStrategy.ALL keeps both the source and the transformed image in Glide's disk
        // cache.
        Glide.with(context).load(source).diskCacheStrategy(DiskCacheStrategy.ALL).into(target);
        return imageHolder;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        targetTextView.invalidate();
    }

    /**
     * Scheduling requests are dropped; only invalidation is forwarded to the TextView.
     */
    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
    }


    private class ImageGetterViewTarget extends ViewTarget<TextView, GlideDrawable> {

        private Request request;

        private final UrlDrawable urlDrawable;

        private ImageGetterViewTarget(TextView view, UrlDrawable imageHolder) {
            super(view);
            targets.add(this);
            urlDrawable = imageHolder;
        }

        @Override
        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
            // Bounds use the image's intrinsic size with no scaling to the TextView width.
            Rect rect = new Rect(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());

            resource.setBounds(rect);
            urlDrawable.setBounds(rect);
            urlDrawable.setDrawable(resource);

            if (resource.isAnimated()) {
                // Uses the getter tagged on the view, which may be a newer getter than the one
                // that started this load.
                GlideImageGetter imageGetter = get(getView());
                urlDrawable.setCallback(imageGetter);
                //noinspection ConstantConditions
                resource.setLoopCount(GlideDrawable.LOOP_FOREVER);
                resource.start();
            }

            // Setting the same text again makes the TextView lay out its image spans with the
            // holder's new bounds.
            getView().setText(getView().getText());
            getView().invalidate();
        }

        @Override
        public Request getRequest() {
            return request;
        }

        @Override
        public void setRequest(Request request) {
            this.request = request;
        }
    }

}

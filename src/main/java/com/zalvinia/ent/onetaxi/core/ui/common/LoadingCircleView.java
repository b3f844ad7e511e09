/*
 * A full-size, half-transparent overlay with a spinning indeterminate progress circle centred in
 * it. Each constructor sets the overlay's layout params, colour and alpha, then creates a 100 by
 * 100 pixel MaterialProgressBar and adds it as a child. The colour setters take colour resource
 * ids and rebuild the matching background or progress drawable.
 */
package com.zalvinia.ent.onetaxi.core.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalvinia.ent.onetaxi.core.R;
import com.zalvinia.ent.onetaxi.core.common.utils.ResourcesUtils;

import me.zhanghai.android.materialprogressbar.IndeterminateProgressDrawable;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class LoadingCircleView extends RelativeLayout {

    private MaterialProgressBar progressBar;
    /**
     * Both colour fields hold resource ids, resolved through ResourcesUtils except in the layout
     * editor, where white is used.
     */
    private int backgroundColor = R.color.white;
    private int progressBarColor = R.color.black;

    private float backgroundAlpha = 0.5f;

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public LoadingCircleView(Context context) {
        super(context);

        initProgressBar(context);
    }

    public LoadingCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initProgressBar(context);
    }

    public LoadingCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initProgressBar(context);
    }

    private void initProgressBar(Context context) {

        this.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        if(isInEditMode())
            setBackgroundColor(Color.WHITE);
        else
            this.setBackgroundColor(ResourcesUtils.getColor(backgroundColor));

        // View alpha also applies to children, so the progress circle is drawn at half opacity
        // along with the background.
        this.setAlpha(backgroundAlpha);

        LayoutParams layoutParams = new LayoutParams(
                100,
                100);

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        progressBar = new MaterialProgressBar(context);
        progressBar.setLayoutParams(layoutParams);

        // Needs progressBar to exist already, so this call must come after it is created.
        setCircleProgressDrawable();

        this.addView(progressBar);
    }



    /**
     * Expects a colour resource id, not a colour value, because it is passed to
     * ResourcesUtils.getColor.
     */
    public void setLayoutBackgroundColor(int color) {
        this.backgroundColor = color;

        if(isInEditMode())
            setBackgroundColor(Color.WHITE);
        else
            this.setBackgroundColor(ResourcesUtils.getColor(backgroundColor));

    }

    public void setProgressBarColor(int color) {
        this.progressBarColor = color;

        setCircleProgressDrawable();
    }

    public void setProgressBarVisibility(int visibility) {
        progressBar.setVisibility(visibility);
    }

    private void setCircleProgressDrawable() {

        // A new drawable is made on each call; SRC_IN keeps its shape and replaces its colour with
        // the chosen one.
        Drawable drawable = new IndeterminateProgressDrawable(getContext());

        if(isInEditMode())
            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        else
            drawable.setColorFilter(ResourcesUtils.getColor(progressBarColor), PorterDuff.Mode.SRC_IN);

        progressBar.setIndeterminateDrawable(drawable);
    }
}

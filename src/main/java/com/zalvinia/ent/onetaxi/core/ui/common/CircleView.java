/*
 * Draws a filled circle in one colour, read from the go_circleBackground attribute. If the
 * attribute is missing it falls back to a white resource, or to transparent in the layout editor.
 */
package com.zalvinia.ent.onetaxi.core.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zalvinia.ent.onetaxi.core.R;
import com.zalvinia.ent.onetaxi.core.common.utils.ResourcesUtils;

public class CircleView extends View {

    private Paint paint;
    /**
     * Holds a colour resource id, not a colour; init resolves it through ResourcesUtils only
     * outside edit mode.
     */
    private int defColor = R.color.white;
    private int backgroundColor;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(backgroundColor);

        // Centre and radius use integer division, and the radius follows only the width: a 51 by
        // 40 view gets centre (25, 20) and radius 25, which reaches past its height.
        canvas.drawCircle(this.getWidth() / 2, this.getHeight() / 2, this.getWidth() / 2, paint);
    }


    public CircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs);
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    private void init(AttributeSet attrs) {

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircleView);

        paint = new Paint();

        if (isInEditMode()) {
            backgroundColor = typedArray.getColor(R.styleable.CircleView_go_circleBackground, Color.TRANSPARENT);
        } else {
            backgroundColor = typedArray.getColor(R.styleable.CircleView_go_circleBackground, ResourcesUtils.getColor(defColor));

        }

        typedArray.recycle();
    }
}

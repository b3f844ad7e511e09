/*
 * A BlurView that cuts a fully transparent circle out of what it draws. init gives the view its
 * own hardware layer and a paint in CLEAR mode. dispatchDraw lets BlurView draw first, then erases
 * a circle at the stored centre and radius. setRadius, setX and setY only change the stored
 * circle, not the view's position.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.blur;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import eightbitlab.com.blurview.BlurView;

public class TransparentBlurView extends BlurView {
    /**
     * Until set, the radius is 250 px and the centre sits at the view's top-left corner (0, 0).
     */
    private float radius = 250;
    private float x = 0;
    private float y = 0;
    private Paint eraser;

    public TransparentBlurView(Context context) {
        super(context);
        init();
    }

    public TransparentBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TransparentBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /**
     * Overridden to store the circle centre in view coordinates instead of moving the view itself;
     * setY below works the same way.
     */
    @Override
    public void setX(float x) {
        this.x = x;
    }

    @Override
    public void setY(float y) {
        this.y = y;
    }

    private void init() {
        // A separate layer gives this view its own buffer, so the CLEAR paint erases to
        // transparency inside the view rather than cutting through to the window behind.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        eraser = new Paint();
        eraser.setColor(getResources().getColor(android.R.color.transparent));
        eraser.setAntiAlias(true);
        // CLEAR wipes the covered pixels whatever the paint color is.
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The circle is drawn after super so that it erases the blur and children that were just
        // drawn.
        super.dispatchDraw(canvas);
        canvas.drawCircle(x, y, radius, eraser);
    }
}

/*
 * Draws a vertical route marker: a 3-pixel line down the horizontal centre with a dot of radius 10
 * at each end. The line is black when info is shown and uses the route_line colour otherwise.
 * setShowInfo changes the flag and invalidates, so onDraw repaints with the new colour.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.ride.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.zalvinia.ent.onetaxi.core.common.utils.ResourcesUtils;
import com.zalvinia.ent.onetaxi.core.common.utils.WindowUtils;
import com.zalvinia.ent.onetaxi.passenger.R;

public class RideLineView extends View {
    private static final float CIRCLE_RADIUS = 10f;
    private static final int TOP_MARGIN = 20;
    private static final int BOTTOM_MARGIN = 30;
    private Paint paint;
    private int windowCenterX;
    private boolean showInfo = false;

    public RideLineView(Context context) {
        super(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        final int screenWidth = WindowUtils.getWindowWidth();
        // Read once from the window width at construction, so it does not follow later changes to
        // this view's own size.
        windowCenterX = screenWidth / 2;

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The paint's stroke and style are set again on every draw, before the colour is chosen.
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.FILL);
        if (showInfo) {
            paint.setColor(ResourcesUtils.getColor(R.color.black));
            drawLine(canvas);
        } else {
            paint.setColor(ResourcesUtils.getColor(R.color.route_line));
            drawLine(canvas);
        }
    }

    private void drawLine(Canvas canvas) {
        // The line runs from y=20 down to height minus 30. For example, a 200-pixel-tall canvas
        // gives a line from 20 to 170, with the two dots centred on those ends.
        canvas.drawLine(windowCenterX, TOP_MARGIN, windowCenterX, canvas.getHeight() - BOTTOM_MARGIN, paint);
        canvas.drawCircle(windowCenterX, TOP_MARGIN, CIRCLE_RADIUS, paint);
        canvas.drawCircle(windowCenterX, canvas.getHeight() - BOTTOM_MARGIN, CIRCLE_RADIUS, paint);
    }

    public void setShowInfo(boolean showInfo) {
        this.showInfo = showInfo;
        invalidate();
    }
}

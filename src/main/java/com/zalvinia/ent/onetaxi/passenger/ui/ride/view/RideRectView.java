/*
 * Paints a white rounded rectangle with a black 4-pixel border behind its children, inset by one
 * pixel and with corner radius 10. dispatchDraw paints the box before calling super, so the
 * children appear over it.
 */
package com.zalvinia.ent.onetaxi.passenger.ui.ride.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

public class RideRectView extends RelativeLayout {
    private Paint paint;

    public RideRectView(Context context) {
        super(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        drawRectangle(canvas);
        super.dispatchDraw(canvas);
    }

    private void drawRectangle(Canvas canvas) {
        // Rebuilt on every draw from the canvas size, so the border follows the view's current
        // bounds.
        RectF border = new RectF(1, 1, canvas.getWidth() - 1, canvas.getHeight() - 1);

        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(border, 10, 10, paint);

        // The same rectangle is drawn a second time as an outline, over the white fill.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        canvas.drawRoundRect(border, 10, 10, paint);
    }
}

// Stand-in for the unserved BlurView library (eightbitlab.com.blurview): a FrameLayout that draws
// its children over the window background it is given, in place of the blurred content (no blur).
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private ViewGroup rootView;
    private Drawable windowBackground;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Takes the view whose content would show blurred behind this one; the calls chain. */
    public BlurView setupWith(ViewGroup rootView) {
        this.rootView = rootView;
        setWillNotDraw(false);
        return this;
    }

    public BlurView windowBackground(Drawable windowBackground) {
        this.windowBackground = windowBackground;
        invalidate();
        return this;
    }

    /** No blur is computed, so the radius has nothing to change. */
    public BlurView blurRadius(float radius) {
        return this;
    }

    /**
     * The library draws a blurred copy of the root view's content here, while this stub only draws
     * the unblurred window background under the children.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The window background is the base the blurred content would be drawn on.
        if (rootView != null && windowBackground != null) {
            windowBackground.setBounds(0, 0, getWidth(), getHeight());
            windowBackground.draw(canvas);
        }
        super.onDraw(canvas);
    }
}

/*
 * A TextView that reports a touch as handled only when LocalLinkMovementMethod found a link under
 * it. onTouchEvent clears linkHit, then runs the normal TextView handling, which calls the
 * movement method. The movement method sets linkHit after it clicks or selects a link. When that
 * method is a LocalLinkMovementMethod, the view returns linkHit instead of the usual result.
 */
package com.zalvinia.ent.onetaxi.core.ui.common;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * HTML text view for list rows: with LocalLinkMovementMethod it consumes only touches on links, so
 * the rest of the row keeps its own touch handling.
 */
public class ListHtmlTextView extends TextView {

    /**
     * Set only by LocalLinkMovementMethod during super.onTouchEvent, and cleared before each event
     * so an earlier hit doesn't carry over to the next one.
     */
    private boolean linkHit;

    public ListHtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        linkHit = false;
        boolean handled = super.onTouchEvent(event);
        return getMovementMethod() instanceof LocalLinkMovementMethod ? linkHit : handled;
    }

    public static class LocalLinkMovementMethod extends LinkMovementMethod {
        /**
         * One lazily created instance is shared by all views; it keeps no per-view state, because
         * linkHit lives on the view.
         */
        private static LocalLinkMovementMethod instance;

        public static LocalLinkMovementMethod getInstance() {
            if (instance == null) {
                instance = new LocalLinkMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            // Only down and up are checked for links; moves, cancels and other actions go to plain
            // Touch handling so scrolling keeps working.
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
                return Touch.onTouchEvent(widget, buffer, event);
            }
            // Converts the touch to text coordinates by subtracting padding and adding scroll. For
            // example, x 120 with left padding 16 and scroll 0 gives 104.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            ClickableSpan[] links = buffer.getSpans(offset, offset, ClickableSpan.class);
            // No link here: clear any link selected by an earlier down and return false, so the
            // touch isn't claimed.
            if (links.length == 0) {
                Selection.removeSelection(buffer);
                Touch.onTouchEvent(widget, buffer, event);
                return false;
            }
            // A link fires on up; down only highlights it by selecting the link's text.
            if (action == MotionEvent.ACTION_UP) {
                // If several spans overlap at this offset, only the first one is used.
                links[0].onClick(widget);
            } else {
                Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
            }
            // Other TextViews using this method still get a true result; only ListHtmlTextView
            // reads the flag.
            if (widget instanceof ListHtmlTextView) {
                ((ListHtmlTextView) widget).linkHit = true;
            }
            return true;
        }
    }
}

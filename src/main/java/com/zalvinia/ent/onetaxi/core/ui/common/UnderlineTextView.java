/*
 * Draws its text underlined by setting the paint flags to the underline flag alone, through its
 * only constructor, the one used for XML inflation.
 */
package com.zalvinia.ent.onetaxi.core.ui.common;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class UnderlineTextView extends TextView {

    public UnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
    }
}

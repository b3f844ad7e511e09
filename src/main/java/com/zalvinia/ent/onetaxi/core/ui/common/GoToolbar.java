/*
 * A Toolbar whose every constructor sets its content insets to zero, so its contents start at the
 * edges.
 */
package com.zalvinia.ent.onetaxi.core.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class GoToolbar extends Toolbar {

    public GoToolbar(Context context) {
        super(context);

        init();
    }

    public GoToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public GoToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
            // remove weird padding
            setContentInsetsAbsolute(0, 0);
            // Zeroes both the absolute (left, right) and the relative (start, end) insets, which
            // covers either layout direction.
            setContentInsetsRelative(0, 0);
    }
}

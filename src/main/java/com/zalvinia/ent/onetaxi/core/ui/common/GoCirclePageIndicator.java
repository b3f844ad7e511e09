/*
 * A CirclePageIndicator whose every constructor sets a black fill colour and a dark gray stroke
 * colour from the app's colour resources.
 */
package com.zalvinia.ent.onetaxi.core.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import com.zalvinia.ent.onetaxi.core.R;
import com.viewpagerindicator.CirclePageIndicator;

public class GoCirclePageIndicator extends CirclePageIndicator {


    public GoCirclePageIndicator(Context context) {
        super(context);

        init();

    }

    public GoCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();

    }

    public GoCirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();

    }

    /**
     * The values passed here are colour values resolved from resource ids.
     */
    private void init() {
        // Runs after the superclass constructor returns, so these colours replace any it set from
        // attributes or style.
        this.setFillColor(getResources().getColor(R.color.black));
        this.setStrokeColor(getResources().getColor(R.color.go_gray_dark));
    }
}

/*
 * Converts sizes from dp to pixels using the system display density.
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

import android.content.res.Resources;

public class MeasureUtils {

    /**
     * Converts density-independent pixels to pixels with the screen's density.
     */
    public static int dpToPx(int dp) {
        // Rounds to the nearest pixel: 10 dp at density 1.5 gives 15 px, and 3 dp gives 4.5, which
        // rounds to 5.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

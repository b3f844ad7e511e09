/*
 * Finds a string resource's id from its name at runtime.
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

import android.content.Context;

public class TranslationUtils {

    /**
     * Id of the string resource named key in the app's package, or 0 when there is none.
     */
    public static int getIdentifierString(Context context, String key) {
        // Check the result for 0 before using it: getString(0) throws Resources.NotFoundException.
        return context.getResources().getIdentifier(key, "string", context.getPackageName());
    }
}

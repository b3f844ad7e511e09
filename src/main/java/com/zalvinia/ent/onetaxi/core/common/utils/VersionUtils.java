/*
 * Puts the installed app's version name into a TextView.
 */
package com.zalvinia.ent.onetaxi.core.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.TextView;

public class VersionUtils {

    /**
     * Shows the installed app's version name; the view stays as it is if the package can't be read.
     */
    public static void showVersionName(Context context, TextView textView) {
        try {
            // Flag 0 requests only the basic package info. A null versionName, from a manifest
            // that sets none, leaves the view empty.
            textView.setText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The exception is only printed; the caller gets no signal.
            e.printStackTrace();
        }
    }
}

/*
 * Picks the browser package for external payment pages and checks that any browser exists.
 */
package ch.datatrans.payment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

/** The browser that opens the external payment pages. */
final class BrowserPackages {
    private BrowserPackages() {
    }

    /** The package of the activity that opens the url, or null for the system's choice. */
    static String resolvePackageName(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        PackageManager packageManager = context.getPackageManager();
        // The default handler for the url; when none resolves, the caller gets null.
        ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (info == null || info.activityInfo == null) {
            return null;
        }
        // The default counts only if its package is also among the real handlers, so a resolved
        // activity outside that list, such as the system chooser, yields null.
        for (ResolveInfo candidate : packageManager.queryIntentActivities(intent, 0)) {
            if (candidate.activityInfo != null
                    && info.activityInfo.packageName.equals(candidate.activityInfo.packageName)) {
                return info.activityInfo.packageName;
            }
        }
        return null;
    }

    /**
     * True when at least one activity handles a plain https url.
     */
    static boolean hasBrowser(Activity activity) {
        return !activity.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://")), 0).isEmpty();
    }
}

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
        ResolveInfo info = context.getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                PackageManager.MATCH_DEFAULT_ONLY);
        return info != null && info.activityInfo != null ? info.activityInfo.packageName : null;
    }

    static boolean hasBrowser(Activity activity) {
        return !activity.getPackageManager().queryIntentActivities(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://")), 0).isEmpty();
    }
}

/*
 * Static helpers that each forward one call to take something off screen: the progress controller,
 * the dialog or the web view in its container.
 */
package ch.datatrans.payment;

import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;

/** Takes down what the payment process put on screen. */
final class ViewUtils {
    /**
     * Private so the class is used only through its static methods.
     */
    private ViewUtils() {
    }

    static void hideProgress(ProgressController progress) {
        progress.dismiss();
    }

    /** Closes the dialog that {@link DisplayContext#displayView} showed the web view in. */
    static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /** Removes the web view that {@link DisplayContext#displayView} added to the container. */
    static void removeFromContainer(WebView webView, ViewGroup container) {
        // Detaches the web view from the container; the view itself is not destroyed here.
        container.removeView(webView);
    }
}

/*
 * Owns the payment web view. It builds a PaymentWebView whose PaymentWebViewClient2 is wired to
 * the redirect listeners, progress controller and result handler, creates load tasks, and tears
 * the view down. The stop method halts loading, cancels the client and hides progress, then
 * releases the view on the main thread. When stop is called from another thread, the release is
 * posted there as a StopWebViewTask. The buildWebView method stores only the client, so the
 * returned view must be stored through setWebView before stop can reach it.
 */
package ch.datatrans.payment;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import java.util.Collection;

class WebViewController {

    /**
     * Message logged together with any exception thrown during stop.
     */
    private static final String stringKey;
    private final DisplayContext displayContext;
    private final ProgressController progressController;
    private final Collection<RedirectUrlListener> callbacks;
    private final PaymentResultHandler resultHandler;
    private PaymentWebViewClient2 webViewClient;
    private PaymentWebView webView;

    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        // XOR-decodes the log tag with a five-value cycle
        if (length <= 1 || length > index) {
            do {
                int k = index % 5;
                chars[index] = (char) (chars[index] ^ (k == 0 ? 33 : k == 1 ? 12 : k == 2 ? 17 : k == 3 ? 34 : 112));
                index++;
            } while (length > index);
        }
        stringKey = new String(chars).intern();
    }

    WebViewController(DisplayContext displayContext,
                      ProgressController progressController,
                      Collection<RedirectUrlListener> callbacks,
                      PaymentResultHandler resultHandler) {

        this.displayContext = displayContext;
        this.progressController = progressController;
        this.callbacks = callbacks;
        this.resultHandler = resultHandler;
    }

    static DisplayContext getDisplayContext(WebViewController controller) {
        return controller.displayContext;
    }

    void stop() {
        // The stop method does nothing until a view or client exists. Any exception during
        // teardown is logged rather than propagated to the caller.
        if (webView != null || webViewClient != null) {
            try {
                this.stopAndDestroy();
            } catch (Exception e) {
                Logger.logError(stringKey, e);
            }
        }
    }

    private void stopAndDestroy() {

        webView.stopLoading();
        webViewClient.cancel();
        progressController.hide();

        // Release runs directly on the main thread. From any other thread it is posted to the main
        // looper, so webView and webViewClient stay set until that task runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            releaseWebView();
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new StopWebViewTask(this));
        }
    }

    private PaymentWebView buildWebView() {
        Context activity = displayContext.getActivity();
        // On API 21 and 22 the view is built with the application context; on other versions it
        // uses the activity.
        Context context = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1
                ? activity.getApplicationContext() : activity;

        PaymentWebView webView = new PaymentWebView(context);
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Gives PaymentWebView a 40000 ms (40 second) timeout.
        webView.setTimeoutMillis(40000);

        WebSettings settings = webView.getSettings();
        // Enables JavaScript and zoom gestures, with the on-screen zoom controls hidden.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        // The client is kept in a field so stop can cancel it later.
        webViewClient = new PaymentWebViewClient2(callbacks, progressController, resultHandler);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient());

        return webView;
    }

    static PaymentWebView buildWebView(WebViewController controller) {
        return controller.buildWebView();
    }

    static PaymentWebView setWebView(WebViewController controller, PaymentWebView webView) {
        controller.webView = webView;
        return webView;
    }

    static PaymentWebView getWebView(WebViewController controller) {
        return controller.webView;
    }

    /**
     * The single-argument overload below delegates here with code 0 and null data.
     */
    Runnable createLoadTask(HttpRequestBody source, int code, String data) {
        return new MainThreadTask(this, data, code, source);
    }

    Runnable createLoadTask(HttpRequestBody source) {
        return createLoadTask(source, 0, null);
    }

    static ProgressController getProgressController(WebViewController controller) {
        return controller.progressController;
    }

    /**
     * Once both fields are null, stop becomes a no-op until a new view and client are set.
     */
    private void releaseWebView() {
        displayContext.dismissView(webView);
        webViewClient = null;
        webView = null;
    }

    static void destroy(WebViewController controller) {
        controller.releaseWebView();
    }

}

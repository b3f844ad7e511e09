/*
 * Wraps an optional delegate WebViewClient, forwarding each callback to it when one is set, and
 * adds a page-load timeout plus an optional script run after each page finishes. onPageStarted
 * records the URL and restarts a Timer that schedules a TimeoutTask after timeoutMillis.
 * onPageFinished cancels that timer when the finished URL matches the recorded one, and the error,
 * auth and SSL callbacks cancel it as well. The timer is only read or changed inside synchronized
 * methods, since callbacks and timer expiry can happen at different times. The static accessors at
 * the end let other classes in the package reach the private state.
 */
package ch.datatrans.payment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.net.tls.RatioFormatter;

import java.util.Timer;

class PaymentWebViewClient extends WebViewClient {

    /**
     * Prepended to the script only on the pre-KitKat path, where the script is run through
     * loadUrl.
     */
    private final static String javascriptPrefix;
    /**
     * Null means no script is run after a page finishes.
     */
    private String scriptSource;
    /**
     * Width the script was written for; it is passed to RatioFormatter with the current width.
     */
    private int scriptWidth;
    private WebView webView;
    private String currentUrl;

    /**
     * May be null; every forwarding method checks it and, for boolean callbacks, falls back to
     * false.
     */
    private WebViewClient delegate;

    /**
     * Null whenever no timeout is pending; cancelTimer both cancels and clears it.
     */
    private Timer timer;

    /**
     * Zero or negative disables the timeout, because restartTimer then schedules nothing.
     */
    private int timeoutMillis;

    private Handler handler;

    final PaymentWebView context;

    static {
        // Built once at class load into the static prefix used by onPageFinished.
        char[] cs = "".toCharArray();
        int length = cs.length;
        int i = 0;
        if (length <= 1 || length > i) {
            do {
                int pos = i;
                while (true) {
                    char c = cs[i];
                    int keyIndex = pos % 5;
                    cs[i] = (char) (c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 32 : 75 : 16 : 20 : 81));
                    pos++;
                    if (length != 0) {
                        break;
                    }
                    i = length;
                }
                i = pos;
            } while (length > i);
        }
        javascriptPrefix = new String(cs).intern();
    }

    PaymentWebViewClient(PaymentWebView context, WebView webView) {
        super();
        this.context = context;
        this.webView = webView;
        // The no-argument Handler binds to the looper of the thread creating this client, so posts
        // through getHandler run on that thread.
        handler = new Handler();
    }

    private void setDelegate(WebViewClient webViewClient) {
        delegate=webViewClient;
    }

    private synchronized void setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    private synchronized void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Cancelling first ensures at most one pending timeout per client; a Timer cannot be reused
     * after cancel, so a new one is made.
     */
    private synchronized void restartTimer() {
        cancelTimer();
        if ( timeoutMillis > 0 ) {
            timer = new Timer();
            timer.schedule(new TimeoutTask(this), timeoutMillis);
        }
    }

    private WebViewClient getDelegate() {
        return delegate;
    }

    /**
     * Lets other classes mark a URL as in progress and start a fresh timeout for it, as
     * onPageStarted does.
     */
    private void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
        restartTimer();
    }

    @Override
    public void onLoadResource(WebView webView, String s) {
        if ( delegate != null ) {
            delegate.onLoadResource(webView,s);
        }
    }

    @Override
    public void onFormResubmission(WebView webView, Message message, Message message1) {
        if ( delegate != null ) {
            delegate.onFormResubmission(webView,message,message1);
        }
    }

    @Override
    public synchronized void onPageFinished(WebView webView, String s) {
        int android_19 = PaymentMethodType.branchFlag;
        // Only a finish for the tracked page, or for it with a fragment, stops the timeout;
        // finishes of other URLs leave the timer running.
        if(matchesPage(currentUrl, s)) {
            currentUrl=null;
            cancelTimer();
        }
        if(  scriptSource != null ) {
            // Density converts pixels to density-independent units. Example: a 1080 px wide view
            // at density 3.0 gives a width of 360.
            DisplayMetrics metrics = this.webView.getContext().getResources().getDisplayMetrics();
            float scale = metrics.density;
            float width;
            // From KitKat on, the stored scriptWidth is used as is unless branchFlag is non-zero;
            // below KitKat the measured view width is always used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                width = (float)scriptWidth;
                if (android_19 != 0) {
                    width = this.webView.getWidth() / scale;
                }
            } else {
                width = this.webView.getWidth() / scale;
            }
            String ratioFormatter = RatioFormatter.formatRatio(scriptWidth, width,scriptSource);
            // evaluateJavascript exists only from API 19 (KitKat), so older versions load the
            // script as a URL with the prefix.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                this.webView.loadUrl(javascriptPrefix + ratioFormatter);
                if (android_19 != 0) {
                    this.webView.evaluateJavascript(ratioFormatter, null);
                }
            } else {
                this.webView.evaluateJavascript(ratioFormatter, null);
            }
        }
        if ( delegate != null ) {
            delegate.onPageFinished(webView,s);
        }
    }

    /**
     * Example: tracked "page" matches "page" and "page#top" but not "page2", because the character
     * after the prefix must be '#'.
     */
    private boolean matchesPage(String currentUrl, String s) {
        if ( currentUrl != null && s != null ) {
            if ( currentUrl.equals(s) ) {
                return true;
            }
            // charAt cannot go out of range: s starts with currentUrl and is not equal to it, so
            // it is longer than currentUrl.
            return  s.startsWith(currentUrl) && s.charAt(currentUrl.length())=='#';
        }
        return false;
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        if ( delegate != null ) {
            return delegate.shouldOverrideKeyEvent(webView,keyEvent);
        } else {
            return false;
        }
    }

    /**
     * Records the URL before forwarding, so the timeout is armed even if the delegate throws.
     */
    @Override
    public synchronized void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        currentUrl=s;
        restartTimer();
        if ( delegate != null ) {
            delegate.onPageStarted(webView,s,bitmap);
        }
    }

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {
        // Loading is stopped on error so the page does not keep going without a timeout watching
        // it.
        cancelTimer();
        this.webView.stopLoading();
        if ( delegate != null ) {
            delegate.onReceivedError(webView, i, s, s1);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String s, String s1) {
        // Cancelled because waiting for credentials can last longer than any page-load timeout.
        cancelTimer();
        if ( delegate != null ) {
            delegate.onReceivedHttpAuthRequest(webView, httpAuthHandler, s, s1);
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        cancelTimer();
        if ( delegate != null ) {
            delegate.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
        if ( delegate != null ) {
            delegate.doUpdateVisitedHistory(webView, s, b);
        }
    }

    @Override
    public void onTooManyRedirects(WebView webView, Message message, Message message1) {
        if ( delegate != null ) {
            delegate.onTooManyRedirects(webView, message, message1);
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        if ( delegate != null ) {
            delegate.onUnhandledKeyEvent(webView, keyEvent);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        if ( delegate != null ) {
            return delegate.shouldOverrideUrlLoading(webView, s);
        } else {
            return false;
        }
    }

    @Override
    public void onScaleChanged(WebView webView, float v, float v1) {
        if ( delegate != null ) {
            delegate.onScaleChanged(webView, v, v1);
        }
    }

    private void setScript(String script, int width) {
        scriptSource = script;
        scriptWidth = width;
    }

    /**
     * These static wrappers forward to the private members so other classes in the package can
     * configure and inspect a client.
     */
    static void setTimeoutMillis(PaymentWebViewClient instance, int timeoutMillis) {
        instance.setTimeoutMillis(timeoutMillis);
    }

    static void setDelegate(PaymentWebViewClient instance, WebViewClient instance2) {
        instance.setDelegate(instance2);
    }

    static WebViewClient getDelegate(PaymentWebViewClient instance) {
        return instance.getDelegate();
    }

    static void setScript(PaymentWebViewClient instance, String script, int width) {
        instance.setScript(script,width);
    }

    static void cancelTimer(PaymentWebViewClient instance) {
        instance.cancelTimer();
    }

    static WebView getWebView(PaymentWebViewClient instance) {
        return instance.webView;
    }

    static String getCurrentUrl(PaymentWebViewClient instance) {
        return instance.currentUrl;
    }

    static void setCurrentUrl(PaymentWebViewClient paymentWebViewClient2, String string) {
        paymentWebViewClient2.setCurrentUrl(string);
    }

    static Handler getHandler(PaymentWebViewClient instance) {
        return instance.handler;
    }
}

/*
 * Watches a payment WebView's navigation and hands matching URLs to RedirectUrlListeners. Each
 * page start and resource load is offered to the listeners, and the first match hides progress,
 * handles the URL and sets the cancelled flag from accepts(). Once the flag is set, page starts,
 * finishes and load errors are ignored. Unclaimed payment URLs show progress on start and hide it
 * on finish. Load and SSL errors hide progress and go to the PaymentResultHandler as SSLException
 * or HttpException.
 */
package ch.datatrans.payment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Collection;

import javax.net.ssl.SSLException;

/**
 * Client for Web View to decide how to handle URLs
 *
 */
class PaymentWebViewClient2 extends WebViewClient {

    /**
     * Indices 5 and 7 are the URL loaded after a load error and the SSL error message prefix; the
     * rest are fragments of debug log lines.
     */
    private static final String[] strings = {
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")
    };

    private final Collection<RedirectUrlListener> handlers;
    private final ProgressController callbacks;
    private final PaymentResultHandler errorReporter;
    /**
     * Set by cancel() or by a matching listener's accepts(); handleUrl can also set it back to
     * false when a later matching listener does not accept.
     */
    private boolean cancelled;

    PaymentWebViewClient2(Collection<RedirectUrlListener> handlers,
                                 ProgressController callbacks,
                                 PaymentResultHandler errorReporter) {
        this.handlers = handlers;
        this.callbacks = callbacks;
        this.errorReporter = errorReporter;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.debug(strings[2] + cancelled + strings[0] + url);
        synchronized (this) {
            if (!cancelled) {
                // URLs claimed by a listener, and unclaimed URLs that are not payment URLs, fall
                // through to stopLoading; only unclaimed payment URLs keep loading, with progress
                // shown.
                if (!handleUrl(url)) {
                    if (PaymentWebView.isPaymentUrl(url)) {
                        callbacks.show();
                        return;
                    }
                }
                view.stopLoading();
            }
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Logger.debug(strings[1] + cancelled + strings[0] + url);
        synchronized (this) {
            // Progress is hidden only for payment URLs, and not once cancelled.
            if (PaymentWebView.isPaymentUrl(url) && !cancelled) {
                callbacks.hide();
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Logger.debug(strings[4] + failingUrl + strings[6] + errorCode + strings[3] + description);
        synchronized (this) {
            if (!cancelled) {
                callbacks.hide();
                // Loads strings[5] in place of the failing page before reporting.
                view.loadUrl(strings[5]);
                Exception e;
                // Only an SSL handshake failure becomes an SSLException; every other code, such as
                // a timeout, becomes an HttpException.
                if (errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE) {
                    e = new SSLException(description);
                } else {
                    e = new HttpException(description);
                }
                errorReporter.onError(e);
            }
        }
    }


    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The certificate is always refused by cancelling the handler, and this path reports
        // without checking the cancelled flag.
        callbacks.hide();
        handler.cancel();
        final SSLException e = new SSLException(strings[7] + error.toString());
        errorReporter.onError(e);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        synchronized (this) {
            // Sub-resource URLs are offered to the listeners whatever the cancelled state, and a
            // match stops the load.
            if (handleUrl(url)) {
                view.stopLoading();
            } else {
                super.onLoadResource(view, url);
            }
        }
    }

    /**
     * Returns at the first listener whose matches() is true, so the collection's order decides
     * which one handles a URL; the flag takes that listener's accepts() result.
     */
    private boolean handleUrl(String url) {
        for (RedirectUrlListener redirectUrlListener : handlers) {
            if (redirectUrlListener.matches(url)) {
                callbacks.hide();
                redirectUrlListener.handleUrl(url);
                cancelled = redirectUrlListener.accepts(url);
                final String cancel = cancelled ? strings[9] : "";
                Logger.debug(strings[10] + cancel + strings[8] + url);

                return true;
            }
        }
        return false;
    }

    /**
     * Synchronized on the same monitor as the callbacks, so setting the flag cannot interleave
     * with their checks.
     */
    synchronized void cancel() {
        cancelled = true;
    }

    // Decodes a string masked with a repeating five-value key
    private static String decode(String value) {
        // Each char is XORed with a key chosen by its position modulo 5, with a distinct key for
        // each of the five positions.
        char[] chars = value.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 71;
                    break;
                case 1:
                    key = 103;
                    break;
                case 2:
                    key = 65;
                    break;
                case 3:
                    key = 70;
                    break;
                default:
                    key = 36;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }
}

/*
 * Runnable held by a TimeoutTask that reports a timeout to that task's web view client. It calls
 * onReceivedError with ERROR_TIMEOUT, the client's web view, strings[1] as the description and an
 * empty failing URL. Any exception thrown along the way is logged with strings[0] and swallowed,
 * so the runnable never passes a failure to the code that posted it.
 */
package ch.datatrans.payment;

import android.webkit.WebViewClient;

/**
 * Shows an error in the WebViewClient
 *
 */
class PageErrorTask implements Runnable {

    private static final String[] strings = {
            decode(""),
            decode("")
    };

    final TimeoutTask owner;

    @Override
    public void run() {
        try {
            owner.client.onReceivedError(
                    PaymentWebViewClient.getWebView(owner.client),
                    WebViewClient.ERROR_TIMEOUT, strings[1], "");
        } catch (Exception e) {
            Logger.logError(strings[0], e);
        }
    }

    PageErrorTask(TimeoutTask owner) {
        this.owner = owner;
    }

    // Decodes a string masked with a repeating five-value key
    private static String decode(String value) {
        // Positions 1 and 2 share a key, so four distinct values cycle over every five chars.
        char[] chars = value.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 112;
                    break;
                case 1:
                case 2:
                    key = 63;
                    break;
                case 3:
                    key = 48;
                    break;
                default:
                    key = 91;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

}

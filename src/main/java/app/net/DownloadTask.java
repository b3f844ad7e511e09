/*
 * Runs one configuration download on a task thread and reports progress to an Android Handler. run
 * sends MSG_START with the URL and builds an AppConfig from the context and URL. It then sends
 * MSG_SUCCESS with that object, or MSG_ERROR with the exception if construction throws. finish()
 * runs in a finally block on both outcomes.
 */
package app.net;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.bitmask.DeviceInfo;
import app.storage.AppConfig;

public class DownloadTask extends NetTask {

    private static final String[] STRINGS = {
            decode(""), decode(""), decode("")
    };

    private Context context;
    private String url;
    private Handler handler;

    private static final String TAG = DownloadTask.class.getSimpleName();

    /**
     * These what codes differ from UrlFetchTask's 20 to 22.
     */
    public static final int MSG_START = 10;
    public static final int MSG_ERROR = 11;
    public static final int MSG_SUCCESS = 12;

    /**
     * Stores references only; nothing is fetched until run() is called.
     */
    public DownloadTask(Context context, String url, Handler handler) {
        this.context = context;
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        DeviceInfo.logDebug(TAG, STRINGS[1]);
        // With no handler there is no one to notify, so it returns before any work and before the
        // finally block that calls finish().
        if (handler == null) {
            return;
        }
        try {
            handler.sendMessage(Message.obtain(handler,
                    MSG_START, url));
            // All the loading happens in this constructor, and an exception from it skips
            // MSG_SUCCESS and goes to the catch block.
            AppConfig conf = new AppConfig(context, url);
            handler.sendMessage(Message.obtain(handler,
                    MSG_SUCCESS, conf));
        } catch (Exception ex) {
            DeviceInfo.logDebugWithTrace(TAG, STRINGS[0],
                    ex);
            handler.sendMessage(Message.obtain(handler,
                    MSG_ERROR, ex));
        } finally {
            finish();
        }
        // Logged after finish() on both outcomes, since the catch block doesn't rethrow.
        DeviceInfo.logDebug(TAG, STRINGS[2]);
    }

    // Reverses the XOR obfuscation applied to string constants.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            // Cases 2 and 3 share one key, so the five-step cycle uses four distinct values.
            switch (pos % 5) {
                case 0:
                    key = 17;
                    break;
                case 1:
                    key = 105;
                    break;
                case 2:
                case 3:
                    key = 108;
                    break;
                default:
                    key = 28;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        return new String(chars).intern();
    }
}

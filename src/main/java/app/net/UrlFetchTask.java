/*
 * Fetches a URL with identifying headers and passes the result to an Android Handler.
 * putAuthHeaders fills the headers map, and run or execute hands that map to an HttpCall obtained
 * from TelemetryCollector.reporterConfig. run reports MSG_RESULT and MSG_DONE on status 200 and
 * MSG_ERROR otherwise, while execute only logs. download is a separate path that opens an
 * HttpURLConnection itself and returns the body text. The constructor increments the shared
 * NetTask.guard counter when the verbose flag is on, and download and execute read that counter.
 */
package app.net;

import a.b.a.a.a.c.net.HttpCall;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import app.bitmask.DeviceInfo;
import app.storage.AppInfo;
import app.storage.TelemetryCollector;

import ch.datatrans.payment.PaymentMethod;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class UrlFetchTask extends NetTask {

    private static final String[] STRINGS = {
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode("")
    };

    /**
     * Its name and version name go into the identifying header.
     */
    private AppInfo signer;
    private String deviceId;
    private String appVersion;
    private String url;
    /**
     * Reused across calls; putAuthHeaders overwrites the same two keys, so repeated calls never
     * add duplicates.
     */
    private Map<String, String> headers;
    private Handler callback;

    private static final String TAG = UrlFetchTask.class.getSimpleName();

    private static final int CONNECT_TIMEOUT_MS = 60000;
    private static final int READ_TIMEOUT_MS = 60000;
    private static final int HTTP_OK = 200;

    /**
     * These what codes go to callback, while download's failure path sends 1 instead.
     */
    public static final int MSG_DONE = 20;
    public static final int MSG_ERROR = 21;
    public static final int MSG_RESULT = 22;

    public UrlFetchTask(String url, String appVersion, String deviceId,
                        AppInfo signer, Handler callback) {
        final int n = NetTask.guard;
        this.callback = callback;
        this.url = url;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.signer = signer;
        headers = new HashMap<>();
        if (PaymentMethod.verbose) {
            NetTask.guard = n + 1;
        }
    }

    private void putAuthHeaders() {
        // STRINGS[0] is a format whose four slots are filled in order with signer name, signer
        // version name, device id and app version.
        headers.put(STRINGS[1],
                String.format(STRINGS[0],
                        signer.getName(), signer.getVersionName(), deviceId, appVersion));
        headers.put(STRINGS[5],
                STRINGS[6]);
    }

    public String download(String url_) {
        int n = NetTask.guard;
        URL url = null;
        HttpURLConnection conn = null;
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        try {
            url = new URL(url_);
            conn = (HttpURLConnection) url.openConnection();
            conn.setReadTimeout(READ_TIMEOUT_MS);
            conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
            conn.setRequestMethod(STRINGS[3]);
            // Sets the same two headers as putAuthHeaders, but directly on this connection,
            // because this path doesn't use the headers map.
            conn.setRequestProperty(STRINGS[1],
                    String.format(STRINGS[0],
                            signer.getName(), signer.getVersionName(), deviceId, appVersion));
            conn.setRequestProperty(STRINGS[5],
                    STRINGS[6]);
            int responseCode = conn.getResponseCode();
            DeviceInfo.logDebug(TAG, STRINGS[4] + url);
            DeviceInfo.logDebug(TAG, STRINGS[2] +
                    responseCode);
            // For a status of 400 or above getInputStream throws, so error statuses end in the
            // catch block rather than returning a body.
            reader = new BufferedReader(new InputStreamReader(
                    conn.getInputStream()));
            String line = null;
            // readLine strips line endings, so a multi-line body comes back joined with no
            // separators.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                if (n != 0) {
                    return sb.toString();
                }
            }
            DeviceInfo.logDebug(TAG, sb.toString());
        } catch (Exception e) {
            // Errors go to the callback with what = 1, and the result is whatever text was read
            // before the failure, often empty.
            callback.sendMessage(Message.obtain(callback,
                    1, e));
        } finally {
            DeviceInfo.closeQuietly(reader);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return sb.toString();
    }

    @Override
    public void execute() {
        int responseCode;
        // The headers must be in the map before setHeaders hands it to the call.
        putAuthHeaders();

        try {
            HttpCall call = TelemetryCollector.reporterConfig.newCall();
            call.setUri(Uri.parse(url));
            call.setHeaders(headers);
            call.setMethod(STRINGS[3]);
            responseCode = call.execute();
            // Decodes the body with the charset named by STRINGS[8]; an unsupported name throws
            // and lands in the catch block.
            String response = new String(call.getResponseBody(), STRINGS[8]);
            DeviceInfo.logDebug(TAG, String.format(STRINGS[0],
                    signer.getName(), signer.getVersionName(), deviceId, appVersion));
            if (responseCode == HTTP_OK) {
                DeviceInfo.logDebug(TAG, STRINGS[7] + response);
                if (NetTask.guard == 0) {
                    return;
                }
            }
            DeviceInfo.logDebug(TAG, STRINGS[9] + responseCode);
        } catch (Exception ex) {
            // Failures are only logged: execute sends nothing to the callback and does not call
            // finish().
            DeviceInfo.logDebugWithTrace(TAG, null, ex);
        }
    }

    @Override
    public void run() {
        int responseCode;
        // Without a callback there is no one to report to, so it returns before any request and
        // before finish().
        if (callback == null) {
            return;
        }
        try {
            putAuthHeaders();
            HttpCall call = TelemetryCollector.reporterConfig.newCall();
            call.setUri(Uri.parse(url));
            call.setHeaders(headers);
            call.setMethod(STRINGS[3]);
            responseCode = call.execute();
            String response = null;
            if (responseCode == HTTP_OK) {
                response = new String(call.getResponseBody(), STRINGS[8]);
                // The result is sent before MSG_DONE, so a handler that processes messages in
                // order sees the body before the completion notice.
                callback.sendMessage(Message.obtain(callback,
                        MSG_RESULT, response));
                callback.sendMessage(Message.obtain(callback,
                        MSG_DONE, url));
            } else {
                // Non-200 statuses become an exception so they share the MSG_ERROR path with
                // network failures; for example, a 404 arrives as an Exception whose message ends
                // in 404.
                throw new Exception(STRINGS[10] + responseCode);
            }
            // Reached only after a 200 reply, since every other status throws above.
            DeviceInfo.logDebug(TAG, String.format(STRINGS[0],
                    signer.getName(), signer.getVersionName(), deviceId, appVersion));
        } catch (Exception ex) {
            callback.sendMessage(Message.obtain(callback,
                    MSG_ERROR, ex));
        } finally {
            // finish() runs for both success and error once a callback is known.
            finish();
        }
    }

    // Reverses the XOR obfuscation applied to string constants.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            // Cases 3 and 4 fall to the default key.
            switch (pos % 5) {
                case 0:
                    key = 75;
                    break;
                case 1:
                    key = 19;
                    break;
                case 2:
                    key = 47;
                    break;
                default:
                    key = 25;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        return new String(chars).intern();
    }
}

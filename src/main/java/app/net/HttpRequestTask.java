/*
 * Sends a POST of URL-encoded form parameters through a request object from
 * TelemetryCollector.configProvider, either inline via execute(), which only logs the outcome, or
 * on a worker thread via run(), which reports to a Handler. Once a handler is present, run() posts
 * MSG_START with the URL, then one of MSG_RESULT (the response body, or a fixed table string when
 * doRequest is false) or MSG_ERROR (the exception), and calls finish() in every case. Both paths
 * refill the shared headers map before sending, and every text constant comes from the string
 * table built when the class loads.
 */
package app.net;

import app.bitmask.DeviceInfo;
import app.storage.TelemetryCollector;
import a.b.a.a.a.c.factory.HttpRequest;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class HttpRequestTask extends NetTask {

    /**
     * Values handler receives as Message.what from run(): MSG_START carries the URL in obj,
     * MSG_RESULT the body String, and MSG_ERROR the caught Exception.
     */
    public static final int MSG_START = 0x0;
    public static final int MSG_ERROR = 0x1;
    public static final int MSG_RESULT = 0x2;

    private static final int HTTP_OK = 200;

    private String url;
    private HashMap<String, String> params;
    private Handler handler;
    private Map<String, String> headers;
    /**
     * When false, run() skips the network and reports a table string as its result, and
     * addHeaders() adds one extra header; execute() still sends the request either way.
     */
    private boolean doRequest;

    /**
     * Defaults doRequest to true, so run() performs the real POST.
     */
    public HttpRequestTask(String url, HashMap<String, String> params, Handler handler) {
        this(url, params, handler, true);
    }

    public HttpRequestTask(String url, HashMap<String, String> params, Handler handler, boolean doRequest) {
        this.url = url;
        this.params = params;
        // Starts empty and is filled by addHeaders() just before each send.
        this.headers = new HashMap<>();
        this.handler = handler;
        this.doRequest = doRequest;
    }

    /**
     * Builds the body by URL-encoding each key and value with the table-named charset, in HashMap
     * iteration order, which is unspecified; the first flag keeps the between-pair separator off
     * the first pair. An empty map yields an empty body, and a null map throws
     * NullPointerException, which both callers catch.
     */
    private String encodeParams(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (first) first = false;
            else result.append("");
            result.append(URLEncoder.encode(entry.getKey(), strings[3]));
            result.append("");
            result.append(URLEncoder.encode(entry.getValue(), strings[3]));
        }
        return result.toString();
    }

    /**
     * Uses put, so calling this again on the same task overwrites the same keys instead of adding
     * duplicates.
     */
    private void addHeaders() {
        if(!doRequest){
            headers.put(strings[8], strings[9]);
        }
        headers.put(strings[6], strings[12]);
        headers.put(strings[10], strings[12]);
        headers.put(strings[11], strings[7]);
    }

    @Override
    public void execute() {
        int response;
        String body;
        addHeaders();
        try {
            HttpRequest req = TelemetryCollector.configProvider.create();
            req.setUri(Uri.parse(url));
            req.setHeaders(headers);
            req.setMethod(strings[1]);

            response = req.post(encodeParams(params).getBytes(strings[3]));
            // The body is read even for non-200 responses; the status only decides which log line
            // is written.
            body = new String(req.getResponseBody(), strings[3]);

            if (response == HTTP_OK)
                DeviceInfo.logDebug(TAG, strings[4] + body);
            else
                DeviceInfo.logDebug(TAG, strings[5] + response);


        } catch (Exception e) {
            // Any failure, including encoding or network errors, is logged and swallowed, so
            // callers of execute() get no signal of it.
            DeviceInfo.logDebugWithTrace(TAG, null, e);
        }
    }

    @Override
    public void run() {
        String body;
        int response;

        // With no handler there is nowhere to report, so the task returns before doing any work.
        if (handler == null) return;

        try {
            // Posted before any header or network work, so the receiver sees it even when the
            // request later fails.
            handler.sendMessage(Message.obtain(handler, MSG_START, url));

            addHeaders();

            if (doRequest) {
                HttpRequest req = TelemetryCollector.configProvider.create();
                req.setUri(Uri.parse(url));
                req.setHeaders(headers);
                req.setMethod(strings[1]);
                response = req.post(encodeParams(params).getBytes(strings[3]));
                // A non-200 status is turned into an exception so it reaches the handler as
                // MSG_ERROR through the catch block; the body is then never read.
                if (response != HTTP_OK) {
                    throw new Exception(strings[0] + response);
                }

                body = new String(req.getResponseBody(), strings[3]);

                handler.sendMessage(Message.obtain(handler, MSG_RESULT, body));
            } else {
                handler.sendMessage(Message.obtain(handler, MSG_RESULT, strings[2]));
            }

        } catch (Exception ex) {
            handler.sendMessage(Message.obtain(handler, MSG_ERROR, ex));
        } finally {
            // Runs on success and on failure alike.
            finish();
        }
    }

    // string table, decoded by a rotating XOR key when the class loads
    private static final String[] strings;
    static { String[] data = new String[13]; String chunk = ""; int phase = -1; int index = 0;
       // Fills 13 slots in order: each pass XORs every char of the current chunk with a key picked
       // by its position modulo 5 (positions 2 and 4 both take the default key), interns the
       // result into data[index], then the phase switch picks the next chunk and slot. phase
       // starts at -1 so the default branch handles the first pass, and case 11 exits after slot
       // 12 is written.
       outer: while (true) { char[] chars = chunk.toCharArray(); int len = chars.length;
          for (int k = 0; k < len; ++k) { char current = chars[k]; int key;
             switch (k % 5) {
                case 0:
                   key = 'w';
                   break;
                case 1:
                   key = 20;
                   break;
                case 3:
                   key = 31;
                   break;
                default:
                   key = 92;
                   break;
             }
             chars[k] = (char) (current ^ key); }
          chunk = new String(chars).intern(); data[index] = chunk; String next;
          switch (phase) {
             default:
                next = ""; phase = 0; index = 1;
                break;
             case 0:
                next = ""; phase = 1; index = 2;
                break;
             case 1:
                next = ""; phase = 2; index = 3;
                break;
             case 2:
                next = ""; phase = 3; index = 4;
                break;
             case 3:
                next = ""; phase = 4; index = 5;
                break;
             case 4:
                next = ""; phase = 5; index = 6;
                break;
             case 5:
                next = ""; phase = 6; index = 7;
                break;
             case 6:
                next = ""; phase = 7; index = 8;
                break;
             case 7:
                next = ""; phase = 8; index = 9;
                break;
             case 8:
                next = ""; phase = 9; index = 10;
                break;
             case 9:
                next = ""; phase = 10; index = 11;
                break;
             case 10:
                next = ""; phase = 11; index = 12;
                break;
             case 11:
                break outer;
          }
          chunk = next; } strings = data;}

    /**
     * The log tag is taken from TelemetryCollector's class name, not this class.
     */
    private static final String TAG = TelemetryCollector.class.getSimpleName();

}

/*
 * Runnable that reports one analytics value. When run, it puts the event value into a one-entry
 * map under a fixed key. It passes that map, the context and the app's version name to the shared
 * telemetry collector, with the network type as unknown, and then clears the collector.
 */
package ch.datatrans.payment;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.storage.NetworkType;
import app.storage.TelemetryCollector;

final class AnalyticsEventTask implements Runnable {

    private static final String stringKey;
    final String eventValue;
    final Context context;

    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        // XOR-decodes the key with a five-value cycle
        if (length <= 1 || length > index) {
            do {
                int k = index % 5;
                chars[index] = (char) (chars[index] ^ (k == 0 ? 12 : k == 1 ? 52 : k == 2 ? 93 : k == 3 ? 11 : 13));
                index++;
            } while (length > index);
        }
        stringKey = new String(chars).intern();
    }

    @Override
    public void run() {
        Map<String, Object> data = new HashMap<>();
        data.put(stringKey, eventValue);
        TelemetryCollector.getInstance().collectForContext(context, NetworkType.UNKNOWN, AnalyticsUtils.getVersionName(context), data);
        // Collect and clear always happen in this order within one run, so each task leaves the
        // shared collector cleared after its event.
        TelemetryCollector.getInstance().clear();
    }

    AnalyticsEventTask(String eventValue, Context context) {
        this.eventValue = eventValue;
        this.context = context;
    }
}

/*
 * A process-wide singleton that gathers device data into one shared map under a random correlation
 * id. The id is created once with the instance and never changes; clear empties the map but keeps
 * the id. Both request factories are public static fields, so any code can swap them before
 * requests are made. Map access is synchronized on the instance.
 */
package app.storage;

import android.content.Context;

import a.b.a.a.a.c.factory.DownloaderFactory;
import a.b.a.a.a.c.factory.ProviderConfig;
import a.b.a.a.a.c.net.HttpCall;
import a.b.a.a.a.c.net.HttpDownloader;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Collects device data for the payment provider's risk checks under one correlation id, which the
 * payment request carries.
 */
public final class TelemetryCollector {
    /** Makes the requests that post data. */
    public static ProviderConfig configProvider = new DownloaderFactory();
    /** Makes the requests that fetch data. */
    public static CallFactory reporterConfig = new CallFactory() {
        @Override
        public HttpCall newCall() {
            return new HttpDownloader();
        }
    };

    private static final TelemetryCollector INSTANCE = new TelemetryCollector();

    /**
     * Fixed for the life of the process, because INSTANCE is created eagerly and only once.
     */
    private final String correlationId = UUID.randomUUID().toString();
    private final Map<String, Object> collected = new HashMap<>();

    public interface CallFactory {
        HttpCall newCall();
    }

    private TelemetryCollector() {
    }

    public static TelemetryCollector getInstance() {
        return INSTANCE;
    }

    /** The correlation id of the collected data. */
    public String getCorrelationId() {
        return correlationId;
    }

    public synchronized void collectForContext(Context context, NetworkType networkType, String appVersion,
                                               Map<String, Object> data) {
        // Keys are the simple class names "NetworkType" and "AppInfo"; the app version string is
        // stored under the latter.
        collected.put(NetworkType.class.getSimpleName(), networkType);
        collected.put(AppInfo.class.getSimpleName(), appVersion);
        // Added last, so an entry in data with either key above replaces the value just stored.
        collected.putAll(data);
    }

    /**
     * Only the collected values go; getCorrelationId still returns the same id afterwards.
     */
    public synchronized void clear() {
        collected.clear();
    }
}

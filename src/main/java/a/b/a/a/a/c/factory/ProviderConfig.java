/*
 * Produces a new HttpRequest on each call; TelemetryCollector keeps one as configProvider.
 */
package a.b.a.a.a.c.factory;

public interface ProviderConfig {
    HttpRequest create();
}

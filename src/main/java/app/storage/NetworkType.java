/*
 * A one-value network kind that TelemetryCollector records with each collection.
 */
package app.storage;

public enum NetworkType {
    UNKNOWN
}

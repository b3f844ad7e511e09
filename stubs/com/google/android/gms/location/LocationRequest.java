// Stand-in for Play services' LocationRequest (play-services-location): priority, interval in
// milliseconds and how many fixes to deliver.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    /**
     * Without the setters, priority and interval stay 0 here. Play services' create() starts with
     * balanced power accuracy and an interval of one hour.
     */
    int priority;
    long interval;
    int numUpdates = Integer.MAX_VALUE;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    /** Fixes are not shared between requests here, so no faster rate can occur. */
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }
}

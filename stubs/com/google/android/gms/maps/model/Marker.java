// Stand-in for Play services' Marker (play-services-maps): a marker the map holds.
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        // The options are read live, so changing them after addMarker moves this marker, unlike
        // the Maps SDK, whose marker keeps its own copy.
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }
}

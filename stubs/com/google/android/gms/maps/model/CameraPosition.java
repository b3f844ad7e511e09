// Stand-in for Play services' CameraPosition (play-services-maps): where the map looks and how
// close (zoom 0 shows the whole world in 256 dp).
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

// Stand-in for Play services' BitmapDescriptorFactory (play-services-maps).
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    /**
     * Works here before any map exists; the Maps SDK throws until a map or MapsInitializer has set
     * the factory up.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}

// Stand-in for the unserved google-direction library: one leg of a route, its points in order.
package com.akexorcist.googledirection.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class Leg {
    private final ArrayList<LatLng> points;
    private final String travelMode;

    public Leg(ArrayList<LatLng> points, String travelMode) {
        this.points = points;
        this.travelMode = travelMode;
    }

    /**
     * Only the points given to the constructor are returned, here the two end points. The library
     * builds them by decoding every step's polyline.
     */
    public ArrayList<LatLng> getDirectionPoint() {
        return new ArrayList<>(points);
    }
}

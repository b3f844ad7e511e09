// Stand-in for the unserved google-direction library: turns route points into a polyline whose
// width is given in dp.
package com.akexorcist.googledirection.util;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

public class DirectionConverter {
    public static PolylineOptions createPolyline(Context context, ArrayList<LatLng> points, int widthDp, int color) {
        float width = widthDp * context.getResources().getDisplayMetrics().density;
        return new PolylineOptions().addAll(points).width(width).color(color);
    }
}

// Stand-in for Play services' Projection (play-services-maps): Web Mercator between coordinates and
// map-view pixels for one camera position (zoom 0 shows the world in 256 dp).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Maps points by flat Web Mercator around the camera target only, with no bearing or tilt, which
 * the Play services Projection does take into account.
 */
public final class Projection {
    private final double[] center;
    private final double worldSize;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.worldSize = worldSize(camera.zoom, density);
        this.center = worldPixel(camera.target, worldSize);
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng point) {
        double[] p = worldPixel(point, worldSize);
        return new Point((int) Math.round(p[0] - center[0] + width / 2.0), (int) Math.round(p[1] - center[1] + height / 2.0));
    }

    LatLng fromScreen(double x, double y) {
        return fromWorldPixel(center[0] + x - width / 2.0, center[1] + y - height / 2.0, worldSize);
    }

    static double worldSize(double zoom, float density) {
        return 256 * density * Math.pow(2, zoom);
    }

    static double[] worldPixel(LatLng point, double worldSize) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(point.latitude))));
        return new double[]{(point.longitude + 180) / 360 * worldSize,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize};
    }

    static LatLng fromWorldPixel(double x, double y, double worldSize) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize)))), x / worldSize * 360 - 180);
    }
}

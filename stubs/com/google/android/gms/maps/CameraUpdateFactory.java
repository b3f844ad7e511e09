// Stand-in for Play services' CameraUpdateFactory (play-services-maps).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final float MAX_ZOOM = 21;

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return new CameraUpdate(map -> new CameraPosition(latLng, map.getCameraPosition().zoom));
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate(map -> new CameraPosition(latLng, zoom));
    }

    /** Moves the camera by the given pixels (positive x right, positive y down). */
    public static CameraUpdate scrollBy(final float xPixel, final float yPixel) {
        return new CameraUpdate(map -> new CameraPosition(
                map.getProjection().fromScreen(map.getWidth() / 2.0 + xPixel, map.getHeight() / 2.0 + yPixel),
                map.getCameraPosition().zoom));
    }

    /** Centres the bounds and takes the largest zoom that fits them inside the padding. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        // Width and height never drop below 1 here, so this update also gives a camera before the
        // map view is laid out, where the Maps SDK throws IllegalStateException.
        return new CameraUpdate(map -> {
            double world = Projection.worldSize(0, map.getDensity());
            double[] sw = Projection.worldPixel(bounds.southwest, world);
            double[] ne = Projection.worldPixel(bounds.northeast, world);
            double fit = Math.min(Math.max(1, map.getWidth() - 2 * padding) / Math.max(ne[0] - sw[0], 1e-9),
                    Math.max(1, map.getHeight() - 2 * padding) / Math.max(sw[1] - ne[1], 1e-9));
            float zoom = (float) Math.max(0, Math.min(MAX_ZOOM, Math.log(fit) / Math.log(2)));
            return new CameraPosition(Projection.fromWorldPixel((sw[0] + ne[0]) / 2, (sw[1] + ne[1]) / 2, world), zoom);
        });
    }
}

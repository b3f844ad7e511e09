/*
 * Scrolls a map camera vertically so the ride's start point lines up with the middle of the
 * screen. The start point comes from the shared ride location manager. It is projected to screen
 * pixels with the map's current projection and compared against the display height of the
 * activity's window.
 */
package com.zalvinia.ent.onetaxi.passenger.common.map;

import android.graphics.Point;

import com.zalvinia.ent.onetaxi.core.common.utils.LocationUtils;
import com.zalvinia.ent.onetaxi.core.framework.BaseActivity;
import com.zalvinia.ent.onetaxi.core.framework.location.RideLocationManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public class MapManager {

    private GoogleMap map;
    private BaseActivity activity;
    private RideLocationManager rideLocationManager;

    public MapManager(GoogleMap map, BaseActivity activity, RideLocationManager rideLocationManager) {
        this.map = map;
        this.activity = activity;
        this.rideLocationManager = rideLocationManager;
    }

    public void scrollCameraToStartMarker() {
        Point endPoint = getStartPositionPoint();
        // Both heights are halved in integer arithmetic before subtracting: with a 1920 px display
        // and the point at y = 801, dy is 960 - 400 = 560.
        float dy = getStartPointY(getDisplayPoint(), endPoint);
        map.moveCamera(CameraUpdateFactory.scrollBy(0f, dy));
    }

    private Point getStartPositionPoint() {
        return map.getProjection().toScreenLocation(getStartPointLatLng());
    }

    private LatLng getStartPointLatLng() {
        // A stored start location wins, and the last known location is used only when no start is
        // stored. When neither exists, (0, 0) is projected.
        if (!rideLocationManager.isLastLatLngLocationEmpty() && rideLocationManager.isStartLatLngLocationEmpty()) {
            return LocationUtils.cloneLatLng(rideLocationManager.getLastLatLngLocation());
        } else if (!rideLocationManager.isStartLatLngLocationEmpty()) {
            return LocationUtils.cloneLatLng(rideLocationManager.getStartLatLngLocation());
        }
        return new LatLng(0, 0);
    }

    private float getStartPointY(Point displayPoint, Point point) {
        return displayPoint.y / 2 - point.y / 2;
    }

    private Point getDisplayPoint() {
        Point endPoint = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(endPoint);
        return endPoint;
    }

}

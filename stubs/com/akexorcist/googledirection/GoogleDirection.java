// Stand-in for the unserved google-direction library (com.akexorcist.googledirection): instead of
// asking the Directions web service, it computes a straight route from origin to destination (one
// route, one leg, both end points) and hands it to the callback on the main thread.
package com.akexorcist.googledirection;

import android.os.Handler;
import android.os.Looper;

import com.akexorcist.googledirection.model.Direction;
import com.akexorcist.googledirection.model.Leg;
import com.akexorcist.googledirection.model.Route;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class GoogleDirection {
    private LatLng origin;
    private LatLng destination;
    private String transportMode;

    private GoogleDirection() {
    }

    /** No web service is asked, so the key is not needed. */
    public static GoogleDirection withServerKey(String serverKey) {
        return new GoogleDirection();
    }

    public GoogleDirection from(LatLng origin) {
        this.origin = origin;
        return this;
    }

    public GoogleDirection to(LatLng destination) {
        this.destination = destination;
        return this;
    }

    public GoogleDirection transportMode(String transportMode) {
        this.transportMode = transportMode;
        return this;
    }

    public void execute(final DirectionCallback callback) {
        final Leg leg = new Leg(new ArrayList<>(Arrays.asList(origin, destination)), transportMode);
        final Direction direction = new Direction(Collections.singletonList(new Route(Collections.singletonList(leg))));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (origin == null || destination == null) {
                    callback.onDirectionFailure(new IllegalArgumentException("origin and destination are required"));
                } else {
                    // The raw body is Gson's JSON of the built Direction, whereas the library
                    // passes the Directions service's response body.
                    callback.onDirectionSuccess(direction, new Gson().toJson(direction));
                }
            }
        });
    }
}

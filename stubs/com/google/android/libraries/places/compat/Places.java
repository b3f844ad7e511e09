// Stand-in for the unserved Places compat SDK (com.google.android.libraries.places.compat): place
// details come from a registry in this process that the backend replacement fills with the places
// its autocomplete serves (register), instead of from Google's Places service.
package com.google.android.libraries.places.compat;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Places {
    static final Map<String, Place> PLACES = new ConcurrentHashMap<>();

    /** Called by the backend replacement for each place id its autocomplete answers with. */
    public static void register(String placeId, double latitude, double longitude) {
        PLACES.put(placeId, new Place(new LatLng(latitude, longitude)));
    }

    public static GeoDataClient getGeoDataClient(Context context) {
        return new GeoDataClient();
    }
}

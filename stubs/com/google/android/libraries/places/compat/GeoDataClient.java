// Stand-in for the unserved Places compat SDK: looks place ids up in the Places registry.
package com.google.android.libraries.places.compat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class GeoDataClient {
    GeoDataClient() {
    }

    /** Answers the known places among the ids, in order; unknown ids are left out. */
    public Task<PlaceBufferResponse> getPlaceById(String... placeIds) {
        List<Place> found = new ArrayList<>();
        for (String id : placeIds) {
            Place place = Places.PLACES.get(id);
            if (place != null) {
                found.add(place);
            }
        }
        return Tasks.forResult(new PlaceBufferResponse(found));
    }
}

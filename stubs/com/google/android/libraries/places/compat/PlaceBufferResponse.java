// Stand-in for the unserved Places compat SDK: the places a lookup found; release() frees them.
package com.google.android.libraries.places.compat;

import java.util.ArrayList;
import java.util.List;

public class PlaceBufferResponse {
    private final List<Place> places;

    PlaceBufferResponse(List<Place> places) {
        this.places = new ArrayList<>(places);
    }

    public int getCount() {
        return places.size();
    }

    public Place get(int index) {
        return places.get(index);
    }

    public void release() {
        places.clear();
    }
}

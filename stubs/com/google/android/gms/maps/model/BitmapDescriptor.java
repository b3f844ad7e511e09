// Stand-in for Play services' BitmapDescriptor (play-services-maps): a marker image, here an app
// drawable resource.
package com.google.android.gms.maps.model;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public Drawable getDrawable(Resources resources) {
        return resources.getDrawable(resourceId, null);
    }
}

// Stand-in for the unserved google-direction library (com.akexorcist.googledirection): receives
// the route a GoogleDirection request computes.
package com.akexorcist.googledirection;

import com.akexorcist.googledirection.model.Direction;

public interface DirectionCallback {
    void onDirectionSuccess(Direction direction, String rawBody);

    void onDirectionFailure(Throwable t);
}

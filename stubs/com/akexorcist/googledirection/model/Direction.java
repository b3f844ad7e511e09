// Stand-in for the unserved google-direction library: the answer to a direction request.
package com.akexorcist.googledirection.model;

import java.util.List;

public class Direction {
    private final String status;
    private final List<Route> routes;

    public Direction(List<Route> routes) {
        this.routes = routes;
        // Status is OK whenever there is a route, unlike the library, which takes it from the
        // service's answer.
        this.status = routes.isEmpty() ? "ZERO_RESULTS" : "OK";
    }

    public boolean isOK() {
        return "OK".equals(status);
    }

    public List<Route> getRouteList() {
        return routes;
    }
}

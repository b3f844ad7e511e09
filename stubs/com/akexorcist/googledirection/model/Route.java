// Stand-in for the unserved google-direction library: one route, made of legs.
package com.akexorcist.googledirection.model;

import java.util.List;

public class Route {
    private final List<Leg> legs;

    public Route(List<Leg> legs) {
        this.legs = legs;
    }

    public List<Leg> getLegList() {
        return legs;
    }
}

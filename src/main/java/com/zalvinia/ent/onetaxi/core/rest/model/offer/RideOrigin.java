/*
 * Ride origin constants, each carrying a fixed numeric id returned by getId().
 */
package com.zalvinia.ent.onetaxi.core.rest.model.offer;

public enum RideOrigin {
    SBB_deprecated(1),
    App(2),
    Local(3),
    SBB(4);

    int id;

    public int getId() {
        return id;
    }

    RideOrigin(int id) {
        this.id = id;
    }
}

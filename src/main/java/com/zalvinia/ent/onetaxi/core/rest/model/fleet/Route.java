/*
 * Holds a route's distance, time and origin and destination addresses, with accessors generated by
 * Lombok.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.fleet;

import lombok.Data;

@Data
public class Route {

    private double routeDistance;
    private double time;
    private String originAddress;
    private String destinationAddress;
}

/*
 * Holds a driver's ids, coordinates, status, ride and name; Lombok generates all accessors.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.driver;

import lombok.Data;

@Data
public class Driver {

    private String id;

    private String fleetId;

    private String vehicleId;

    /**
     * As primitives, these read 0.0 when unset, never null.
     */
    private double positionLat;
    private double positionLon;

    private int status;

    private String position;

    private String rideId;

    private String firstName;

    private String lastName;

}

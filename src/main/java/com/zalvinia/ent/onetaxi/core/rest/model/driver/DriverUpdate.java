/*
 * Carries a driver's vehicle id, integer status and map position, with Lombok generating the
 * accessors and constructors.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.driver;

import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class DriverUpdate {

    private String vehicleId;
    private int status;
    private Coordinate position;

    public DriverUpdate(){}
}

/*
 * Carries a ride's new origin address and Coordinate; the generated constructor order is
 * (originAddress, origin, id).
 */
package com.zalvinia.ent.onetaxi.core.rest.model.ride;

import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class UpdateRideOrigin {
    private String originAddress;
    private Coordinate origin;
    private String id;
}

/*
 * Pairs a ride id with a Coordinate position; the generated constructor takes (id, position).
 */
package com.zalvinia.ent.onetaxi.core.rest.model.ride;

import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class RideUpdate {
    private String id;
    private Coordinate position;
}

/*
 * Pairs the fleets found for a request with the id of the fleet to feature.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.fleet;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class AvailableFleets {

    private String featuredFleetId;
    private List<Fleet> foundFleets;
}

/*
 * Describes one fleet offered for a trip: identity, type, time and unit-price estimates, phone
 * number and flags. The boxed Double fields can hold null.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.fleet;

import com.zalvinia.ent.onetaxi.core.common.enums.fleet.FleetType;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class Fleet {

    private String id;
    private String name;
    private FleetType type;
    private Double time;
    private Double unitPrice;
    private boolean isFms;
    private String phoneNumber;
    private boolean isActive;
}

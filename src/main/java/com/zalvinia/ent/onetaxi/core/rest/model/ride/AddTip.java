/*
 * Wraps a single integer tip with Lombok-generated accessors and a constructor.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.ride;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class AddTip {
    /**
     * Primitive int, so the value can be zero or negative but never null.
     */
    private int tip;
}

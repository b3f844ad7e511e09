/*
 * Holds a ride id, a message and a culprit flag; Lombok generates accessors and a constructor
 * taking all three in declared order.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.ride;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class AbortRide {
    private String rideId;
    private String message;
    /**
     * For this boolean field, Lombok names the accessors isCulprit() and setCulprit(), not
     * isIsCulprit().
     */
    private boolean isCulprit;
}

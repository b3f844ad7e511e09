/*
 * Constructor arguments follow field order: correlationId, vehicleId, rideRequestId,
 * originatedFrom; originatedFrom is a primitive int, so it is never null.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.preorder;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PreorderAcknowledged {

    private String correlationId;
    private String vehicleId;
    private String rideRequestId;
    private int originatedFrom;

}

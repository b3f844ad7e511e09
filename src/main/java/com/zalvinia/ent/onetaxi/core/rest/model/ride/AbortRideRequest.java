/*
 * Holds a ride request id and a message; Lombok generates accessors, equality and an all-arguments
 * constructor.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.ride;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class AbortRideRequest {
    private String rideRequestId;
    private String message;
}

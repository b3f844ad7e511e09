/*
 * Pairs a vehicle id with a ride request id and an integer originatedFrom value, using
 * Lombok-generated accessors and a constructor in that order.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.ride;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class CreateRide {
    private String vehicleId;
    private String rideRequestId;
    private int originatedFrom;
}

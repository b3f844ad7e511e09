/*
 * Lombok @Data payload naming a ride request by id together with its price.
 */
package com.zalvinia.ent.onetaxi.core.push;

import lombok.Data;

@Data
public class PushRideLost {
    private String rideRequestId;
    private double price;
}

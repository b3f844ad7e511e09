/*
 * Lombok @Data payload with a ride id plus price, tip and voucher value stored as doubles.
 */
package com.zalvinia.ent.onetaxi.core.push;

import lombok.Data;

@Data
public class PushRideCompleted {

    private String rideId;
    private double price;
    private double tip;
    private double voucherValue;
}

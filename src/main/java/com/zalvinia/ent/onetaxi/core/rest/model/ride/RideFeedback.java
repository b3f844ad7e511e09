/*
 * Lombok @Data holder for a ride's feedback: its status, a positive flag, a comment, and amounts
 * such as price, tip, voucher value and no-show fee.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.ride;

import com.zalvinia.ent.onetaxi.core.rest.model.ride.dictionary.RideStatus;

import lombok.Data;

@Data
public class RideFeedback {
    private String rideId;
    /**
     * Gson maps this from a numeric string such as "5".
     */
    private RideStatus status;
    private boolean positive;
    private String comment;
    private boolean isCulprit;
    private double price;
    private double tip;
    private double voucherValue;
    private String jobIdentifier;
    private double noShowFee;
}

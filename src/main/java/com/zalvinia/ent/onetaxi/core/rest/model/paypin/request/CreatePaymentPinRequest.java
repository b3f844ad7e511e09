/*
 * Fields for creating a payment PIN: vehicle id, amount, currency id and coordinates. Lombok adds
 * the accessors.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.paypin.request;

import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;

import lombok.Data;

@Data
public class CreatePaymentPinRequest {
    private String vehicleId;
    private Double amount;
    private String currencyId;
    private Coordinate coordinates;
}

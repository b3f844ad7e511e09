/*
 * Carries a PIN record id and a credit card id. Lombok adds the accessors.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.paypin.request;

import lombok.Data;

@Data
public class PayWithPinRequest {
    private String id;
    private String creditCardId;
}

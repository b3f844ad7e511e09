/*
 * Holds a payment PIN with its amount, currency id and id.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.paypin;

import lombok.Data;

@Data
public class PaymentPin {
    private String pin;
    private Double amount;
    private String currencyId;
    private String id;
}

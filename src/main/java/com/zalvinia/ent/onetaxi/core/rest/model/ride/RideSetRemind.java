/*
 * Lombok data holder; the generated constructor takes (id, status, remindedAt) in that order.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.ride;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class RideSetRemind {
    private String id;
    private int status;
    private String remindedAt;
}

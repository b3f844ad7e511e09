/*
 * Carries user, correlation and ride request IDs; Lombok's all-args constructor takes them in
 * declared field order.
 */
package com.zalvinia.ent.onetaxi.core.rest.model.preorder;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class DriverAccepted {
    private String userId;
    private String correlationId;
    private String rideRequestId;
}

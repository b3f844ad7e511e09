/*
 * Serializable Lombok @Data holder that pairs a correlation id and a ride request id with a
 * PreorderedRide, with generated getters, setters, equals, hashCode and toString.
 */
package com.zalvinia.ent.onetaxi.core.push;

import com.zalvinia.ent.onetaxi.core.rest.model.preorder.PreorderedRide;

import java.io.Serializable;

import lombok.Data;

@Data
public class PushNotifyLeadTimeReached implements Serializable {
    private String correlationId;
    private String rideRequestId;
    private PreorderedRide PreorderedRide;
}

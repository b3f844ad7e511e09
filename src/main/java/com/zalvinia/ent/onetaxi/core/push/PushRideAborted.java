/*
 * Serializable Lombok @Data payload for an aborted ride, carrying rideId, a message, a no-show fee
 * and two boolean flags.
 */
package com.zalvinia.ent.onetaxi.core.push;

import java.io.Serializable;

import lombok.Data;

@Data
public class PushRideAborted implements Serializable {

    private boolean isCulprit;
    private String message;
    private String rideId;
    private double noShowFee;
    private boolean isPreorder;
}

/*
 * Push payload for a booking, copied from a RideRequest when built. Lombok generates accessors,
 * equals and hashCode. Times stay strings, and origin and destination are Coordinate objects.
 */
package com.zalvinia.ent.onetaxi.core.push;

import com.zalvinia.ent.onetaxi.core.rest.model.common.Coordinate;
import com.zalvinia.ent.onetaxi.core.rest.model.offer.RideRequest;

import java.io.Serializable;

import lombok.Data;

/**
 * Model used by push API to serialize / deserialize booking objects, built from a {@link RideRequest}.
 */
@Data
public class PushRideRequest implements Serializable {
    private String id;
    private String customerId;
    private double price;
    private String startTime;
    private String lastNotifiedAt;
    private String notificationExpiresAt;
    private double rideDistance;
    private Coordinate origin;
    private Coordinate destination;
    private boolean isPreorder;

    /**
     * Copies each field straight across with no conversion. A null request throws
     * NullPointerException. The Coordinate references are shared with the request, not duplicated,
     * so changing one changes the other.
     */
    public PushRideRequest(RideRequest request) {
        this.id = request.getId();
        this.customerId = request.getCustomerId();
        this.price = request.getPrice();
        this.startTime = request.getStartTime();
        this.lastNotifiedAt = request.getLastNotifiedAt();
        this.notificationExpiresAt = request.getNotificationExpiresAt();
        this.rideDistance = request.getRideDistance();
        this.origin = request.getOrigin();
        this.destination = request.getDestination();
        this.isPreorder = request.isPreorder();
    }
}
